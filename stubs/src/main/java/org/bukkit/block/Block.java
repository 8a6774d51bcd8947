// Stand-in for the Bukkit API.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {
	private final World world;
	private Material type;

	public Block(World world, Material type) {
		this.world = world;
		this.type = type;
	}

	public World getWorld() { return world; }
	/**
	 * Always 0, 64, 0 here; Bukkit gives the block's own coordinates.
	 */
	public Location getLocation() { return new Location(world, 0, 64, 0); }
	public Material getType() { return type; }
	public void setType(Material type) { this.type = type; }
}
