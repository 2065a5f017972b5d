// Stand-in for the Minecraft server's Bukkit entry point: its plug-in manager and scheduler.
package org.bukkit;

import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	private static PluginManager pluginManager;

	private static BukkitScheduler scheduler;

	public static void reset(){
		pluginManager = new PluginManager();
		scheduler = new BukkitScheduler();
	}

	public static PluginManager getPluginManager(){
		return pluginManager;
	}

	public static BukkitScheduler getScheduler(){
		return scheduler;
	}
}
