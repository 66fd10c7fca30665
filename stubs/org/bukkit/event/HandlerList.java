// Stand-in for Bukkit's handler list; the plugin manager files handlers by event type instead.
package org.bukkit.event;

public class HandlerList
{
}
