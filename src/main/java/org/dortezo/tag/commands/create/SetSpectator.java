/*
 * Stores the sender's current position as the spectator point in the main config under spec.x, y,
 * z, pitch, yaw and world, then saves the config and confirms.
 */
package org.dortezo.tag.commands.create;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.dortezo.tag.util.Config;
import org.dortezo.tag.util.Methods;

public class SetSpectator {
	public static void setSpectator(CommandSender sender) {
		// The cast throws ClassCastException when the sender is not a Player, such as the console.
		Player player = (Player) sender;
        // Block coordinates drop the fractional part of the position, while pitch and yaw are kept
        // as floats.
        Config.getConfig().set("spec.x", player.getLocation().getBlockX());
        Config.getConfig().set("spec.y", player.getLocation().getBlockY());
        Config.getConfig().set("spec.z", player.getLocation().getBlockZ());
        Config.getConfig().set("spec.pitch", player.getLocation().getPitch());
        Config.getConfig().set("spec.yaw", player.getLocation().getYaw());
        Config.getConfig().set("spec.world", player.getLocation().getWorld().getName());
        Config.save();
        Methods.sendMessage(sender, "Sepctate Area Has Been Set");	
	}
}
