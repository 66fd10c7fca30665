// Stand-in for LilyPad Connect, the link to a LilyPad network: it knows the network's servers and answers redirects to them.
package lilypad.client.connect.api;

import java.util.Arrays;
import java.util.List;

import lilypad.client.connect.api.request.impl.RedirectRequest;
import lilypad.client.connect.api.result.FutureResultListener;
import lilypad.client.connect.api.result.StatusCode;
import lilypad.client.connect.api.result.impl.RedirectResult;

public class Connect
{
	private final List<String> servers;

	public Connect(String... servers)
	{
		this.servers = Arrays.asList(servers);
	}

	// A redirect to a server of the network succeeds; one to any other fails.
	public Pending request(RedirectRequest request)
	{
		RedirectResult result = new RedirectResult(this.servers.contains(request.getServer()) ? StatusCode.SUCCESS : StatusCode.INVALID);
		return listener -> listener.onResult(result);
	}

	// A request's answer, which a listener hears even when registered after it came.
	public interface Pending
	{
		public void registerListener(FutureResultListener<RedirectResult> listener);
	}
}
