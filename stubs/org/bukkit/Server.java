// Bukkit API stand-in: a server with one world, "world"; main() is the host.
package org.bukkit;

import java.io.File;
import java.util.Map;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	World world = new World();
	PluginManager pluginManager = new PluginManager();
	BukkitScheduler scheduler = new BukkitScheduler(world);

	public World getWorld(String name) { return name.equals("world") ? world : null; }
	public PluginManager getPluginManager() { return pluginManager; }
	public BukkitScheduler getScheduler() { return scheduler; }

	public void enable(JavaPlugin plugin, File dataFolder) {
		plugin.initialize(this, dataFolder);
		// Each call adds two fixed players, at x 0 and 1000, before onEnable; in Bukkit players
		// join only by connecting.
		world.getPlayers().add(() -> new Location(world, 0, 64, 0));
		world.getPlayers().add(() -> new Location(world, 1000, 64, 0));
		plugin.onEnable();
	}

	public void run(int ticks) { while (ticks-- > 0) scheduler.tick(); }

	public static void main(String[] args) throws Exception {
		Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).newInstance();
		Server server = new Server();
		server.enable(plugin, new File("plugins", description.get("name")));
		server.run(24000);
		System.out.println(server.world.getEntities().size() + " ghasts spawned in one day.");
		plugin.onDisable();
	}
}
