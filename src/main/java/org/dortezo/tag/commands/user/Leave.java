/*
 * Takes a player out of Tag by removing their name from the first of three lists that holds it:
 * lobby, ready or in game. Each branch removes the scoreboard and clears the inventory. When the
 * ready or in-game list has one name or none left, the shared inGame flag on
 * PlayerLogoutEventListener is set to false.
 */
package org.dortezo.tag.commands.user;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.dortezo.tag.Tag;
import org.dortezo.tag.listeners.PlayerLogoutEventListener;
import org.dortezo.tag.scoreboard.ScoreBoardManager;
import org.dortezo.tag.util.Methods;

public class Leave {

    public Leave(Tag plugin) {

    }

    public static void leave(CommandSender sender) {
        Player player = (Player) sender;

        // Lobby members never change inGame.
        if (Tag.players.contains(player.getName())) {
            Tag.players.remove(player.getName());
            ScoreBoardManager.removeScoreboard(player);
            Methods.sendMessage(sender, ChatColor.GREEN + "You Successfully Left Tag");
            player.getInventory().clear();
        } else if (Tag.readyplayers.contains(player.getName())) {
            Tag.readyplayers.remove(player.getName());
            ScoreBoardManager.removeScoreboard(player);
            Methods.sendMessage(sender, ChatColor.GREEN + "You Successfully Left Tag");
            player.getInventory().clear();
            // For example, two ready players where one leaves leaves a size of 1, which ends the
            // game flag.
            if (Tag.readyplayers.size() <= 1) {
                PlayerLogoutEventListener.inGame = false;
            }
        } else if (Tag.gameplayers.contains(player.getName())) {
            Tag.gameplayers.remove(player.getName());
            ScoreBoardManager.removeScoreboard(player);
            Methods.sendMessage(sender, ChatColor.GREEN + "You Successfully Left Tag");
            player.getInventory().clear();
            ScoreBoardManager.removeScoreboard(player);
            // The same rule applies to the in-game list: the game counts as over once one player
            // or none is left.
            if (Tag.gameplayers.size() <= 1) {
                PlayerLogoutEventListener.inGame = false;
            }
        } else {
            // A player in none of the lists gets only this message, and nothing else changes.
            Methods.sendMessage(sender, ChatColor.RED + "You must be in tag in order to leave tag.");
        }
    }
}
