// Stand-in for the server's services manager: one provider for each service type.
package org.bukkit.plugin;

import java.util.HashMap;
import java.util.Map;

public class ServicesManager
{
	private final Map<Class<?>, Object> providers = new HashMap<>();

	public <T> void register(Class<T> service, T provider)
	{
		this.providers.put(service, provider);
	}

	public Registration getRegistration(Class<?> service)
	{
		Object provider = this.providers.get(service);
		return provider == null ? null : () -> provider;
	}

	public interface Registration
	{
		public Object getProvider();
	}
}
