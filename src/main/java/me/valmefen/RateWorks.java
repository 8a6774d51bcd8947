/*
 * Turns the configured rates into item drops. On leaf decay and on breaking leaves or gravel, each
 * event rolls one random number and compares it with a percentage built from a config rate. On
 * success the block is set to air and an apple or flint is dropped. Rates are read from the config
 * on every event, so command changes apply immediately.
 */
package me.valmefen;

import java.util.Random;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.LeavesDecayEvent;
import org.bukkit.inventory.ItemStack;

public class RateWorks implements Listener {
	 
	private Main plugin;
	 
	public RateWorks(Main plugin) {
		this.plugin = plugin;
	}	  
	  
	  @EventHandler
	  public void onLeavesDecayEvent(LeavesDecayEvent e){ 
	    Block b = e.getBlock();
	    Location loc = new Location(b.getWorld(), b.getLocation().getBlockX(), b.getLocation().getBlockY(), b.getLocation().getBlockZ());
	    Random random = new Random();
	    double r = random.nextDouble();
	    
	    // Rates are percents: Applerate 1.0 gives a threshold of 0.01, about one decay in a
	    // hundred.
	    if(r <= plugin.getConfig().getDouble("Config.Applerate") * 0.01) {
	    	
	    	if(b.getType() == Material.LEAVES) {
	    		b.setType(Material.AIR);
	    		b.getWorld().dropItemNaturally(loc, new ItemStack(Material.APPLE,1));
	    	}
	    	
	    	
	    }
	    
	  }
	  
	  @EventHandler
	  public void onBlockBreakEvent(BlockBreakEvent e) {
		  
		 Block b = e.getBlock();
		 Location loc = new Location(b.getWorld(), b.getLocation().getBlockX()+0.0F, b.getLocation().getBlockY()+0.0F, b.getLocation().getBlockZ()+0.0F);
		 Random random = new Random();
		 
		 double r = random.nextDouble();
		 
		 // Breaking with shears uses half the apple chance, e.g. rate 1.0 gives 0.005, and only
		 // while Config.Shears is true.
		 if(plugin.getConfig().getBoolean("Config.Shears") && r <= plugin.getConfig().getDouble("Config.Applerate") * 0.005) {
			 
			if(b.getType() == Material.LEAVES && e.getPlayer().getItemInHand().getType() == Material.SHEARS) {
				b.setType(Material.AIR);
		    	b.getWorld().dropItemNaturally(loc, new ItemStack(Material.APPLE,1));
			}
		 }
		 
		 if(r <= plugin.getConfig().getDouble("Config.Applerate") * 0.01) {
			 
			 if(b.getType() == Material.LEAVES && e.getPlayer().getItemInHand().getType() != Material.SHEARS) {
				 b.setType(Material.AIR);
			     b.getWorld().dropItemNaturally(loc, new ItemStack(Material.APPLE));
			 }
			 
		 }
		 
		 // The same roll r is reused, so at Flintrate 50 any r up to 0.5 turns gravel into flint.
		 if(r <= plugin.getConfig().getDouble("Config.Flintrate") * 0.01) {
			 if(b.getType() == Material.GRAVEL) {
				 b.setType(Material.AIR);
				 b.getWorld().dropItemNaturally(loc, new ItemStack(Material.FLINT));
			 }
		 }
	  }
}
