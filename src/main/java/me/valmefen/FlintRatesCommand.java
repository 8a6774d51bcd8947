/*
 * Mirrors the apple-rate command but writes Config.Flintrate. A player's first argument is parsed
 * and, given the rates permission, stored, saved and echoed back from the config. Non-players and
 * empty calls do nothing.
 */
package me.valmefen;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FlintRatesCommand implements CommandExecutor {
	 
	private Main plugin;
	 
	public FlintRatesCommand(Main plugin) {
		this.plugin = plugin;
	}
	 
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
	    	Player p = (Player) sender;
	    	if (args.length > 0) {
	    		try {
	    			// A parse failure jumps to the catch before the permission check, so even
	    			// players without permission see the number error.
	    			double number = Double.valueOf(args[0]);
	    			if(p.hasPermission("Rates.Rates")){
			    		// Saved, so the rate outlasts a reload or restart.
			    		plugin.getConfig().set("Config.Flintrate", number);
			    		plugin.saveConfig();
			    		sender.sendMessage(Main.FlintPrefix + "Flintrate has been set to: "+ "Â§a" + plugin.getConfig().getDouble("Config.Flintrate"));
	    			}
	    			
	    		} catch (NumberFormatException e) {
	    			sender.sendMessage(Main.FlintPrefix + "Â§cFlintrate must be a number!");
	    		}
	    	}
    	}
    	// Always true, so Bukkit never shows usage text.
    	return true;
	}
}
