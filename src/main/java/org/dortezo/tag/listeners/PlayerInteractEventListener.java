/*
 * Routes block clicks and air right-clicks by the clicker's tag state. An admin's block click
 * saves that block as the vote block in the config and then drops the admin from the admins list.
 * A ready or in-game player right-clicking with a gold nugget opens the plugin's menu. A player in
 * the players list clicking the saved vote block fires PlayerVoteEvent, which VoteEventListener
 * handles.
 */
package org.dortezo.tag.listeners;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.dortezo.tag.Tag;
import org.dortezo.tag.api.PlayerVoteEvent;
import org.dortezo.tag.util.Config;
import org.dortezo.tag.util.Methods;

public class PlayerInteractEventListener implements Listener{
	
	private Tag plugin;

	public PlayerInteractEventListener(Tag plugin) {
		this.plugin = plugin;
	}
	

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event){
		
		
		Action action = event.getAction();
		
		Player player = event.getPlayer();
		
		String playername = player.getName();
		
		if(action == Action.RIGHT_CLICK_BLOCK || action == Action.LEFT_CLICK_BLOCK){
			
			if(Tag.admins.contains(playername)){
				
				// Cancelling stops the click from breaking or using the block while it is being
				// chosen.
				event.setCancelled(true);
				
				Location location = event.getClickedBlock().getLocation();
				
				if(location != null){
					
					//set the vote location
					
					Methods.sendMessage(player, "Vote Block Has Been Set At Location: " + Methods.showBlockCoords(location));
					
					Config.getConfig().set("voteblock.x", location.getBlockX());
					Config.getConfig().set("voteblock.y", location.getBlockY());
					Config.getConfig().set("voteblock.z", location.getBlockZ());
					Config.getConfig().set("voteblock.world", location.getWorld().getName());
					Config.save();
					
					// Removing the name ends selection, so later clicks by this player no longer
					// move the vote block.
					Tag.admins.remove(playername);
					
					
					
				}
				
				
			}else if(Tag.readyplayers.contains(playername) || Tag.gameplayers.contains(playername)){
				
				if(event.getAction() == Action.RIGHT_CLICK_BLOCK){
					
					if(player.getItemInHand().getType() == Material.GOLD_NUGGET){
						
						plugin.menu.open(player);
						
					
					}
					
				}


			}else if(Tag.players.contains(playername)){
				
				Location location = event.getClickedBlock().getLocation();
				
				// Coordinates are compared as whole block positions, so clicking any face of the
				// vote block counts.
				int x = Config.getConfig().getInt("voteblock.x");
				int y = Config.getConfig().getInt("voteblock.y");
				int z = Config.getConfig().getInt("voteblock.z");
				String world = Config.getConfig().getString("voteblock.world");
				
				String playerWorld = player.getLocation().getWorld().getName();
				
				int blockx = location.getBlockX();
				int blocky = location.getBlockY();
				int blockz = location.getBlockZ();
				
				Block clickedblock = Bukkit.getWorld(playerWorld).getBlockAt(blockx, blocky, blockz);
				Block configBlock = Bukkit.getWorld(world).getBlockAt(x, y, z);
				
				
				if(configBlock.equals(clickedblock)){
					Bukkit.getServer().getPluginManager().callEvent(new PlayerVoteEvent(event.getPlayer()));
					
				}
				
			}
			
		}else if(event.getAction() == Action.RIGHT_CLICK_AIR){
			
			// Air clicks only matter with a gold nugget in hand and only for ready or in-game
			// players; everyone else is ignored.
			if(player.getItemInHand().getType() == Material.GOLD_NUGGET){
			
			if(Tag.readyplayers.contains(playername) || Tag.gameplayers.contains(playername)){
				
				plugin.menu.open(player);
				
				return;
				
			}
			
			}
			
		}
		
	}
	
}
