/*
 * Handles votes from the waiting players list. A vote moves the voter from players to readyplayers
 * once both lists together reach the configured minimum. When the last waiting player votes, every
 * ready player joins the arena, gets items and the start countdown begins. The countdown is a
 * repeating task that announces chosen seconds and a delayed task that stops it and moves every
 * ready player into gameplayers.
 */
package org.dortezo.tag.listeners;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.dortezo.tag.Tag;
import org.dortezo.tag.api.PlayerVoteEvent;
import org.dortezo.tag.commands.CommandHandler;
import org.dortezo.tag.util.Config;
import org.dortezo.tag.util.InGame;
import org.dortezo.tag.util.Methods;

public class VoteEventListener implements Listener{
	
	private Tag plugin;

	public VoteEventListener(Tag plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onVoteTag(PlayerVoteEvent event){
		
		String playername = event.getVoter().getName();
		Player player = event.getVoter();
		int minplayers = Config.MinPlayers();
		
		// Both lists count toward the minimum, so with a minimum of 4, three waiting and one ready
		// player may vote.
		if((Tag.players.size() + Tag.readyplayers.size()) >= minplayers){
		
		Tag.readyplayers.add(playername);
		
		Tag.players.remove(playername);
		
		Methods.sendMessage(player, "You Have Voted");
		
		for(Player playersonline : Bukkit.getServer().getOnlinePlayers()){
			
			if(Tag.players.contains(playersonline.getName()) || Tag.readyplayers.contains(playersonline.getName())){
				
				// Votes left is the number still in players, already reduced by this vote.
				Methods.sendMessage(playersonline, ChatColor.WHITE + playername + ChatColor.GRAY + " voted! Need " + ChatColor.WHITE + Tag.players.size() + ChatColor.GRAY + " votes left.");
				
			}
			
		}
		
		if(Tag.players.size() == 0){
			
			try {
				
				Thread.sleep(1);
				
			} catch (InterruptedException e) {
				
				e.printStackTrace();
				
				
			}
			
			for(Player playersonline : Bukkit.getServer().getOnlinePlayers()){
				
				if(Tag.readyplayers.contains(playersonline.getName())){
					
					CommandHandler.ArenaJoin(playersonline);
					
					InGame.giveItems(playersonline);
					
					PlayerLogoutEventListener.inGame = true;
				}

				
			}
			
			// Re-read before every start, because the countdown decrements this field. It must be
			// set before startTimer, which derives the delayed task's delay from it.
			seconds = Config.gettimeUntilGameStarts();
			Tag.players.clear();
			startTimer();
			
		}
		
		}else{
			
			Methods.sendMessage(player, ChatColor.RED + "There must be at least " + minplayers + " players in order to vote.");
			
			
		}
		
	}
	
	/**
	 * Set once when the listener is built and decremented each second by the repeating task.
	 */
	private int seconds = Config.gettimeUntilGameStarts();
	
	/**
	 * Both tasks count in server ticks, 20 per second. The repeating task first runs after 20
	 * ticks and then every 20. The delayed task's delay is fixed here from seconds, so with 30 it
	 * fires at 620 ticks, after announcements for 30 down to 1.
	 */
	public void startTimer() {

		/**
		 * Repeating Timer
		 */

		final int taskID = Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {

			public void run() {

				// Only seconds listed in BroadcastTimes can produce a message, and only for the
				// values handled below; a listed 90 matches no branch and prints nothing.
				if (Config.getConfig().getIntegerList("BroadcastTimes").contains(seconds)) {

					if (seconds == 60) {

						for (Player playersonline : Bukkit.getServer().getOnlinePlayers()) {

							if (Tag.readyplayers.contains(playersonline.getName())) {

								// Integer division turns 60 into 1 here, and 120 or 180 into 2 or
								// 3 below.
								Methods.sendMessage(playersonline, (ChatColor.GREEN + "" + seconds / 60 + " Minute Until Start!"));

							}

						}

					} else if ((seconds == 120) || (seconds == 180)) {

						for (Player playersonline : Bukkit.getServer().getOnlinePlayers()) {

							if (Tag.readyplayers.contains(playersonline.getName())) {

								Methods.sendMessage(playersonline, (ChatColor.GREEN + "" + seconds / 60 + " Minutes Until Start!"));

							}

						}

					} else if ((seconds < 60) && (seconds > 1)) {

						for (Player playersonline : Bukkit.getServer().getOnlinePlayers()) {

							if (Tag.readyplayers.contains(playersonline.getName())) {

								Methods.sendMessage(playersonline, (ChatColor.GREEN + "" + seconds + " Seconds Until Start!"));

							}

						}

					} else if (seconds == 1) {

						for (Player playersonline : Bukkit.getServer().getOnlinePlayers()) {

							if (Tag.readyplayers.contains(playersonline.getName())) {

								Methods.sendMessage(playersonline, (ChatColor.GREEN + "" + seconds + " Second Until Start!"));

							}

						}

					}

				}

				// The decrement runs every second whether or not a message was sent.
				seconds--;

			}

		}, 20, 20);
		
		/**
		 * Cancels Repeating Timer, and moves ready players into the game
		 */
		
		Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {

			public void run() {

				Bukkit.getScheduler().cancelTask(taskID);

				for (Player playersonline : Bukkit.getServer().getOnlinePlayers()) {

					if (Tag.readyplayers.contains(playersonline.getName())) {

						// Ready players become gameplayers only here, so tags cannot fire until
						// the countdown ends.
						Tag.gameplayers.add(playersonline.getName());

						Tag.readyplayers.remove(playersonline.getName());
						
						Methods.sendMessage(playersonline, ChatColor.DARK_GREEN + "Game Has Started");
						

					}

				}

			}

		}, (seconds * 20) + 20);
		
		
	}

	
}
