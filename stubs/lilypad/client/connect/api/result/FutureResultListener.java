// Stand-in for LilyPad's listener for the answer to a request.
package lilypad.client.connect.api.result;

public interface FutureResultListener<T>
{
	public void onResult(T result);
}
