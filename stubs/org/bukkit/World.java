// Bukkit API stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.*;

public class World {
	List<Player> players = new ArrayList<>();
	List<Entity> entities = new ArrayList<>();
	long time;

	public List<Player> getPlayers() { return players; }
	public List<Entity> getEntities() { return entities; }
	public long getTime() { return time; }
	public void setTime(long time) { this.time = time % 24000; }

	/**
	 * Returns nothing, unlike Bukkit, which returns the spawned creature.
	 */
	public void spawnCreature(Location location, CreatureType type) {
		entities.add(type == CreatureType.GHAST ? (Ghast) () -> location : (Silverfish) () -> location);
	}
}
