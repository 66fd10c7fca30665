// Stand-in for a Bukkit player and the connection the proxy reads.
package org.bukkit.entity;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map.Entry;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Player
{
	private final String name;
	// Each plugin message the connection carried, as its channel and its bytes.
	public final List<Entry<String, byte[]>> connection = new ArrayList<>();

	public Player(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return this.name;
	}

	public void sendPluginMessage(JavaPlugin plugin, String channel, byte[] message)
	{
		if (!Bukkit.getMessenger().isOutgoingChannelRegistered(plugin, channel))
		{
			// Bukkit throws ChannelNotRegisteredException here, not IllegalArgumentException.
			throw new IllegalArgumentException("Channel " + channel + " is not registered as outgoing");
		}

		this.connection.add(new SimpleEntry<>(channel, message));
	}
}
