// Stand-in for starting a Minecraft server with Hubber: it types each line "<player> <command>" and prints what came out.
package org.bukkit;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map.Entry;

import lilypad.bukkit.connect.ConnectPlugin;
import lilypad.client.connect.api.Connect;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.ServicesManager.Registration;
import org.prinolia.hubber.api.SendFailedEvent;
import org.prinolia.hubber.api.SendSucceededEvent;

public class Start implements Listener
{
	// What came out, a line each, until it is printed.
	public final List<String> out = new ArrayList<>();
	private final Server server;

	// Arguments "lilypad <server>..." add LilyPad-Connect, knowing those servers, before Hubber loads.
	public Start(File pluginsFolder, String... args) throws ReflectiveOperationException
	{
		this.server = new Server(pluginsFolder);

		if (args.length > 0 && args[0].equals("lilypad"))
		{
			this.server.enable("LilyPad-Connect", new ConnectPlugin(Arrays.copyOfRange(args, 1, args.length)));
		}

		this.server.getPluginManager().registerEvents(this, this.server.load());
	}

	public static void main(String[] args) throws Exception
	{
		Start start = new Start(new File("plugins"), args);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));

		for (String line; (line = in.readLine()) != null;)
		{
			start.type(line);
			start.out.forEach(System.out::println);
			start.out.clear();
		}
	}

	// The player joins unless online and types the command.
	public void type(String line) throws IOException, InterruptedException
	{
		String[] words = line.split(" ", 2);
		PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(this.server.join(words[0]), words.length > 1 ? words[1] : "");
		this.server.getPluginManager().callEvent(event);
		this.out.add(event.isCancelled() ? "handled" : "not handled");
		read();
	}

	// Lets the LilyPad network, if loaded, answer and the main thread run the tasks handed on; then reads each plugin message
	// the players' connections carried as the proxy does: its channel, then the UTF fields.
	public void read() throws IOException, InterruptedException
	{
		Registration<Connect> network = this.server.getServicesManager().getRegistration(Connect.class);

		if (network != null)
		{
			network.getProvider().settle();
		}

		this.server.scheduler.tick();

		for (Player player : this.server.players.values())
		{
			for (Entry<String, byte[]> message : player.connection)
			{
				DataInputStream in = new DataInputStream(new ByteArrayInputStream(message.getValue()));
				String text = message.getKey() + ":";

				while (in.available() > 0)
				{
					text += " " + in.readUTF();
				}

				this.out.add(text);
			}

			player.connection.clear();
		}
	}

	@EventHandler
	public void onSucceeded(SendSucceededEvent event)
	{
		this.out.add("SendSucceededEvent " + event.getPlayerName() + " " + event.getServer());
	}

	@EventHandler
	public void onFailed(SendFailedEvent event)
	{
		Player player = event.getPlayer();
		this.out.add("SendFailedEvent " + (player == null ? "(offline)" : player.getName()) + " " + event.getServer() + " " + event.getFailedReason());
	}
}
