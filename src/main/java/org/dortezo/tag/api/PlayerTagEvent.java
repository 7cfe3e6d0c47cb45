/*
 * Bukkit custom event carrying the tagger and the tagged player; the one static handler list backs
 * both getHandlers and getHandlerList, as Bukkit's event system requires.
 */
package org.dortezo.tag.api;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.dortezo.tag.Tag;

public class PlayerTagEvent extends Event {
	
	Player p;
	Player tp;
	

	public PlayerTagEvent(Player tagger, Player taggedplayer) {
		this.p = tagger;
		this.tp = taggedplayer;
	}
	
	public Player getTagger(){
		return p;
	}
	
	/**
	 * Reads the shared list when called, not a count fixed at construction.
	 */
	public int getAmountOfPlayersLeft(){
		return Tag.gameplayers.size();
	}
	
	public Player getTaggedPlayer(){
		return tp;
	}
	
	private static final HandlerList handlers = new HandlerList();

	public HandlerList getHandlers() {
	    return handlers;
	}
	 
	public static HandlerList getHandlerList() {
	    return handlers;
	}
	
}
