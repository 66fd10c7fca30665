// Stand-in for the server's plugin manager: the plug-ins by name and the event handlers by event type.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager
{
	private final Map<String, JavaPlugin> plugins = new HashMap<>();
	private final Map<Class<?>, List<Consumer<Event>>> handlers = new HashMap<>();
	// The thread that builds the server is its main thread, the only one that fires events.
	private final Thread main = Thread.currentThread();

	public void add(String name, JavaPlugin plugin)
	{
		this.plugins.put(name, plugin);
	}

	public JavaPlugin getPlugin(String name)
	{
		return this.plugins.get(name);
	}

	// Files each @EventHandler method of the listener under the event type it takes.
	public void registerEvents(Listener listener, JavaPlugin plugin)
	{
		for (Method method : listener.getClass().getDeclaredMethods())
		{
			if (method.isAnnotationPresent(EventHandler.class))
			{
				method.setAccessible(true);
				this.handlers.computeIfAbsent(method.getParameterTypes()[0], type -> new ArrayList<>()).add(event ->
				{
					try
					{
						method.invoke(listener, event);
					}
					catch (ReflectiveOperationException e)
					{
						throw new IllegalStateException(e);
					}
				});
			}
		}
	}

	public void callEvent(Event event)
	{
		if (Thread.currentThread() != this.main)
		{
			throw new IllegalStateException(event.getClass().getSimpleName() + " may only be triggered synchronously.");
		}

		for (Consumer<Event> handler : this.handlers.getOrDefault(event.getClass(), Collections.emptyList()))
		{
			handler.accept(event);
		}
	}
}
