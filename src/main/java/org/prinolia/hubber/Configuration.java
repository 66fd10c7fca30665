package org.prinolia.hubber;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;

/**
 * Loads the plugin config and, outside SimpleGUI mode, collects the keys of the "Commands" section
 * as the command list.
 */
public class Configuration
{
	private final Hubber hubber;
	private final FileConfiguration config;

	private final List<String> commands = new ArrayList<>();

	public Configuration(Hubber hubber)
	{
		this.hubber = hubber;
		// Writes the bundled default config first, so getConfig() below reads a file that exists.
		hubber.saveDefaultConfig();
		this.config = hubber.getConfig();

		if (!isSimpleGUIMode())
		{
			for (String key : get().getConfigurationSection("Commands").getKeys(false))
			{
				if (isDebug())
				{
					hubber.getLogger().info("Command Key: " + key);
					hubber.getLogger().info("Command Server: " + getServer(key));
				}

				// Each key is kept with a leading slash, so it equals the whole chat message HubListener
				// matches, and getServer drops that slash again to read "Commands.<key>".
				commands.add("/" + key);
			}
		}
	}

	public FileConfiguration get()
	{
		return this.config;
	}

	public boolean isDebug()
	{
		return get().getBoolean("Debug-Mode");
	}

	public List<String> getCommands()
	{
		return commands;
	}

	public String getServer(String command)
	{
		// A leading slash is dropped for the path lookup: "/hub" reads "Commands.hub".
		if (command.startsWith("/"))
		{
			command = command.substring(1);
		}

		return get().getString("Commands." + command);
	}

	public boolean isSimpleGUIMode()
	{
		return get().getBoolean("SimpleGUI-Mode");
	}
}
