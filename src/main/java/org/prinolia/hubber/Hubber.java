/*
 * Plugin entry point: on enable it loads the config and picks LilyPad when the LilyPad-Connect
 * plugin is present, BungeeCord otherwise. It then registers the command listener unless simple
 * GUI mode is on. Other plugins can still replace the backend through the API.
 */
package org.prinolia.hubber;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;
import org.prinolia.hubber.api.HubberAPI;
import org.prinolia.hubber.backend.Backend;
import org.prinolia.hubber.backend.BungeeCord;
import org.prinolia.hubber.backend.LilyPad;

public class Hubber extends JavaPlugin implements HubberAPI
{
	private Configuration config;
	private Backend backend;

	public static String prefix = 
			ChatColor.DARK_GREEN
			+ "["
			+ ChatColor.GOLD
			+ "Hubber"
			+ ChatColor.DARK_GREEN
			+ "] "
			+ ChatColor.RESET;

	@Override
	public void onEnable()
	{
		// Must come first, because isSimpleMode and the listener both read this object.
		this.config = new Configuration(this);

		checkBackend();

		if (!isSimpleMode())
		{
			new HubListener(this);
		}
	}

	public Configuration getConfiguration()
	{
		return this.config;
	}
	
	public static HubberAPI getInstance()
	{
		// Returns null when no plugin named Hubber is loaded.
		return (HubberAPI) Bukkit.getPluginManager().getPlugin("Hubber");
	}

	public Backend getBackend()
	{
		return backend;
	}

	private void checkBackend()
	{
		if (getServer().getPluginManager().getPlugin("LilyPad-Connect") != null)
		{
			getLogger().info("Lilypad found. Using Lilypad for backend.");
			setBackend(new LilyPad(this));
		} else
		{
			getLogger().info("Lilypad not Found. Using BungeeCord for Backend");
			setBackend(new BungeeCord(this));
		}
	}

	/**
	 * HubListener fetches the backend on each command, so a replacement applies from the next
	 * command on.
	 */
	@Override
	public void setBackend(Backend backend)
	{
		this.backend = backend;
	}

	public boolean isDebug()
	{
		return config.isDebug();
	}
	
	public boolean isSimpleMode()
	{
		return config.isSimpleGUIMode();
	}
}
