// Stand-in for Bukkit's scheduler: a task handed to it runs on the server's main thread at its next tick.
package org.bukkit.scheduler;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler
{
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

	public void runTask(JavaPlugin plugin, Runnable task)
	{
		this.tasks.add(task);
	}

	// The main thread runs each task handed on so far.
	public void tick()
	{
		for (Runnable task; (task = this.tasks.poll()) != null;)
		{
			task.run();
		}
	}
}
