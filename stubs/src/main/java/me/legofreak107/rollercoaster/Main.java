// Stand-in for the rollercoaster plug-in: hands out its API.
package me.legofreak107.rollercoaster;

import me.legofreak107.rollercoaster.api.API;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	private final API api = new API();

	public API getAPI(){
		return api;
	}
}
