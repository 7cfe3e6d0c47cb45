/*
 * Admin commands that subtract an amount from one per-player counter in the player data file. The
 * counters are keyed as the player name followed by .tags, .money, .wins or .taggeds. Each method
 * reads the current value, writes back the difference, tells the sender, then saves.
 */
package org.dortezo.tag.commands.admin;

import org.bukkit.command.CommandSender;
import org.dortezo.tag.util.Methods;
import org.dortezo.tag.util.PlayerData;

public class Remove {
	@SuppressWarnings("deprecation")
	public static void removeTags(CommandSender sender, String playerName, Integer amount) {
		// A missing key reads as 0, so removing 5 from a player with no entry stores -5. Nothing
		// here keeps the result at or above zero.
		int originalAmount = PlayerData.getData().getInt(playerName + ".tags");
		PlayerData.getData().set(playerName + ".tags", originalAmount - amount);
		Methods.sendMessage(sender, "Successfully removed " + amount + " tags from player " + playerName + ".");
		// The file is saved after the message, so the sender sees success before the write
		// happens.
		PlayerData.save();
	}
	
	@SuppressWarnings("deprecation")
	public static void removeCoins(CommandSender sender, String playerName, Integer amount) {
		int originalAmount = PlayerData.getData().getInt(playerName + ".money");
		PlayerData.getData().set(playerName + ".money", originalAmount - amount);
		Methods.sendMessage(sender, "Successfully removed " + amount + " coins from player " + playerName + ".");
		PlayerData.save();
	}
	
	@SuppressWarnings("deprecation")
	public static void removeWins(CommandSender sender, String playerName, Integer amount) {
		int originalAmount = PlayerData.getData().getInt(playerName + ".wins");
		PlayerData.getData().set(playerName + ".wins", originalAmount - amount);
		Methods.sendMessage(sender, "Successfully removed " + amount + " wins from player " + playerName + ".");
		PlayerData.save();
	}
	
	@SuppressWarnings("deprecation")
	public static void removeTaggeds(CommandSender sender, String playerName, Integer amount) {
		int originalAmount = PlayerData.getData().getInt(playerName + ".taggeds");
		PlayerData.getData().set(playerName + ".taggeds", originalAmount - amount);
		Methods.sendMessage(sender, "Successfully removed " + amount + " taggeds from player " + playerName + ".");
		PlayerData.save();
	}
}
