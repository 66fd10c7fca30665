/*
 * Bukkit event fired by the backends when moving a player fails, holding the player's name, the
 * target server and the reason.
 */
package org.prinolia.hubber.api;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class SendFailedEvent extends Event
{
	/**
	 * Bukkit finds listeners through the static getHandlerList, so it and getHandlers return this
	 * one shared list.
	 */
	private static HandlerList handlers = new HandlerList();
	private final Reason reason;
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
	
	public SendFailedEvent(Player player, String server, Reason reason)
	{
		this.playerName = player.getName();
		this.server = server;
		this.reason = reason;
	}
	
	public SendFailedEvent(String playerName, String server, Reason reason)
	{
		this.playerName = playerName;
		this.server = server;
		this.reason = reason;
	}
	
	/**
	 * Looks the name up again, so this gives null once the player is no longer online.
	 */
	public Player getPlayer()
	{
		return Bukkit.getPlayer(playerName);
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
