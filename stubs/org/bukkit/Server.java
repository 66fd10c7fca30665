// Stand-in for the Minecraft server that loads Bukkit plug-ins: it keeps the online players, the plug-ins, their services and their tasks.
package org.bukkit;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.messaging.Messenger;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	final Messenger messenger = new Messenger();
	final Map<String, Player> players = new LinkedHashMap<>();
	final BukkitScheduler scheduler = new BukkitScheduler();
	private final PluginManager pluginManager = new PluginManager();
	private final ServicesManager servicesManager = new ServicesManager();
	private final File pluginsFolder;

	public Server(File pluginsFolder)
	{
		this.pluginsFolder = pluginsFolder;
		Bukkit.server = this;
	}

	public PluginManager getPluginManager()
	{
		return this.pluginManager;
	}

	public ServicesManager getServicesManager()
	{
		return this.servicesManager;
	}

	// Loads the plug-in that plugin.yml describes, by its main class and its name, and enables it.
	public JavaPlugin load() throws ReflectiveOperationException
	{
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		enable((String) description.get("name"), plugin);
		return plugin;
	}

	// A plug-in's data folder is named after it inside the plugins folder.
	public void enable(String name, JavaPlugin plugin)
	{
		plugin.init(name, new File(this.pluginsFolder, name));
		this.pluginManager.add(name, plugin);
		plugin.onEnable();
	}

	// A player joins unless already online.
	public Player join(String name)
	{
		return this.players.computeIfAbsent(name, Player::new);
	}
}
