/*
 * Declares an interface through which callers read and replace a Backend.
 */
package org.prinolia.hubber;

import org.prinolia.hubber.backend.Backend;

public interface HubberAPI {

    public Backend getBackend();

    public void setBackend(Backend backend);
}
