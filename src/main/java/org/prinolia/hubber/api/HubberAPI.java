/*
 * Lets other plugins swap the send backend and read the two config switches.
 */
package org.prinolia.hubber.api;

import org.prinolia.hubber.backend.Backend;

public interface HubberAPI
{
	public void setBackend(Backend backend);

	public Backend getBackend();

	public boolean isDebug();
	
	public boolean isSimpleMode();
}
