// Stand-in for LilyPad Connect, the link to a LilyPad network: it knows the network's servers and answers redirects to them.
package lilypad.client.connect.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lilypad.client.connect.api.request.impl.RedirectRequest;
import lilypad.client.connect.api.result.FutureResultListener;
import lilypad.client.connect.api.result.StatusCode;
import lilypad.client.connect.api.result.impl.RedirectResult;

public class Connect
{
	private final List<String> servers;
	// The network's threads, each delivering one answer.
	private final List<Thread> answers = new ArrayList<>();

	public Connect(String... servers)
	{
		this.servers = Arrays.asList(servers);
	}

	// A redirect to a server of the network succeeds; one to any other fails. The answer comes on the network's own thread.
	public Pending request(RedirectRequest request)
	{
		RedirectResult result = new RedirectResult(this.servers.contains(request.getServer()) ? StatusCode.SUCCESS : StatusCode.INVALID);
		return listener ->
		{
			Thread answer = new Thread(() -> listener.onResult(result));
			this.answers.add(answer);
			answer.start();
		};
	}

	// Waits until each answer so far is delivered.
	public void settle() throws InterruptedException
	{
		for (Thread answer : this.answers)
		{
			answer.join();
		}

		this.answers.clear();
	}

	// A request's answer, which a listener hears once registered.
	public interface Pending
	{
		public void registerListener(FutureResultListener<RedirectResult> listener);
	}
}
