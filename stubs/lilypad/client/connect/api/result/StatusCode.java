// Stand-in for LilyPad's answer codes.
package lilypad.client.connect.api.result;

public enum StatusCode
{
	SUCCESS,
	INVALID
}
