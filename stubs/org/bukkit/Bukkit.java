// Stand-in for Bukkit's static access to the running server.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.messaging.Messenger;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit
{
	static Server server;

	public static Server getServer()
	{
		return server;
	}

	public static Messenger getMessenger()
	{
		return server.messenger;
	}

	public static PluginManager getPluginManager()
	{
		return server.getPluginManager();
	}

	public static BukkitScheduler getScheduler()
	{
		return server.scheduler;
	}

	public static Player[] getOnlinePlayers()
	{
		return server.players.values().toArray(new Player[0]);
	}

	/**
	 * This stub matches only an exact, case-sensitive name, while Bukkit also matches a name's
	 * start, ignoring case.
	 */
	public static Player getPlayer(String name)
	{
		return server.players.get(name);
	}
}
