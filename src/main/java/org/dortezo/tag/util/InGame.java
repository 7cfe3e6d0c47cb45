/*
 * Equips a player for a round by putting five cooked beef in the first hotbar slot and a named
 * gold-nugget shop item in the last slot. The nugget's lore shows the player's stored coin count.
 */
package org.dortezo.tag.util;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class InGame {
	
	public static void giveItems(Player player){
	    
	    List<String> ls = new ArrayList<String>();
	    ls.add(ChatColor.GRAY + "Coins:" + ChatColor.GOLD + (PlayerData.getData().getString(player.getName() + ".money")));
	  
	    
	    player.getInventory().setItem(0, new ItemStack(Material.COOKED_BEEF, 5));
	    player.getInventory().setItem(8, setname(new ItemStack(Material.GOLD_NUGGET), ChatColor.GREEN + "Shop - Click To Open", ls));
	}
	


	  /**
	   * Applies the name and lore only when each is non-null, then writes the meta back, because
	   * getItemMeta returns a copy.
	   */
	  private static ItemStack setname(ItemStack is, String name, List<String> lore) {
	    ItemMeta im = is.getItemMeta();
	    if (name != null) 
	      im.setDisplayName(name); 
	    if (lore != null)
	      im.setLore(lore); 
	    is.setItemMeta(im);
	    return is;
	  }
}
