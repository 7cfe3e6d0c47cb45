/*
 * Shows the sender their coin balance, read as a string from PlayerData under the player's name
 * plus ".money", then points them to the transfer command.
 */
package org.dortezo.tag.commands.user;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.dortezo.tag.util.Methods;
import org.dortezo.tag.util.PlayerData;

public class CheckCoins {
    
    public static void coins(CommandSender sender) {
        // The sender must be a Player, because the name is needed for the data key.
        Player player = (Player) sender;
        Methods.sendMessage(sender, "Coins: " + ChatColor.GOLD + PlayerData.getData().getString(player.getName() + ".money"));
        Methods.sendMessage(sender, "Use /tag coins transfer (player) to transfer coins to another player.");
    }
}
