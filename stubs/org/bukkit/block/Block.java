// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.Location;

public interface Block {
	Location getLocation();
	Block getRelative(int x, int y, int z);
}
