/*
 * Sends players through a BungeeCord proxy by writing plugin messages on the "BungeeCord" channel,
 * then fires a success or failure event. Both overloads reject an empty server name with
 * SERVER_NOT_EXIST. They turn any exception into PLUGIN_MESSAGE_ERROR and print the trace only in
 * debug mode.
 */
package org.prinolia.hubber.backend;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.messaging.Messenger;
import org.prinolia.hubber.Hubber;
import org.prinolia.hubber.api.Reason;
import org.prinolia.hubber.api.SendFailedEvent;
import org.prinolia.hubber.api.SendSucceededEvent;

public class BungeeCord implements Backend
{
	private final Hubber hubber;

	public BungeeCord(Hubber hubber)
	{
		this.hubber = hubber;

		Messenger messenger = Bukkit.getMessenger();

		// Registers the outgoing channel once, since sendPluginMessage needs it registered.
		if (!messenger.isOutgoingChannelRegistered(hubber, "BungeeCord"))
		{
			messenger.registerOutgoingPluginChannel(hubber, "BungeeCord");
		}
	}

	@Override
	public void send(Player player, String server)
	{
		try
		{
			// A null server throws here and is reported as PLUGIN_MESSAGE_ERROR by the catch.
			if (server.length() == 0)
			{
				Bukkit.getServer().getPluginManager().callEvent(new SendFailedEvent(player, server, Reason.SERVER_NOT_EXIST));
				return;
			}

			ByteArrayOutputStream byteArray = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(byteArray);

			// The payload is two length-prefixed UTF strings, subchannel then target, e.g.
			// "Connect" and "lobby"; the proxy moves the player whose connection carries it.
			out.writeUTF("Connect");
			out.writeUTF(server);
			
			player.sendPluginMessage(hubber, "BungeeCord", byteArray.toByteArray());
			
			// Success is announced once the message is handed to the connection, not after the proxy
			// replies.
			Bukkit.getServer().getPluginManager().callEvent(new SendSucceededEvent(player, server));
		}

		catch (Exception e)
		{
			Bukkit.getServer().getPluginManager().callEvent(new SendFailedEvent(player, server, Reason.PLUGIN_MESSAGE_ERROR));
			
			if (hubber.isDebug())
			{
				e.printStackTrace();
			}
		}
	}

	@Override
	public void send(String playerName, String server)
	{
		try
		{
			if (server.length() == 0)
			{
				Bukkit.getServer().getPluginManager().callEvent(new SendFailedEvent(playerName, server, Reason.SERVER_NOT_EXIST));
				return;
			}

			ByteArrayOutputStream byteArray = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(byteArray);

			// ConnectOther names the player to move, so any player's connection can carry it.
			out.writeUTF("ConnectOther");
			out.writeUTF(playerName);
			out.writeUTF(server);
			
			// The message is sent through any online player's connection
			Bukkit.getOnlinePlayers()[0].sendPluginMessage(hubber, "BungeeCord", byteArray.toByteArray());
			
			// With nobody online the array index above throws and the catch reports
			// PLUGIN_MESSAGE_ERROR; otherwise success is again fired on hand-off.
			Bukkit.getServer().getPluginManager().callEvent(new SendSucceededEvent(playerName, server));
		}

		catch (Exception e)
		{
			Bukkit.getServer().getPluginManager().callEvent(new SendFailedEvent(playerName, server, Reason.PLUGIN_MESSAGE_ERROR));
			
			if (hubber.isDebug())
			{
				e.printStackTrace();
			}
		}
	}
}
