/*
 * On quit, removes the player from every tag list they are in. For players, gameplayers and
 * readyplayers it also records the name in resetinv and clears the inventory, so
 * PlayerLogInListener finishes the reset at the next login. Leaving gameplayers or readyplayers
 * calls check, which ends the match when one player is left. The static inGame flag is shared with
 * TagEventListener and VoteEventListener.
 */
package org.dortezo.tag.listeners;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;
import org.dortezo.tag.Tag;
import org.dortezo.tag.commands.CommandHandler;
import org.dortezo.tag.scoreboard.ScoreBoardManager;
import org.dortezo.tag.util.Methods;

public class PlayerLogoutEventListener implements Listener {
	private Tag plugin;

	public PlayerLogoutEventListener(Tag plugin) {
		this.plugin = plugin;
	}
	
	/**
	 * Set true by VoteEventListener when ready players enter the arena, and false whenever a match
	 * ends here or in TagEventListener.
	 */
	public static boolean inGame = false;

	@SuppressWarnings("deprecation")
	@EventHandler
	public void onPlayerLogout(PlayerQuitEvent event) {
		
		if(Tag.admins.contains(event.getPlayer().getName())){
			
			Tag.admins.remove(event.getPlayer().getName());
		
		}
		
		if(Tag.players.contains(event.getPlayer().getName())){
			
			Tag.players.remove(event.getPlayer().getName());
			
			plugin.resetinv.add(event.getPlayer().getName());
			plugin.resetinv.save();
			plugin.resetinv.load();
			
			event.getPlayer().getInventory().clear();

		}
		
		if(Tag.gameplayers.contains(event.getPlayer().getName())){
			
			Tag.gameplayers.remove(event.getPlayer().getName());
			
			plugin.resetinv.add(event.getPlayer().getName());
			// Called after the removal, so the size check sees only those still left: with two in
			// the game, one quitting leaves size 1 and ends it.
			check(event.getPlayer().getName());
			plugin.resetinv.save();
			plugin.resetinv.load();
			
			event.getPlayer().getInventory().clear();

		}
		
		if(Tag.readyplayers.contains(event.getPlayer().getName())){
			
			Tag.readyplayers.remove(event.getPlayer().getName());
			
			plugin.resetinv.add(event.getPlayer().getName());
			
			plugin.resetinv.save();
			plugin.resetinv.load();
			check(event.getPlayer().getName());
			event.getPlayer().getInventory().clear();

		}
		
		
		
	}
	
	
	public void check(String playerName) {

		// Either list at size one ends things, even if the other list still holds more players.
		if ((Tag.gameplayers.size() == 1) || (Tag.readyplayers.size() == 1)) {

			for (Player playersonline : Bukkit.getServer().getOnlinePlayers()) {

				if (Tag.gameplayers.contains(playersonline.getName())) {
					
					Methods.sendMessage(playersonline, ChatColor.GOLD + playerName + ChatColor.WHITE + " Has left the game!");

					
					Tag.gameplayers.remove(playersonline.getName());

					playersonline.getInventory().clear();

					CommandHandler.CommandTagSpectate(playersonline);

					ScoreBoardManager.removeScoreboard(playersonline);

				} else if (Tag.readyplayers.contains(playersonline.getName())){

					Methods.sendMessage(playersonline,ChatColor.GOLD + playerName + ChatColor.WHITE + " Has left the game!");

					Tag.readyplayers.remove(playersonline.getName());
					
					ScoreBoardManager.removeScoreboard(playersonline);

					playersonline.getInventory().clear();

					CommandHandler.CommandTagSpectate(playersonline);

				}

			}

			// Clearing after the loop resets the lists for the next vote.
			inGame = false;
			Tag.gameplayers.clear();
			Tag.deadplayers.clear();

		}

	}
}
