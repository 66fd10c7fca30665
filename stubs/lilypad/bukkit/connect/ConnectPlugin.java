// Stand-in for the LilyPad-Connect plug-in: it hands its Connect to other plug-ins through the services manager.
package lilypad.bukkit.connect;

import lilypad.client.connect.api.Connect;

import org.bukkit.plugin.java.JavaPlugin;

public class ConnectPlugin extends JavaPlugin
{
	private final Connect connect;

	public ConnectPlugin(String... servers)
	{
		this.connect = new Connect(servers);
	}

	@Override
	public void onEnable()
	{
		getServer().getServicesManager().register(Connect.class, this.connect);
	}
}
