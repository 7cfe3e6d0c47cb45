/*
 * Puts a player into the Tag lobby. A player may join only if their name is in none of the lobby,
 * ready or in-game lists. The scoreboard is set first, then the player is teleported to the lobby
 * point stored in the config, and only then is the name added to the lobby list.
 */
package org.dortezo.tag.commands.user;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.dortezo.tag.Tag;
import org.dortezo.tag.scoreboard.ScoreBoardManager;
import org.dortezo.tag.util.Config;
import org.dortezo.tag.util.Methods;

public class Join {

    public static void join(CommandSender sender) {
        Player player = (Player) sender;
        // Non-short-circuit | gives the same result as ||, because all three checks are plain
        // lookups.
        if (!(Tag.players.contains(player.getName()) | Tag.gameplayers.contains(player.getName())
                | Tag.readyplayers.contains(player.getName()))) {
            // Any exception while reading the lobby keys, resolving the world or teleporting is
            // reported as a lobby that has not been set.
            try {
                ScoreBoardManager.setScoreboard(player);
                // Block coordinates are read as whole numbers, so the player lands on the stored
                // integer position.
                int x = Config.getConfig().getInt("lobby.x");
                int y = Config.getConfig().getInt("lobby.y");
                int z = Config.getConfig().getInt("lobby.z");
                // Yaw and pitch keep their fractions.
                float yaw = (float) Config.getConfig().getDouble("lobby.yaw");
                float pitch = (float) Config.getConfig().getDouble("lobby.pitch");
                World world = Bukkit.getServer().getWorld(Config.getConfig().getString("lobby.world"));
                player.teleport(new Location(world, x, y, z, yaw, pitch));
                // Adding the name only after the teleport means a failed teleport leaves the
                // player out of the lobby list.
                Tag.players.add(player.getName());
                Methods.sendMessage(sender, ChatColor.GREEN + "You have joined the lobby.");
                Methods.sendMessage(sender, ChatColor.GREEN + "Right click the block to vote.");
            } catch (Exception e) {
                Methods.sendMessage(sender, ChatColor.RED + "Ask Admin To Set The Tag Lobby");
            }
        } else {
            Methods.sendMessage(sender, ChatColor.RED + "You are Already In Tag!");
        }
    }
}
