/*
 * Sends a player to the spectator point stored under the "spec" config keys. The player must not
 * be in the lobby, ready or in-game lists, which is the same check Join makes. The spectator is
 * never added to any list, so they can still run join later.
 */
package org.dortezo.tag.commands.user;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.dortezo.tag.Tag;
import org.dortezo.tag.util.Config;
import org.dortezo.tag.util.Methods;

public class Spectate {

    public Spectate(Tag plugin) {

    }

    public static void spectate(CommandSender sender) {
        Player player = (Player) sender;
        if (!(Tag.players.contains(player.getName()) | Tag.readyplayers.contains(player.getName()) | Tag.gameplayers.contains(player.getName()))) {
            // Any exception while reading the spec keys, resolving the world or teleporting is
            // shown as a spectator area that has not been set.
            try {
                int x = Config.getConfig().getInt("spec.x");
                int y = Config.getConfig().getInt("spec.y");
                int z = Config.getConfig().getInt("spec.z");
                // Yaw and pitch keep their fractions.
                float yaw = (float) Config.getConfig().getDouble("spec.yaw");
                float pitch = (float) Config.getConfig().getDouble("spec.pitch");
                World world = Bukkit.getServer().getWorld(Config.getConfig().getString("spec.world"));
                // Whole-number coordinates plus fractional yaw and pitch build the target
                // location.
                player.teleport(new Location(world, x, y, z, yaw, pitch));
                Methods.sendMessage(sender, ChatColor.GREEN + "You Successfully Joined the Spectate Area!");
            } catch (Exception e) {
                Methods.sendMessage(sender, ChatColor.RED + "Ask Admin To Set Spectator Area");
            }
        } else {
            Methods.sendMessage(sender, ChatColor.RED + "You must leave tag (/tag l) in order to spectate.");
        }
    }
}
