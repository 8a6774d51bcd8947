/*
 * Lets a player read both rates. Each call reads Config.Applerate and Config.Flintrate straight
 * from the plugin config, so values just set by the rate commands show at once.
 */
package me.valmefen;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GetRatesCommand implements CommandExecutor {
	 
	private Main plugin;
	 
	public GetRatesCommand(Main plugin) {
		this.plugin = plugin;
	}
	 
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			
			p.sendMessage(Main.RatesPrefix + "Â§lÂ§7Currently Applerate is: Â§6" + plugin.getConfig().getDouble("Config.Applerate") + " Â§rÂ§lÂ§7and Flintrate is" + "Â§6 " + plugin.getConfig().getDouble("Config.Flintrate"));
		}
		return true;
	}
}
