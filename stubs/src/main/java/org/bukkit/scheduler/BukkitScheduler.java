// Stand-in for Bukkit's scheduler: tasks run on server ticks, 20 to a second.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private final Map<Long, List<Runnable>> due = new HashMap<Long, List<Runnable>>();

	private long tick;

	// A delay of 0 runs on the next tick.
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay){
		due.computeIfAbsent(tick + Math.max(delay, 1), t -> new ArrayList<Runnable>()).add(task);
	}

	public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period){
		scheduleSyncDelayedTask(plugin, new Runnable() {
			@Override
			public void run() {
				task.run();
				scheduleSyncDelayedTask(plugin, this, period);
			}
		}, delay);
	}

	public void tick(){
		List<Runnable> tasks = due.remove(++tick);
		if(tasks != null){
			for(Runnable task: tasks){
				task.run();
			}
		}
	}
}
