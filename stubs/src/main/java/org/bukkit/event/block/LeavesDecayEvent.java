// Stand-in for the Bukkit API.
package org.bukkit.event.block;

import org.bukkit.block.Block;

public class LeavesDecayEvent {
	private final Block block;

	public LeavesDecayEvent(Block block) { this.block = block; }

	public Block getBlock() { return block; }
}
