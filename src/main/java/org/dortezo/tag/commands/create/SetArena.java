/*
 * Stores the sender's current position as the arena point in the main config under arena.x, y, z,
 * pitch, yaw and world, then saves the config and confirms.
 */
package org.dortezo.tag.commands.create;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.dortezo.tag.util.Config;
import org.dortezo.tag.util.Methods;

public class SetArena {
	public static void setArena(CommandSender sender) {
		// The cast throws ClassCastException when the sender is not a Player, such as the console.
		Player player = (Player) sender;
        // Coordinates are stored as whole block numbers, while pitch and yaw keep their fractional
        // angles.
        Config.getConfig().set("arena.x", player.getLocation().getBlockX());
        Config.getConfig().set("arena.y", player.getLocation().getBlockY());
        Config.getConfig().set("arena.z", player.getLocation().getBlockZ());
        Config.getConfig().set("arena.pitch", player.getLocation().getPitch());
        Config.getConfig().set("arena.yaw", player.getLocation().getYaw());
        Config.getConfig().set("arena.world", player.getLocation().getWorld().getName());
        Config.save();
        Methods.sendMessage(sender, "Area Has Been Set");	
	}
}
