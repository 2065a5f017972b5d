// Stand-in for Bukkit's YAML configuration of a plug-in.
package org.bukkit.configuration.file;

import java.util.Map;
import java.util.Objects;

public class FileConfiguration {
	private final Map<String, Object> values;

	public FileConfiguration(Map<String, Object> values){
		this.values = values;
	}

	public FileConfiguration options(){
		return this;
	}

	// Defaults are never copied into the saved file here.
	public boolean copyDefaults(){
		return false;
	}

	public String getString(String key){
		return Objects.toString(values.get(key), null);
	}
}
