/*
 * Teleports the sender to the arena point stored under the "arena" config keys and adds their name
 * to the lobby list. Unlike Join, it checks no list membership and sets no scoreboard.
 */
package org.dortezo.tag.commands.util;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.dortezo.tag.Tag;
import org.dortezo.tag.util.Config;
import org.dortezo.tag.util.Methods;

public class TeleportToArena {

    public static void arenaTp(CommandSender sender) {
        Player player = (Player) sender;
        // No try block here, so any exception from the config reads or the teleport propagates to
        // the caller.
        int x = Config.getConfig().getInt("arena.x");
        int y = Config.getConfig().getInt("arena.y");
        int z = Config.getConfig().getInt("arena.z");
        float yaw = (float) Config.getConfig().getDouble("arena.yaw");
        float pitch = (float) Config.getConfig().getDouble("arena.pitch");
        World world = Bukkit.getServer().getWorld(Config.getConfig().getString("arena.world"));
        player.teleport(new Location(world, x, y, z, yaw, pitch));
        // The name goes into the lobby list, not the in-game list.
        Tag.players.add(player.getName());
        Methods.sendMessage(sender, "You Successfully Joined Tag!");
    }
}
