package org.dortezo.tag.api;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Bukkit event fired when a lobby player clicks the vote block.
 */
public class PlayerVoteEvent extends Event {
	
	Player p;

	public PlayerVoteEvent(Player voter) {
		this.p = voter;
	}
	
	public Player getVoter(){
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
