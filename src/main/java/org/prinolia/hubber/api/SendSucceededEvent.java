/*
 * Bukkit event fired by the backends once a send is handed off or confirmed, holding the player's
 * name and the target server.
 */
package org.prinolia.hubber.api;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class SendSucceededEvent extends Event
{
	/**
	 * Shared list returned by both getHandlers and the static getHandlerList, as Bukkit's event
	 * registration expects.
	 */
	private static HandlerList handlers = new HandlerList();
	private final String playerName;
	private final String server;
	
	@Override
	public HandlerList getHandlers()
	{
		return handlers;
	}
	
	public static HandlerList getHandlerList()
	{
		return handlers;
	}
	
	public SendSucceededEvent(Player player, String server)
	{
		this.playerName = player.getName();
		this.server = server;
	}
	
	public SendSucceededEvent(String playerName, String server)
	{
		this.playerName = playerName;
		this.server = server;
	}
	
	/**
	 * Always throws UnsupportedOperationException; getPlayerName gives who was sent.
	 */
	public Player getPlayer()
	{
		throw new UnsupportedOperationException("Player is no longer at this server, so this always returns null");
	}
	
	public String getServer()
	{
		return server;
	}
	
	public String getPlayerName()
	{
		return playerName;
	}
}
