/*
 * Handles the apple-rate command: for a player sender, the first argument is parsed as a number.
 * With the rates permission, it is stored under Config.Applerate, saved, and read back for the
 * reply. Console senders and calls without arguments do nothing.
 */
package me.valmefen;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AppleRatesCommand implements CommandExecutor {
	 
	private Main plugin;
	 
	public AppleRatesCommand(Main plugin) {
		this.plugin = plugin;
	}
	 
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
	    	Player p = (Player) sender;
	    	if (args.length > 0) {
	    		try {
	    			// Parsing comes before the permission check, so any player typing a non-number
	    			// such as "abc" gets the error reply.
	    			double number = Double.valueOf(args[0]);
	    			if(p.hasPermission("Rates.Rates")){
			    		// Saved, so the rate outlasts a reload or restart.
			    		plugin.getConfig().set("Config.Applerate", number);
			    		plugin.saveConfig();
			    		sender.sendMessage(Main.ApplePrefix + "Applerate has been set to: "+ "Â§a" + plugin.getConfig().getDouble("Config.Applerate"));
	    			}
	    			
	    		} catch (NumberFormatException e) {
	    			sender.sendMessage(Main.ApplePrefix + "Â§cApplerate must be a number!");
	    		}
	    	}
    	}
    	// Returning true in every case keeps Bukkit from printing usage text.
    	return true;
	}
}
