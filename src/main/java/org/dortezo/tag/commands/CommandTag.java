/*
 * Bukkit command executor for /tag. It parses the argument array and forwards each recognised
 * subcommand to the static CommandHandler methods, which perform the permission checks. Only
 * player senders are dispatched; any other sender goes to Methods.isConsole. The one subcommand
 * that calls back into the plugin is admin reload, which reruns Tag.fileManagment. onCommand
 * returns true on every path, so Bukkit never prints the usage line from the plugin description.
 */
package org.dortezo.tag.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.dortezo.tag.Tag;
import org.dortezo.tag.commands.util.NoPermission;
import org.dortezo.tag.util.Methods;
import org.dortezo.tag.util.Permissions;

public class CommandTag implements CommandExecutor {

	/**
	 * Used only by the reload subcommand.
	 */
	private Tag plugin;

	public CommandTag(Tag plugin) {

		this.plugin = plugin;

	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// label is the alias as typed. "tag" and "T" are accepted case-insensitively; any other
		// alias mapped to this command does nothing.
		if (label.equalsIgnoreCase("tag") || label.equalsIgnoreCase("T")){

			if (sender instanceof Player){

				// A bare /tag shows the help menu, the same as /tag help.
				if (args.length == 0){

					CommandHandler.CommandTagHelp(sender);

				} else {
					//USER COMMANDS

					if (args[0].equalsIgnoreCase("join") || args[0].equalsIgnoreCase("j")){

						CommandHandler.CommandTagJoin(sender);

					} else if (args[0].equalsIgnoreCase("leave") || args[0].equalsIgnoreCase("l")){

						CommandHandler.CommandTagLeave(sender);

					} else if (args[0].equalsIgnoreCase("spectate") || args[0].equalsIgnoreCase("spec")){

						CommandHandler.CommandTagSpectate(sender);

					} else if (args[0].equalsIgnoreCase("help") || args[0].equalsIgnoreCase("h")){

						CommandHandler.CommandTagHelp(sender);

					} else if (args[0].equalsIgnoreCase("stats")) {
							
							CommandHandler.CommandTagStats(sender);

					} else if (args[0].equalsIgnoreCase("coins") || args[0].equalsIgnoreCase("money")){

						// Example: /tag coins transfer Steve 10 gives args [coins, transfer,
						// Steve, 10], so the player is args[2] and the amount is args[3]. Any
						// other second word, as in /tag coins foo, shows the balance just like
						// /tag coins.
						if (args.length == 1){
							
							CommandHandler.CommandTagCoins(sender);
							
						}else if (args[1].equalsIgnoreCase("transfer")){
							
							if (args.length == 4){
								CommandHandler.CommandTagCoinsTransfer(sender, args[2], args[3]);
							}else{
								Methods.sendMessage(sender, "Usage: /tag coins transfer <player> <amount>");
							}
						}else {

							CommandHandler.CommandTagCoins(sender);

						}



					//ADMIN COMMANDS
					} else if (args[0].equalsIgnoreCase("admin") || args[0].equalsIgnoreCase("administrator")){	

						// This branch checks only the shape of the arguments. Apart from reload,
						// permission checks happen inside CommandHandler, so a player without the
						// permission still gets the usage messages for malformed input.
						if (args.length != 1){

							if (args[1].equalsIgnoreCase("set")) {

								// With only /tag admin set, the warp list is sent before args[2]
								// is read.
								if (args.length != 2){
									if (args[2].equalsIgnoreCase("lobby")){

										CommandHandler.CommandTagSetLobby(sender);

									} else if (args[2].equalsIgnoreCase("spectator") || args[2].equalsIgnoreCase("spec")) {

										CommandHandler.CommandTagSetSpectator(sender);

									} else if (args[2].equalsIgnoreCase("arena")) {

										CommandHandler.CommandTagSetArena(sender);

									} else if (args[2].equalsIgnoreCase("voteblock")) {

										CommandHandler.CommandTagSetVoteBlock(sender);

									} else {

										Methods.sendMessage(sender, "Warps: Spectator, Lobby, and Arena");

									}
								} else{

									Methods.sendMessage(sender, "Available Warps: Spectator, Lobby, and Arena");

								}

							} else if (args[1].equalsIgnoreCase("reload") || args[1].equalsIgnoreCase("r")) {

								// Reload is handled here, so its admin check is done locally.
								// fileManagment reruns the full load sequence, including building
								// a new reset-inventory store.
								if (sender.hasPermission(new Permissions().admin)){

									plugin.fileManagment();
									Methods.sendMessage(sender, "Configuration Reloaded!");

								} else {

									NoPermission.noperm(sender);

								}

							} else if (args[1].equalsIgnoreCase("help")) {

								CommandHandler.CommandTagAdminHelp(sender);

							} else if (args[1].equalsIgnoreCase("forcestart")) {

								CommandHandler.CommandTagForceStart(sender);

							} else if (args[1].equalsIgnoreCase("add")) {
								
								// Needs exactly five words. /tag admin add Steve wins 3 gives
								// player args[2] = Steve, item args[3] = wins and amount args[4] =
								// 3. The item is checked here, before CommandHandler parses the
								// amount.
								if (args.length == 5){
								
									if (args[3].equalsIgnoreCase("coins") || args[3].equalsIgnoreCase("wins") || args[3].equalsIgnoreCase("tags") || args[3].equalsIgnoreCase("taggeds")){

										CommandHandler.CommandTagAdminAdd(sender, args[3], args[2], args[4]);

									} else {

										Methods.sendMessage(sender, "Items: coins, wins, tags, taggeds (times tagged)");
										Methods.sendMessage(sender, "Usage: /tag admin add <player> <item> <amount>");

									}
									
								}else {
									
									Methods.sendMessage(sender, "Items: coins, wins, tags, taggeds (times tagged)");
									Methods.sendMessage(sender, "Usage: /tag admin add <player> <item> <amount>");
									
								}

							} else if (args[1].equalsIgnoreCase("remove")) {
								
								// Mirrors add, with the same argument positions and the same four
								// item names.
								if (args.length == 5){
								
									if (args[3].equalsIgnoreCase("coins") || args[3].equalsIgnoreCase("wins") || args[3].equalsIgnoreCase("tags") || args[3].equalsIgnoreCase("taggeds")){

										CommandHandler.CommandTagAdminRemove(sender, args[3], args[2], args[4]);

									} else {

										Methods.sendMessage(sender, "Items: coins, wins, tags, taggeds (times tagged)");
										Methods.sendMessage(sender, "Usage: /tag admin remove <player> <item> <amount>");

									}
									
								}else {
									
									Methods.sendMessage(sender, "Items: coins, wins, tags, taggeds (times tagged)");
									Methods.sendMessage(sender, "Usage: /tag admin remove <player> <item> <amount>");
									
								}

							} else if (args[1].equalsIgnoreCase("resetstats")) {
								
								if (args.length == 3){
									
									CommandHandler.CommandTagAdminResetStats(sender, args[2]);
									
								}else{
									
									Methods.sendMessage(sender, "Usage: /tag admin resetstats <playername>");
									
								}


							} else {

								Methods.sendMessage(sender, "Unkown Command. Type /tag admin help for help");

							}

						} else {

							CommandHandler.CommandTagAdminHelp(sender);

						}


					} else {

						Methods.sendMessage(sender, "Unkown Command. Type /tag help for help");

					}

				}
			} else {

				Methods.isConsole(sender);

			}
		}

		return true;
	}



}
