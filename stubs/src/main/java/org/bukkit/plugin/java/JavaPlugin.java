// Stand-in for Bukkit's plug-in base class: plugin.yml, commands and config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	private static final Map<Class<?>, JavaPlugin> plugins = new HashMap<Class<?>, JavaPlugin>();

	private final Map<String, Command> commands = new HashMap<String, Command>();

	private FileConfiguration config;

	public JavaPlugin(){
		plugins.put(getClass(), this);
	}

	public static <T extends JavaPlugin> T getPlugin(Class<T> type){
		// A class that was never constructed gives null here, whereas Bukkit throws instead.
		return type.cast(plugins.get(type));
	}

	// The plugin.yml on the classpath.
	public static Map<String, Object> description(){
		return read(() -> JavaPlugin.class.getResourceAsStream("/plugin.yml"));
	}

	public void onEnable(){
	}

	@SuppressWarnings("unchecked")
	public Command getCommand(String name){
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description().get("commands");
		if(declared == null || !declared.containsKey(name)){
			return null;
		}
		return commands.computeIfAbsent(name, n -> new Command((String) declared.get(n).get("usage")));
	}

	public FileConfiguration getConfig(){
		if(config == null){
			File file = configFile();
			// When the file exists it is read alone, so any key it lacks gives null, whereas
			// Bukkit takes such keys from the plug-in's bundled config.yml as defaults.
			config = new FileConfiguration(read(() -> file.exists() ? new FileInputStream(file) : getClass().getResourceAsStream("/config.yml")));
		}
		return config;
	}

	public void saveDefaultConfig(){
		File file = configFile();
		if(!file.exists()){
			file.getParentFile().mkdirs();
			try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
				Files.copy(in, file.toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	private File configFile(){
		return new File("plugins/" + description().get("name"), "config.yml");
	}

	private static Map<String, Object> read(Callable<InputStream> source){
		try (InputStream in = source.call()) {
			return new Yaml().load(in);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
