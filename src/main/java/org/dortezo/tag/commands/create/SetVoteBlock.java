/*
 * Puts the sending player's name into Tag.admins and prompts them to right-click a block. The
 * contains check keeps a name from being listed twice.
 */
package org.dortezo.tag.commands.create;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.dortezo.tag.Tag;
import org.dortezo.tag.util.Methods;

public class SetVoteBlock {
	public static void setVoteBlock(CommandSender sender) {
		Player player = (Player) sender;
        String PlayerName = player.getName();
        if(!Tag.admins.contains(PlayerName)) {
        	Tag.admins.add(PlayerName);
        }
        Methods.sendMessage(sender, "Right Click A Block To Set The vote Block");
	}
}
