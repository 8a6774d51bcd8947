/*
 * Plugin entry point: on enable it loads the config, binds the three commands to their executors
 * and registers the drop listener. Each of these gets this instance, so all of them read and write
 * one shared config.
 */
package me.valmefen;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	public static double AppleRate = 1.0;
	public static double FlintRate = 35.0;
	public String Shears = getConfig().getString("Config.Shears");
	
	public static String ApplePrefix = "Â§8[Â§6Apple RatesÂ§8]Â§r ";
	public static String FlintPrefix = "Â§8[Â§6Flint RatesÂ§8]Â§r ";
	public static String RatesPrefix = "Â§8[Â§6RatesÂ§8]Â§r ";
	
	  @Override
	  public void onEnable(){
	    // Load config.
	    loadConfig();
		getCommand("applerate").setExecutor(new AppleRatesCommand(this));
		getCommand("flintrate").setExecutor(new FlintRatesCommand(this));
		getCommand("rates").setExecutor(new GetRatesCommand(this));
	    // Register events.
	    Bukkit.getPluginManager().registerEvents(new RateWorks(this), this);
	  }
	  
	  /**
	   * Reloads from disk, then fills only missing keys with defaults and saves. The first start
	   * creates the entries, while values set by admins survive.
	   */
	  public void loadConfig(){
	        reloadConfig();
	        getConfig().addDefault("Config.Applerate", 1.0);
	        getConfig().addDefault("Config.Flintrate", 50.0);
	        getConfig().addDefault("Config.Shears", true);
	        getConfig().options().copyDefaults(true);
	        saveConfig();
	  }
	  
	  @Override
	  public void onDisable(){
	  }
}
