/*
 * Sends the player who ran it four chat lines: their coins, wins, players tagged and times tagged,
 * read from PlayerData under name.money, name.wins, name.tags and name.taggeds.
 */
package org.dortezo.tag.commands.user;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.dortezo.tag.util.Methods;
import org.dortezo.tag.util.PlayerData;

public class CheckStats {
    
    public static void stats(CommandSender sender) {
        Player player = (Player) sender;
        // A player with no stored value reads null here, so they see "Coins: null", as PluginTest
        // expects.
        Methods.sendMessage(sender, "Coins: " + ChatColor.GOLD + PlayerData.getData().getString(player.getName() + ".money"));
        Methods.sendMessage(sender, "Wins: " + ChatColor.GOLD + PlayerData.getData().getString(player.getName() + ".wins"));
        Methods.sendMessage(sender, "Players Tagged: " + ChatColor.GOLD + PlayerData.getData().getString(player.getName() + ".tags"));
        Methods.sendMessage(sender, "Times Tagged: " + ChatColor.GOLD + PlayerData.getData().getString(player.getName() + ".taggeds"));
    }
}
