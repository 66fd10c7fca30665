// Stand-in for Bukkit's YAML configuration: values and sections by a path of keys joined with dots.
package org.bukkit.configuration.file;

import java.util.Map;
import java.util.Set;

public class FileConfiguration
{
	private final Map<String, Object> values;

	public FileConfiguration(Map<String, Object> values)
	{
		this.values = values;
	}

	private Object get(String path)
	{
		Object value = this.values;

		for (String key : path.split("\\."))
		{
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}

		return value;
	}

	public boolean getBoolean(String path)
	{
		return Boolean.TRUE.equals(get(path));
	}

	public String getString(String path)
	{
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	@SuppressWarnings("unchecked")
	public FileConfiguration getConfigurationSection(String path)
	{
		Object value = get(path);
		return value instanceof Map ? new FileConfiguration((Map<String, Object>) value) : null;
	}

	// Keys in the file's order; sections nested inside are not walked.
	public Set<String> getKeys(boolean deep)
	{
		return this.values.keySet();
	}
}
