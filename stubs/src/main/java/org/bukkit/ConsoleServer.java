// Stand-in for the server: loads the plug-in of plugin.yml and runs the lines an op player types.
package org.bukkit;

import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.LeavesDecayEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer {
	public static Map<String, Object> description() {
		return new Yaml().load(ConsoleServer.class.getResourceAsStream("/plugin.yml"));
	}

	public static JavaPlugin load() throws ReflectiveOperationException {
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description().get("main")).newInstance();
		plugin.onEnable();
		return plugin;
	}

	// Runs a line and tells what the player is told, or what the block became and what dropped.
	public static String run(JavaPlugin plugin, String line) throws ReflectiveOperationException {
		String[] words = line.trim().split(" +");
		if (words[0].startsWith("/")) {
			String label = words[0].substring(1);
			Player player = new Player(true, null);
			plugin.getCommand(label).execute(player, label, Arrays.copyOfRange(words, 1, words.length));
			return String.join("\n", player.messages);
		}
		boolean decay = words[0].equals("decay");
		Block block = new Block(new World(), decay ? Material.LEAVES : Material.valueOf(words[1]));
		Material hand = words.length > 2 ? Material.valueOf(words[2]) : Material.AIR;
		// A Bukkit server would break the block, or remove the decayed leaves, after an
		// uncancelled event and drop its usual items; here the block keeps its type unless a
		// listener changes it.
		Bukkit.getPluginManager().callEvent(decay ? new LeavesDecayEvent(block) : new BlockBreakEvent(block, new Player(true, new ItemStack(hand))));
		return block.getType() + ", dropped " + block.getWorld().drops;
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		JavaPlugin plugin = load();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String line = in.nextLine();
			try {
				System.out.println(run(plugin, line));
			} catch (RuntimeException e) {
				System.out.println("Unknown: " + line);
			}
		}
		Bukkit.getPluginManager().disablePlugin(plugin);
	}
}
