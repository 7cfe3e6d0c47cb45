/*
 * Sets the named player's money, wins, tags and taggeds to 0 in the player data, tells the sender,
 * and saves the file. Keys are created if the player had none.
 */
package org.dortezo.tag.commands.admin;

import org.bukkit.command.CommandSender;
import org.dortezo.tag.util.Methods;
import org.dortezo.tag.util.PlayerData;

public class ResetStats {
	@SuppressWarnings("deprecation")
	public static void reset(CommandSender sender, String playerName) {
		PlayerData.getData().set(playerName + ".money", 0);
		PlayerData.getData().set(playerName + ".wins", 0);
		PlayerData.getData().set(playerName + ".tags", 0);
		PlayerData.getData().set(playerName + ".taggeds", 0);
		Methods.sendMessage(sender, "Stats for player " + playerName + " have been reset.");
		PlayerData.save();
	}
}
