// Stand-in for the Bukkit API: plugin.yml names it and its commands.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.ConsoleServer;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	private final Map<String, Command> commands = new HashMap<>();
	private final File file;
	private FileConfiguration config;

	public JavaPlugin() {
		Map<String, Object> description = ConsoleServer.description();
		file = new File("plugins/" + description.get("name"), "config.yml");
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) commands.put((String) name, new Command());
	}

	public FileConfiguration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}

	/**
	 * Reads only the file; Bukkit also takes defaults from a config.yml inside the jar.
	 */
	public void reloadConfig() { config = new FileConfiguration(file); }
	public void saveConfig() { getConfig().save(file); }
	public Command getCommand(String name) { return commands.get(name); }
	public void onEnable() {}
	public void onDisable() {}
}
