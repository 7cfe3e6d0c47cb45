package org.dortezo.tag.api;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Bukkit event fired with the last player left in a game.
 */
public class PlayerWinEvent extends Event {
	
	Player p;

	public PlayerWinEvent(Player winner) {
		this.p = winner;
	}
	
	public Player getWinner(){
		return p;
	}
	
	private static final HandlerList handlers = new HandlerList();

	public HandlerList getHandlers() {
	    return handlers;
	}
	 
	public static HandlerList getHandlerList() {
	    return handlers;
	}
	
}
