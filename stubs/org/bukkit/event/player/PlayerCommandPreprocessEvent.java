// Stand-in for Bukkit's event for a command a player typed, before the server handles it.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Unlike Bukkit's event, this stub lacks getHandlerList, setMessage and setPlayer.
 */
public class PlayerCommandPreprocessEvent extends Event
{
	private static final HandlerList handlers = new HandlerList();
	private final Player player;
	private final String message;
	private boolean cancelled;

	public PlayerCommandPreprocessEvent(Player player, String message)
	{
		this.player = player;
		this.message = message;
	}

	@Override
	public HandlerList getHandlers()
	{
		return handlers;
	}

	public Player getPlayer()
	{
		return this.player;
	}

	public String getMessage()
	{
		return this.message;
	}

	public boolean isCancelled()
	{
		return this.cancelled;
	}

	public void setCancelled(boolean cancelled)
	{
		this.cancelled = cancelled;
	}
}
