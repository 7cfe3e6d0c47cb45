/*
 * Admin commands that add an amount to one per-player counter in the player data file. The
 * counters are keyed as the player name followed by .tags, .money, .wins or .taggeds. Each method
 * reads the current value, writes back the sum, tells the sender, then saves the file.
 */
package org.dortezo.tag.commands.admin;

import org.bukkit.command.CommandSender;
import org.dortezo.tag.util.Methods;
import org.dortezo.tag.util.PlayerData;

public class Add {
	@SuppressWarnings("deprecation")
	public static void addTags(CommandSender sender, String playerName, Integer amount) {
		// getInt gives 0 when the key is missing, so a player with no entry starts from 0. A null
		// amount throws on unboxing before anything is written.
		int originalAmount = PlayerData.getData().getInt(playerName + ".tags");
		PlayerData.getData().set(playerName + ".tags", originalAmount + amount);
		Methods.sendMessage(sender, "Successfully added " + amount + " tags to player " + playerName + ".");
		// Saving comes after the message, so the sender is told of success even if writing the
		// file then fails.
		PlayerData.save();
	}
	
	@SuppressWarnings("deprecation")
	public static void addCoins(CommandSender sender, String playerName, Integer amount) {
		int originalAmount = PlayerData.getData().getInt(playerName + ".money");
		PlayerData.getData().set(playerName + ".money", originalAmount + amount);
		Methods.sendMessage(sender, "Successfully added " + amount + " coins to player " + playerName + ".");
		PlayerData.save();
	}
	
	@SuppressWarnings("deprecation")
	public static void addWins(CommandSender sender, String playerName, Integer amount) {
		int originalAmount = PlayerData.getData().getInt(playerName + ".wins");
		PlayerData.getData().set(playerName + ".wins", originalAmount + amount);
		Methods.sendMessage(sender, "Successfully added " + amount + " wins to player " + playerName + ".");
		PlayerData.save();
	}
	
	@SuppressWarnings("deprecation")
	public static void addTaggeds(CommandSender sender, String playerName, Integer amount) {
		int originalAmount = PlayerData.getData().getInt(playerName + ".taggeds");
		PlayerData.getData().set(playerName + ".taggeds", originalAmount + amount);
		Methods.sendMessage(sender, "Successfully added " + amount + " taggeds to player " + playerName + ".");
		PlayerData.save();
	}
}
