package org.prinolia.hubber;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Start;
import org.bukkit.entity.Player;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.prinolia.hubber.backend.Backend;

public class HubberTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	// Starts the stand-in server on the temporary plugins folder, with Hubber's config.yml set beforehand unless null.
	private Start start(String config, String... args) throws Exception
	{
		File file = new File(this.folder.getRoot(), "Hubber/config.yml");

		if (config != null)
		{
			file.getParentFile().mkdirs();
			// Files.write truncates, so a second start in one test replaces the config that the
			// first start left.
			Files.write(file.toPath(), config.getBytes());
		}

		Start start = new Start(this.folder.getRoot(), args);
		// With config null, this checks that loading Hubber made its default config.yml.
		assertTrue(file.exists());
		return start;
	}

	@Test
	public void commandGoesOverBungeeCord() throws Exception
	{
		Start start = start(null);
		start.type("Steve /hub");
		start.type("Alex /hub now");
		start.type("Alex /HUB");
		// A command with an argument, or typed in another case, is not taken, and the plugin
		// message only shows once type reads the connections.
		assertEquals(asList("SendSucceededEvent Steve hub", "handled", "BungeeCord: Connect hub", "not handled", "not handled"), start.out);

		start = start("Commands:\n  nowhere: ''\n");
		start.type("Steve /nowhere");
		// The empty server name leaves two spaces, and a failed send carries no plugin message.
		assertEquals(asList("SendFailedEvent Steve  SERVER_NOT_EXIST", "handled"), start.out);
	}

	@Test
	public void commandGoesOverLilyPadWhenLoaded() throws Exception
	{
		Start start = start(null, "lilypad", "hub");
		start.type("Steve /hub");
		start.type("Steve /lobby");
		Hubber.getInstance().getBackend().send("Alex", "hub");
		start.read();
		// LilyPad knows only hub, so lobby fails. Its answers reach the events only when read
		// settles them and ticks the scheduler, so they come after "handled".
		assertEquals(asList("handled", "SendSucceededEvent Steve hub", "handled", "SendFailedEvent Steve lobby CONNECT_ERROR", "SendSucceededEvent Alex hub"), start.out);
	}

	@Test
	public void apiSendsByNameThroughAnOnlinePlayer() throws Exception
	{
		Start start = start(null);
		Hubber.getInstance().getBackend().send("Alex", "lobby");
		start.read();
		assertEquals(asList("SendFailedEvent (offline) lobby PLUGIN_MESSAGE_ERROR"), start.out);

		start.out.clear();
		// /spawn is not taken but makes Steve join, so Alex's send can go through Steve's
		// connection.
		start.type("Steve /spawn");
		Hubber.getInstance().getBackend().send("Alex", "lobby");
		start.read();
		assertEquals(asList("not handled", "SendSucceededEvent Alex lobby", "BungeeCord: ConnectOther Alex lobby"), start.out);
	}

	@Test
	public void commandGoesToTheBackendSetThroughTheApi() throws Exception
	{
		Start start = start(null);
		Hubber.getInstance().setBackend(new Backend()
		{
			@Override
			public void send(Player player, String server)
			{
				start.out.add(player.getName() + " sent to " + server);
			}

			@Override
			public void send(String playerName, String server)
			{
			}
		});
		start.type("Steve /lobby");
		assertEquals(asList("Steve sent to lobby", "handled"), start.out);
	}

	@Test
	public void simpleGuiModeLeavesCommandsButTheApiSends() throws Exception
	{
		Start start = start("SimpleGUI-Mode: true\n");
		start.type("Steve /hub");
		Hubber.getInstance().getBackend().send("Steve", "hub");
		start.read();
		assertEquals(asList("not handled", "SendSucceededEvent Steve hub", "BungeeCord: ConnectOther Steve hub"), start.out);
	}
}
