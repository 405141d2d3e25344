// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.block.Block;

public class Location implements Block {
	World world;
	int x, y, z;

	public Location(World world, int x, int y, int z) { this.world = world; this.x = x; this.y = y; this.z = z; }
	public World getWorld() { return world; }
	public int getBlockX() { return x; }
	/**
	 * Gives itself back; Bukkit's getBlock returns the world's block.
	 */
	public Block getBlock() { return this; }
	public Location getLocation() { return this; }
	public Block getRelative(int x, int y, int z) { return new Location(world, this.x + x, this.y + y, this.z + z); }
}
