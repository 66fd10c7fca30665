package org.prinolia.hubber.api;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Fired when a send cannot be made or is refused.
 */
public class SendFailedEvent extends Event
{
	private static HandlerList handler = new HandlerList();
	private final Reason reason;
	/**
	 * Only the name is stored, so the event does not hold a Player object.
	 */
	private final String player;
	private final String server;
	
	@Override
	public HandlerList getHandlers()
	{
		return handler;
	}
	
	public static HandlerList getHandlerList()
	{
		return handler;
	}
	
	public SendFailedEvent(Player player, String server, Reason reason)
	{
		this.player = player.getName();
		this.server = server;
		this.reason = reason;
	}
	
	public SendFailedEvent(String playerName, String server, Reason reason)
	{
		this.player = playerName;
		this.server = server;
		this.reason = reason;
	}
	
	/**
	 * Resolves the name again each call; returns null if that player is offline.
	 */
	public Player getPlayer()
	{
		return Bukkit.getPlayer(player);
	}
	
	public String getServer()
	{
		return server;
	}
	
	public Reason getFailedReason()
	{
		return reason;
	}

}
