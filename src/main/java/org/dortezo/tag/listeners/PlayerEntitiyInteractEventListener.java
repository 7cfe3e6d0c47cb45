package org.dortezo.tag.listeners;

import org.bukkit.Bukkit;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.dortezo.tag.Tag;
import org.dortezo.tag.api.PlayerTagEvent;
import org.dortezo.tag.scoreboard.ScoreBoardManager;
import org.dortezo.tag.util.Methods;

/**
 * A player in gameplayers right-clicking another player in gameplayers counts as a tag. Listeners of
 * PlayerTagEvent apply the results.
 */
public class PlayerEntitiyInteractEventListener implements Listener {
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEntityEvent event){
		
		ScoreBoardManager.updateScoreboard(event.getPlayer());
		
		Player tagger = event.getPlayer();
		
		Entity clicked = event.getRightClicked();
		
		if(clicked instanceof Player) {
			
		// A tag fires only when both the clicking and the clicked player are in gameplayers.
		if(Tag.gameplayers.contains(((Player)clicked).getName()) && Tag.gameplayers.contains(tagger.getName())) {
			
			final Player taggedPlayer = (Player)clicked;
			Bukkit.getServer().getPluginManager().callEvent(new PlayerTagEvent(tagger, taggedPlayer));
			
		}else if(Tag.readyplayers.contains(tagger.getName())){
			
			Methods.sendMessage(tagger, "You need to wait until the game has started in order to rag players!");
			
		}else if(Tag.players.contains(tagger.getName())){
			
			Methods.sendMessage(tagger, "You need to wait until the game has started in order to rag players!");
			
		}
		
		}
		
	}
	
}
