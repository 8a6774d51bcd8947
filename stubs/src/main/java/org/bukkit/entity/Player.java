// Stand-in for the Bukkit API: an op has each permission.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {
	private final boolean op;
	private final ItemStack itemInHand;

	public Player(boolean op, ItemStack itemInHand) {
		this.op = op;
		this.itemInHand = itemInHand;
	}

	public boolean hasPermission(String permission) { return op; }
	public ItemStack getItemInHand() { return itemInHand; }
}
