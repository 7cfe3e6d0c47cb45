/*
 * Starts the lobby countdown early once enough players are waiting or ready. forceStart moves
 * online names from Tag.players into Tag.readyplayers, sends each ready player through
 * CommandHandler.ArenaJoin, then calls startTimer. startTimer runs a once-a-second countdown that
 * messages ready players. It also schedules a delayed task that moves them into Tag.gameplayers
 * when time runs out. Both tasks use the plugin set by the constructor, so a ForceStart must exist
 * before startTimer runs.
 */
package org.dortezo.tag.commands.admin;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.dortezo.tag.Tag;
import org.dortezo.tag.commands.CommandHandler;
import org.dortezo.tag.util.Config;
import org.dortezo.tag.util.Methods;

public class ForceStart {
	/**
	 * Set only by the constructor, so startTimer needs a ForceStart to have been created first.
	 */
	private static Tag plugin;
	public ForceStart(Tag instance) {
		plugin = instance;
	}
	public static void forceStart(CommandSender sender) {
		int minplayers = Config.MinPlayers();
		// Waiting and ready players both count toward the minimum. For example, with a minimum of
		// 4, three waiting plus one ready is enough.
		if(Tag.players.size() + Tag.readyplayers.size() >= minplayers) {
			while(Tag.players.size() != 0) {
				for (Player playersonline : Bukkit.getServer().getOnlinePlayers()) {
					if(Tag.players.contains(playersonline.getName())) {
						Tag.readyplayers.add(playersonline.getName());
						Tag.players.remove(playersonline.getName());
					}
				}
			}
			// Only names in readyplayers are joined, which includes those just moved out of
			// players.
			for (Player playersonline : Bukkit.getServer().getOnlinePlayers()) {
				if(Tag.readyplayers.contains(playersonline.getName())) {
					CommandHandler.ArenaJoin(playersonline);
				}
			}
			Tag.players.clear();
			startTimer();
        
		} else {
			Methods.sendMessage(sender, "Minimum Players: " + minplayers);
		}
	}
	/**
	 * Read once at class load; startTimer reads it again on every start.
	 */
	private static int seconds = Config.gettimeUntilGameStarts();
	/**
	 * The countdown's repeating and delayed tasks, cancelled when a new start restarts it.
	 */
	private static int taskID, startTaskID;
	public static void startTimer() {
		// restart the countdown from the configured value on every start
		Bukkit.getScheduler().cancelTask(taskID);
		Bukkit.getScheduler().cancelTask(startTaskID);
		seconds = Config.gettimeUntilGameStarts();
		taskID = Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {
            public void run() {
            	System.out.println(seconds);
            	// Messages go out only on seconds listed in BroadcastTimes. A listed value outside
            	// 1 to 59, 60, 120 or 180 sends nothing.
            	if(Config.getConfig().getIntegerList("BroadcastTimes").contains(seconds)) {
	            	if(seconds == 60) {
	                    for (Player playersonline : Bukkit.getServer().getOnlinePlayers()) {
	                    	if(Tag.readyplayers.contains(playersonline.getName())) {
	                    		Methods.sendMessage(playersonline, (seconds / 60) + " Minute Until Start!");
	                    	}
	                    }
	            	}
	            	else if(seconds == 120 || seconds == 180) {
	                    for (Player playersonline : Bukkit.getServer().getOnlinePlayers()) {
	                    	if(Tag.readyplayers.contains(playersonline.getName())) {
	                    		Methods.sendMessage(playersonline, (seconds / 60) + " Minutes Until Start!");
	                    	}
	                    }
	            	}
	            	else if(seconds < 60 && seconds > 1) {
	                    for (Player playersonline : Bukkit.getServer().getOnlinePlayers()) {
	                    	if(Tag.readyplayers.contains(playersonline.getName())) {
	                    		Methods.sendMessage(playersonline, seconds + " Seconds Until Start!");
	                    	}
	                    }
	            	}
	            	
	            	else if(seconds == 1) {
	                    for (Player playersonline : Bukkit.getServer().getOnlinePlayers()) {
	                    	if(Tag.readyplayers.contains(playersonline.getName())) {
	                    		Methods.sendMessage(playersonline, seconds + " Second Until Start!");
	                    	}
	                    }
	            	}
            	}
            	
            	// The value drops after the check, so the first run, one second after scheduling,
            	// announces the full configured value.
            	seconds = seconds - 1; 
            }
        }, 20L, 20L);
		
		
        startTaskID = Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
            public void run() {
            	// Cancelling here ends the countdown, so it stops decrementing once the game
            	// begins.
            	Bukkit.getScheduler().cancelTask(taskID);
                for (Player playersonline : Bukkit.getServer().getOnlinePlayers()) {
            		if(Tag.readyplayers.contains(playersonline.getName())) {
                 			Tag.gameplayers.add(playersonline.getName());
                    		Tag.readyplayers.remove(playersonline.getName());
                    		Methods.sendMessage(playersonline, "Game Has Started");
                 	}
                }
            }
        }, seconds * 20 + 20); 
	}
}
