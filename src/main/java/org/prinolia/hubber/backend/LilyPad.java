/*
 * Sends players through LilyPad Connect with a redirect request and reports the outcome as a
 * Bukkit event once LilyPad answers. An empty server name fails at once with SERVER_NOT_EXIST. A
 * non-success status, or an exception while issuing the request, becomes CONNECT_ERROR. Both
 * overloads work the same way, one naming the player by object and one by name.
 */
package org.prinolia.hubber.backend;

import lilypad.client.connect.api.Connect;
import lilypad.client.connect.api.request.impl.RedirectRequest;
import lilypad.client.connect.api.result.FutureResultListener;
import lilypad.client.connect.api.result.StatusCode;
import lilypad.client.connect.api.result.impl.RedirectResult;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.prinolia.hubber.Hubber;
import org.prinolia.hubber.api.Reason;
import org.prinolia.hubber.api.SendFailedEvent;
import org.prinolia.hubber.api.SendSucceededEvent;

public class LilyPad implements Backend
{
	private final Hubber hubber;
	private final Connect lilyPadConnect;

	public LilyPad(Hubber hubber)
	{
		this.hubber = hubber;
		// Takes the Connect service from Bukkit's services manager; Hubber builds this class only
		// when the LilyPad-Connect plugin is present.
		this.lilyPadConnect = Bukkit.getServer().getServicesManager().getRegistration(Connect.class).getProvider();
	}

	@Override
	public void send(final Player player, final String server)
	{
		// Checked outside the try, so this failure is fired before any request is made.
		if (server.length() == 0)
		{
			Bukkit.getServer().getPluginManager().callEvent(new SendFailedEvent(player, server, Reason.SERVER_NOT_EXIST));
			return;
		}

		try
		{
			// The result arrives later through the listener, so send returns before any success or
			// failure event is fired.
			this.lilyPadConnect.request(new RedirectRequest(server, player.getName())).registerListener(new FutureResultListener<RedirectResult>()
			{
				@Override
				public void onResult(final RedirectResult result)
				{
					// The result comes on LilyPad's thread; the events are fired on the main thread.
					Bukkit.getScheduler().runTask(hubber, new Runnable()
					{
						@Override
						public void run()
						{
							// Only SUCCESS counts; every other status code is reported as
							// CONNECT_ERROR.
							if (result.getStatusCode().equals(StatusCode.SUCCESS))
							{
								Bukkit.getServer().getPluginManager().callEvent(new SendSucceededEvent(player, server));
							}
							else
							{
								Bukkit.getServer().getPluginManager().callEvent(new SendFailedEvent(player, server, Reason.CONNECT_ERROR));
							}
						}
					});
				}
			});
		}

		catch (Exception e)
		{
			// Reached when building or issuing the request throws; here the failure is fired at
			// once on the calling thread.
			Bukkit.getServer().getPluginManager().callEvent(new SendFailedEvent(player, server, Reason.CONNECT_ERROR));

			if (hubber.isDebug())
			{
				e.printStackTrace();
			}
		}
	}

	@Override
	public void send(final String playerName, final String server)
	{
		if (server.length() == 0)
		{
			Bukkit.getServer().getPluginManager().callEvent(new SendFailedEvent(playerName, server, Reason.SERVER_NOT_EXIST));
			return;
		}

		try
		{
			// Player name and server are final so the nested listener and task can capture them.
			this.lilyPadConnect.request(new RedirectRequest(server, playerName)).registerListener(new FutureResultListener<RedirectResult>()
			{
				@Override
				public void onResult(final RedirectResult result)
				{
					// The result comes on LilyPad's thread; the events are fired on the main thread.
					Bukkit.getScheduler().runTask(hubber, new Runnable()
					{
						@Override
						public void run()
						{
							if (result.getStatusCode().equals(StatusCode.SUCCESS))
							{
								Bukkit.getServer().getPluginManager().callEvent(new SendSucceededEvent(playerName, server));
							}
							else
							{
								Bukkit.getServer().getPluginManager().callEvent(new SendFailedEvent(playerName, server, Reason.CONNECT_ERROR));
							}
						}
					});
				}
			});
		}

		catch (Exception e)
		{
			Bukkit.getServer().getPluginManager().callEvent(new SendFailedEvent(playerName, server, Reason.CONNECT_ERROR));
			
			if (hubber.isDebug())
			{
				e.printStackTrace();
			}
		}
	}
}
