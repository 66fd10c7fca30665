/*
 * Failure causes reported in SendFailedEvent; each backend picks one by what went wrong.
 */
package org.prinolia.hubber.api;

public enum Reason
{
	SERVER_NOT_EXIST,
	CONNECT_ERROR,
	PLUGIN_MESSAGE_ERROR
}
