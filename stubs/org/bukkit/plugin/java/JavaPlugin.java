// Stand-in for Bukkit's plug-in base class: its name, data folder, logger and config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin
{
	private File configFile;
	private Logger logger;

	// Called by the server that loads the plug-in.
	public void init(String name, File dataFolder)
	{
		this.configFile = new File(dataFolder, "config.yml");
		this.logger = Logger.getLogger(name);
	}

	public void onEnable()
	{
	}

	public Server getServer()
	{
		return Bukkit.getServer();
	}

	public Logger getLogger()
	{
		return this.logger;
	}

	// Copies the jar's config.yml into the data folder unless one is there.
	public void saveDefaultConfig()
	{
		if (!this.configFile.exists())
		{
			this.configFile.getParentFile().mkdirs();

			try (InputStream in = getClass().getResourceAsStream("/config.yml"))
			{
				Files.copy(in, this.configFile.toPath());
			}
			catch (IOException e)
			{
				throw new UncheckedIOException(e);
			}
		}
	}

	/**
	 * The file is read anew on each call; Bukkit keeps the config until reloadConfig.
	 */
	public FileConfiguration getConfig()
	{
		try (Reader reader = Files.newBufferedReader(this.configFile.toPath()))
		{
			return new FileConfiguration(new Yaml().load(reader));
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}
}
