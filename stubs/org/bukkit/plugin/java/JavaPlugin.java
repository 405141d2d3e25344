// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	Server server;
	File configFile;
	FileConfiguration config;

	public void initialize(Server server, File dataFolder) { this.server = server; configFile = new File(dataFolder, "config.yml"); }
	public Server getServer() { return server; }
	public FileConfiguration getConfig() { return config == null ? config = new FileConfiguration(configFile) : config; }
	/**
	 * Assumes getConfig ran first; Bukkit's saveConfig loads the config itself.
	 */
	public void saveConfig() { config.save(configFile); }
	public abstract void onEnable();
	public abstract void onDisable();
}
