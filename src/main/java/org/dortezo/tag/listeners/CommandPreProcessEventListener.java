/*
 * Cancels commands typed by anyone in one of the four tag lists unless the command starts with a
 * slash plus an entry from the AllowedCommands config list or "tag", then tells the player which
 * command was refused.
 */
package org.dortezo.tag.listeners;

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.dortezo.tag.Tag;
import org.dortezo.tag.util.Config;
import org.dortezo.tag.util.Methods;

public class CommandPreProcessEventListener implements Listener{

	@EventHandler
	public void onPlayerCommandPreprocessEvent(PlayerCommandPreprocessEvent event) {
		
		// Players in none of the lists fall through and keep every command.
		if(Tag.admins.contains(event.getPlayer().getName())){
			blockcommand(event, event.getPlayer());
		}else if(Tag.players.contains(event.getPlayer().getName())){
			blockcommand(event, event.getPlayer());
		}else if(Tag.gameplayers.contains(event.getPlayer().getName())){
			blockcommand(event, event.getPlayer());
		}else if(Tag.readyplayers.contains(event.getPlayer().getName())){
			blockcommand(event, event.getPlayer());
		}
		
	}

	private void blockcommand(PlayerCommandPreprocessEvent event, Player p) {
		
		// Re-read on every command, so edits to AllowedCommands apply without a restart.
		List<String> cmds = Config.getConfig().getStringList("AllowedCommands");
		
		cmds.add("tag");
		
		String cmdPerformed = event.getMessage().toLowerCase();
		
		// The command is allowed if it matches any of the allowed commands
		boolean allowed = false;
		
		for (String command : cmds) { 
			
			// This is a prefix match, so an allowed entry "tp" also lets "/tpa" through.
			if(cmdPerformed.startsWith("/" + command)) {
				allowed = true;
				break;
			}
		
		}
		
		if(!allowed) {
			
			event.setCancelled(true);
			Methods.sendMessage(p, "You Cannot Do " + cmdPerformed + " While Playing Tag");
			
		}
		
	}

}
