/*
 * Stores the sender's current position as the lobby point in the main config under lobby.x, y, z,
 * pitch, yaw and world, then saves the config and confirms.
 */
package org.dortezo.tag.commands.create;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.dortezo.tag.util.Config;
import org.dortezo.tag.util.Methods;

public class SetLobby {
	public static void setLobby(CommandSender sender) {
		// The cast throws ClassCastException when the sender is not a Player, such as the console.
		Player player = (Player) sender;
        // Block coordinates drop the fractional part of the position, while pitch and yaw are kept
        // as floats.
        Config.getConfig().set("lobby.x", player.getLocation().getBlockX());
        Config.getConfig().set("lobby.y", player.getLocation().getBlockY());
        Config.getConfig().set("lobby.z", player.getLocation().getBlockZ());
        Config.getConfig().set("lobby.pitch", player.getLocation().getPitch());
        Config.getConfig().set("lobby.yaw", player.getLocation().getYaw());
        Config.getConfig().set("lobby.world", player.getLocation().getWorld().getName());
        Config.save();
        Methods.sendMessage(sender, "Lobby Has Been Set");	
	}
}
