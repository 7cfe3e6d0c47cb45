/*
 * Lets a sender join only when no game is flagged as running and every inventory slot is empty;
 * otherwise the sender is told to clear their inventory.
 */
package org.dortezo.tag.util;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.dortezo.tag.commands.user.Join;
import org.dortezo.tag.listeners.PlayerLogoutEventListener;

public class CheckInv {

	public static void check(CommandSender sender) {
		
		// While a game is running, the call does nothing and sends no message.
		if (!PlayerLogoutEventListener.inGame){
		Player player = (Player) sender;
		boolean isEmpty = true;
		for (ItemStack item : player.getInventory().getContents()) {
		    if (item != null) {
		        isEmpty = false;
		        break;
		    }
		}
		 
		if(isEmpty) {
		    Join.join(sender);
		    return;
		} else {
		    Methods.sendMessage(sender, "Please clear your inventory first.");
		    return;
		}
    }
}
}
