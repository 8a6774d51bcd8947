// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material { LEAVES, AIR, APPLE, SHEARS, GRAVEL, FLINT }
