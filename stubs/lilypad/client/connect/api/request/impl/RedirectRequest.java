// Stand-in for LilyPad's request to move a player to a server of the network.
package lilypad.client.connect.api.request.impl;

public class RedirectRequest
{
	private final String server;

	/**
	 * The player is dropped here; LilyPad's request keeps it.
	 */
	public RedirectRequest(String server, String player)
	{
		this.server = server;
	}

	public String getServer()
	{
		return this.server;
	}
}
