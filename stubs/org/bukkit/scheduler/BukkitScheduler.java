// Bukkit API stand-in.
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.World;

public class BukkitScheduler {
	World world;
	Map<long[], Runnable> tasks = new LinkedHashMap<>();
	long ticks;

	public BukkitScheduler(World world) { this.world = world; }

	/**
	 * Returns no task id, unlike Bukkit's, which returns an int.
	 */
	public void scheduleSyncRepeatingTask(Object plugin, Runnable task, long delay, long period) { tasks.put(new long[] {ticks + delay, period}, task); }

	public void tick() {
		world.setTime(world.getTime() + 1);
		ticks++;
		tasks.forEach((due, task) -> { if (due[0] <= ticks) { due[0] += due[1]; task.run(); } });
	}
}
