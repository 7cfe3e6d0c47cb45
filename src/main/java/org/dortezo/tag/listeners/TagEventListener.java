/*
 * Applies a tag raised by PlayerTagEvent. The tagged player is teleported to the spectator point
 * from the config, cleared, moved from gameplayers to deadplayers and given one ".taggeds", while
 * the tagger earns 2 money and one ".tags". Everyone else still playing or already out is told who
 * tagged whom and how many remain. When one player is left in gameplayers, PlayerWinEvent fires,
 * the tagger is sent to the same spectator point and rewarded, and the match state is reset.
 */
package org.dortezo.tag.listeners;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.dortezo.tag.Tag;
import org.dortezo.tag.api.PlayerTagEvent;
import org.dortezo.tag.api.PlayerWinEvent;
import org.dortezo.tag.scoreboard.ScoreBoardManager;
import org.dortezo.tag.util.Config;
import org.dortezo.tag.util.Methods;
import org.dortezo.tag.util.PlayerData;

public class TagEventListener implements Listener{
	
	@EventHandler
	public void onPlayerTag(PlayerTagEvent event){
		
		Player taggedPlayer = event.getTaggedPlayer();
		
		Player tagger = event.getTagger();
		
		// The spectator point is read on each tag and reused below for the winner's teleport.
		int x = Config.getConfig().getInt("spec.x");
		int y = Config.getConfig().getInt("spec.y");
		int z = Config.getConfig().getInt("spec.z");
		// Yaw and pitch keep their fractions.
		float yaw = (float) Config.getConfig().getDouble("spec.yaw");
		float pitch = (float) Config.getConfig().getDouble("spec.pitch");
		World world = Bukkit.getServer().getWorld(Config.getConfig().getString("spec.world"));
	
		taggedPlayer.teleport(new Location(world, x, y, z, yaw, pitch));
		
		Methods.sendMessage(taggedPlayer, ChatColor.RED + "You have been tagged by player " + ChatColor.GOLD + tagger.getName());
		Methods.sendMessage(tagger, ChatColor.GREEN + "You have tagged " + ChatColor.GOLD + taggedPlayer.getName());
		
		taggedPlayer.getInventory().clear();
		
		Tag.gameplayers.remove(taggedPlayer.getName());
		Tag.deadplayers.add(taggedPlayer.getName());
		
		PlayerData.increaseMoney(tagger, ".money", 2);
		
		PlayerData.increaseSomethingElse(tagger, ".tags", 1);
		PlayerData.increaseSomethingElse(taggedPlayer, ".taggeds", 1);
		
		ScoreBoardManager.updateScoreboard(tagger);
		
		ScoreBoardManager.removeScoreboard(taggedPlayer);

		for(Player playersonline : Bukkit.getServer().getOnlinePlayers()){
			
			
			// The tagged player is already in deadplayers here, and the two involved are skipped
			// because they got their own messages above.
			if(Tag.gameplayers .contains(playersonline.getName()) || Tag.deadplayers.contains(playersonline.getName())){
				
				if(playersonline.getName().equals(taggedPlayer.getName()) || playersonline.getName().equals(tagger.getName())){
					
					continue;
					
				}
				
				Methods.sendMessage(playersonline, ChatColor.GREEN + tagger.getName() + ChatColor.RED + " Tagged " + ChatColor.GRAY + taggedPlayer.getName() + "!");
				// The count is taken after the tagged player's removal: with four playing, a tag
				// reports 3 left.
				Methods.sendMessage(playersonline, "There are now " + ChatColor.WHITE + Tag.gameplayers.size() + ChatColor.GRAY + " players left in game!");
				
			}
			
		}
		
		
		// When the tag comes from PlayerEntitiyInteractEventListener, both players were in
		// gameplayers, so the one left is the tagger.
		if(Tag.gameplayers.size() == 1){
			
			Bukkit.getServer().getPluginManager().callEvent(new PlayerWinEvent(tagger));
			
			tagger.teleport(new Location(world, x, y, z, yaw, pitch));
			
			
			ScoreBoardManager.removeScoreboard(tagger);
			
			Tag.gameplayers.remove(tagger.getName());
			
			// The winning tag was counted in ".tags" above. The winner also gets one ".wins" and
			// 25 more money, 27 in total for this tag.
			PlayerData.increaseSomethingElse(tagger, ".wins", 1);
			
			tagger.getInventory().clear();
			
			PlayerData.increaseMoney(tagger, ".money", 25);
			
			
			for(Player playersonline : Bukkit.getServer().getOnlinePlayers()){
				
				// The tagged player is in deadplayers too, so they also see the win messages.
				if(Tag.deadplayers.contains(playersonline.getName())){
					
					Methods.sendMessage(playersonline, ChatColor.GOLD + tagger.getName() + ChatColor.GREEN + " Has won the match!");
					// The win count is read after the increment above, so it includes this match.
					Methods.sendMessage(playersonline, ChatColor.GOLD + tagger.getName() + ChatColor.GREEN + " Has now won " + ChatColor.GOLD + PlayerData.getData().getString(tagger.getName() + ".wins") + ChatColor.GREEN + " games in total!");
					
					Tag.deadplayers.remove(playersonline.getName());
					
					ScoreBoardManager.removeScoreboard(playersonline);
					
					
				}
				
			}
			
			PlayerLogoutEventListener.inGame  = false;
			Tag.gameplayers.clear();
			Tag.deadplayers.clear();
			
		}
		
	}
	
}
