/*
 * On login, a name that PlayerLogoutEventListener recorded in resetinv is removed from it, the
 * inventory is cleared and the player is sent to spectate.
 */
package org.dortezo.tag.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.dortezo.tag.Tag;
import org.dortezo.tag.commands.CommandHandler;

public class PlayerLogInListener implements Listener{
	
	private Tag plugin;
	
	public PlayerLogInListener(Tag plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onPlayerLogin(PlayerLoginEvent event){
		
		if(plugin.resetinv.contains(event.getPlayer().getName())){
		
			plugin.resetinv.remove(event.getPlayer().getName());
			event.getPlayer().getInventory().clear();
			
			// Saving and reloading persists the removal, so the reset runs once.
			plugin.resetinv.save();
			plugin.resetinv.load();
			
			CommandHandler.CommandTagSpectate(event.getPlayer());
			
		}
	
	}
}
