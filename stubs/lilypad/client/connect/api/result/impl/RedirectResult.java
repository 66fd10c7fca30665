// Stand-in for LilyPad's answer to a redirect request.
package lilypad.client.connect.api.result.impl;

import lilypad.client.connect.api.result.StatusCode;

public class RedirectResult
{
	private final StatusCode statusCode;

	public RedirectResult(StatusCode statusCode)
	{
		this.statusCode = statusCode;
	}

	public StatusCode getStatusCode()
	{
		return this.statusCode;
	}
}
