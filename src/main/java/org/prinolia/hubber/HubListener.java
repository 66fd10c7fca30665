/*
 * Catches each player command before it runs and, for a configured hub command, moves the player
 * to its mapped server and stops the command.
 */
package org.prinolia.hubber;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class HubListener implements Listener
{
	private final Hubber hubber;

	public HubListener(Hubber plugin)
	{
		this.hubber = plugin;

		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onCommand(PlayerCommandPreprocessEvent event)
	{
		String command = event.getMessage();

		// Exact, case-sensitive match on the whole message, so "/hub x" or "/HUB" falls through.
		if (hubber.getConfiguration().getCommands().contains(command))
		{
			hubber.getBackend().send(event.getPlayer(), hubber.getConfiguration().getServer(command));
			event.setCancelled(true);
		}
	}
}
