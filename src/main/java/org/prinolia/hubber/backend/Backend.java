/*
 * Moves a player, given as an object or by name, to a named server.
 */
package org.prinolia.hubber.backend;

import org.bukkit.entity.Player;

public interface Backend
{
	public void send(Player player, String server);
	
	public void send(String playerName, String server);
}
