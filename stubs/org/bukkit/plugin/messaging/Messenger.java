// Stand-in for the server's plugin messenger: the channels each plug-in may send on.
package org.bukkit.plugin.messaging;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.plugin.java.JavaPlugin;

public class Messenger
{
	private final Set<List<Object>> outgoing = new HashSet<>();

	public boolean isOutgoingChannelRegistered(JavaPlugin plugin, String channel)
	{
		return this.outgoing.contains(Arrays.asList(plugin, channel));
	}

	public void registerOutgoingPluginChannel(JavaPlugin plugin, String channel)
	{
		this.outgoing.add(Arrays.asList(plugin, channel));
	}
}
