/*
 * Static gatekeepers for the /tag subcommands. Each method checks the sender against one
 * permission node taken from a fresh Permissions object, then either calls the class that does the
 * work or replies through NoPermission.noperm. Player commands use the use node; arena, lobby,
 * spectator and vote-block setup, plus the admin help menu, use create; force start, stat reset
 * and the add and remove edits use admin. CommandTag parses the arguments and calls these methods.
 * The constructor ignores its plugin argument and the class holds no state.
 */
package org.dortezo.tag.commands;

import org.bukkit.command.CommandSender;
import org.dortezo.tag.Tag;
import org.dortezo.tag.commands.admin.Add;
import org.dortezo.tag.commands.admin.ForceStart;
import org.dortezo.tag.commands.admin.Remove;
import org.dortezo.tag.commands.admin.ResetStats;
import org.dortezo.tag.commands.create.SetArena;
import org.dortezo.tag.commands.create.SetLobby;
import org.dortezo.tag.commands.create.SetSpectator;
import org.dortezo.tag.commands.create.SetVoteBlock;
import org.dortezo.tag.commands.user.CheckCoins;
import org.dortezo.tag.commands.user.CheckStats;
import org.dortezo.tag.commands.user.Leave;
import org.dortezo.tag.commands.user.Spectate;
import org.dortezo.tag.commands.user.TransferCoins;
import org.dortezo.tag.commands.util.AdminHelpMenu;
import org.dortezo.tag.commands.util.HelpMenu;
import org.dortezo.tag.commands.util.NoPermission;
import org.dortezo.tag.commands.util.TeleportToArena;
import org.dortezo.tag.util.CheckInv;
import org.dortezo.tag.util.Methods;
import org.dortezo.tag.util.Permissions;

public class CommandHandler {

	public CommandHandler(Tag pluginClass) {
	}

	/**
	 * This command checks with permission if the player can join. 
	 * <br>If they can then they will call the class to check if they can join.
	 * @param sender
	 */	
	public static void CommandTagJoin(CommandSender sender) {

		// Joining goes through CheckInv.check; this method adds only the permission gate in front
		// of it.
		if (sender.hasPermission(new Permissions().use)){

			CheckInv.check(sender);

		} else {

			NoPermission.noperm(sender);

		}


	}


	/**
	 * This command checks with permission if the player can leave. 
	 * <br>If they can then they will call the class to check if they can leave.
	 * @param sender
	 */
	public static void CommandTagLeave(CommandSender sender) {

		if (sender.hasPermission(new Permissions().use)){

			Leave.leave(sender);

		} else {

			NoPermission.noperm(sender);

		}

	}



	public static void CommandTagSpectate(CommandSender sender) {

		if (sender.hasPermission(new Permissions().use)){

			Spectate.spectate(sender);

		} else {

			NoPermission.noperm(sender);

		}

	}

	public static void CommandTagHelp(CommandSender sender) {

		if (sender.hasPermission(new Permissions().use)){

			HelpMenu.tagHelp(sender);

		} else {

			NoPermission.noperm(sender);
			
		}

	}

	public static void CommandTagSetLobby(
			CommandSender sender) {

		if (sender.hasPermission(new Permissions().create)){

			SetLobby.setLobby(sender);

		} else {

			NoPermission.noperm(sender);
			
		}


	}
	
	public static void CommandTagSetSpectator(
			CommandSender sender) {

		if (sender.hasPermission(new Permissions().create)){

			SetSpectator.setSpectator(sender);

		} else {

			NoPermission.noperm(sender);
			
		}

	}
	
	public static void CommandTagSetArena(
			CommandSender sender) {

		if (sender.hasPermission(new Permissions().create)){

			SetArena.setArena(sender);

		} else {

			NoPermission.noperm(sender);
			
		}

	}
	
	public static void CommandTagAdminHelp(
			CommandSender sender) {

		// The admin help menu is gated on create, not admin.
		if (sender.hasPermission(new Permissions().create)){

			AdminHelpMenu.tagAdminHelp(sender);

		} else {

			NoPermission.noperm(sender);
			
		}

	}
	
	public static void CommandTagSetVoteBlock(
			CommandSender sender) {

		if (sender.hasPermission(new Permissions().create)){

			SetVoteBlock.setVoteBlock(sender);

		} else {

			NoPermission.noperm(sender);
			
		}

	}
	
	public static void CommandTagForceStart(
			CommandSender sender) {

		if (sender.hasPermission(new Permissions().admin)){

			ForceStart.forceStart(sender);

		} else {

			NoPermission.noperm(sender);
			
		}

	}
	
	public static void ArenaJoin(CommandSender sender){
		
		// Unlike the other methods, this one checks no permission, so any gating has to happen
		// before the call.
		TeleportToArena.arenaTp(sender);
		
	}
	
	public static void CommandTagStats(CommandSender sender){
		
		if (sender.hasPermission(new Permissions().use)){

			CheckStats.stats(sender);

		} else {

			NoPermission.noperm(sender);
			
		}
		
	}
	
	public static void CommandTagCoins(CommandSender sender){
		
		if (sender.hasPermission(new Permissions().use)){

			CheckCoins.coins(sender);

		} else {

			NoPermission.noperm(sender);
			
		}
		
	}
	
	public static void CommandTagCoinsTransfer(CommandSender sender, String playername, String amount){
		
		if (sender.hasPermission(new Permissions().use)){

			// The amount reaches TransferCoins.transfer as the raw argument string; it is not
			// parsed here.
			TransferCoins.transfer(sender, playername, amount);

		} else {

			NoPermission.noperm(sender);
			
		}
		
	}
	
	public static void CommandTagAdminResetStats(CommandSender sender, String playername){
		
		if (sender.hasPermission(new Permissions().admin)){

			ResetStats.reset(sender, playername);

		} else {

			NoPermission.noperm(sender);
			
		}
		
	}
	
	public static void CommandTagAdminAdd(CommandSender sender, String item, String playername, String amount){
		
		// Permission is checked before parsing, so a sender without admin gets the no-permission
		// reply even when the amount is malformed.
		if (sender.hasPermission(new Permissions().admin)){
			
			// Only a failed parse gets the "Not an Integer" reply; an exception from the Add calls
			// reaches the server, which logs it.
			try{
				
				// The amount is parsed before the item is matched, so a bad amount reports "Not an
				// Integer" whatever the item is. parseInt accepts a sign: "-3" passes -3 on and
				// "+5" passes 5, while "5.0" or an empty string throws and is caught below.
				int i = Integer.parseInt(amount);
				
				// Item names match case-insensitively, so "Wins" reaches addWins; CommandTag
				// already filters the item to these four names before calling.
				if (item.equalsIgnoreCase("tags")){
			
					Add.addTags(sender, playername, i);
				
				}
				else if (item.equalsIgnoreCase("taggeds")){
					
					Add.addTaggeds(sender, playername, i);
					
				}
				else if (item.equalsIgnoreCase("wins")){
					
					Add.addWins(sender, playername, i);
					
				}
				else if (item.equalsIgnoreCase("coins")){
					
					Add.addCoins(sender, playername, i);
					
				}
				else {
					
					Methods.sendConsole("An Unexpected Error Has Occurred!");
					Methods.sendMessage(sender, "An Unexpected Error Has Occurred!");
					
				}
				
			}catch (NumberFormatException e){
				
				Methods.sendMessage(sender, "Not an Integer");
				
			}

		} else {

			NoPermission.noperm(sender);
			
		}
		
	}
	
	public static void CommandTagAdminRemove(CommandSender sender, String item, String playername, String amount){
		
		if (sender.hasPermission(new Permissions().admin)){

			// Same parse-then-dispatch shape as CommandTagAdminAdd, using the Remove counterparts,
			// and likewise only a NumberFormatException is caught.
			try{
				
				int i = Integer.parseInt(amount);
				
				if (item.equalsIgnoreCase("tags")){
			
					Remove.removeTags(sender, playername, i);
				
				}
				else if (item.equalsIgnoreCase("taggeds")){
					
					Remove.removeTaggeds(sender, playername, i);
					
				}
				else if (item.equalsIgnoreCase("wins")){
					
					Remove.removeWins(sender, playername, i);
					
				}
				else if (item.equalsIgnoreCase("coins")){
					
					Remove.removeCoins(sender, playername, i);
					
				}
				else {
					
					Methods.sendConsole("An Unexpected Error Has Occurred!");
					Methods.sendMessage(sender, "An Unexpected Error Has Occurred!");
					
				}
				
			}catch (NumberFormatException e){
				
				Methods.sendMessage(sender, "Not an Integer");
				
			}

		} else {

			NoPermission.noperm(sender);
			
		}
		
	}

}
