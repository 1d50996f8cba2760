// Stand-in for Bukkit's scheduler: runs each task once, after its delay in ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

	final Map<Runnable, Long> tasks = new LinkedHashMap<>();
	long ticks;

	public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) {
		// Keeps one entry per Runnable, where Bukkit would run it twice.
		tasks.put(task, ticks + delay);
	}

	public void cancelTasks(JavaPlugin plugin) {
		tasks.clear();
	}

	public boolean tick() {
		ticks++;
		for (Runnable task : new ArrayList<>(tasks.keySet())) {
			if (tasks.get(task) <= ticks) {
				tasks.remove(task);
				task.run();
			}
		}
		return !tasks.isEmpty();
	}
}
