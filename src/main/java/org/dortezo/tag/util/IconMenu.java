/*
 * Shows a clickable menu of named icons in an inventory and reports which option a player clicks.
 * setOption fills two parallel arrays indexed by slot. open copies the filled icons into a fresh
 * inventory of the menu's size and title. The click listener, registered by the constructor, finds
 * this menu by that title. It cancels every click in such an inventory; a click on a filled slot
 * hands the handler an OptionClickEvent with the option's name, and the inventory is closed a tick
 * later if the handler asked for it.
 */
package org.dortezo.tag.util;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

/**
 * A menu of icons in an inventory titled with the menu's name. Clicking an option calls the
 * handler; the items never leave the menu.
 */
public class IconMenu implements Listener {
	
	private String name;
	private int size;
	private OptionClickEventHandler handler;
	private Plugin plugin;
	
	private String[] optionNames;
	private ItemStack[] optionIcons;
	
	public IconMenu(String name, int size, OptionClickEventHandler handler, Plugin plugin) {
		this.name = name;
		this.size = size;
		this.handler = handler;
		this.plugin = plugin;
		// Both arrays have size entries, so setOption needs a slot from 0 to size - 1.
		this.optionNames = new String[size];
		this.optionIcons = new ItemStack[size];
		// Registering here means each IconMenu created adds one more listener, and that listener
		// sees every inventory click on the server.
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	/**
	 * The icon shows the option's name, and the lore lines below it.
	 */
	public IconMenu setOption(int slot, ItemStack icon, String name, String... lore) {
		// The given ItemStack itself is changed and stored, so later edits to it also show in the
		// menu.
		ItemMeta meta = icon.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(Arrays.asList(lore));
		icon.setItemMeta(meta);
		optionNames[slot] = name;
		optionIcons[slot] = icon;
		return this;
	}
	
	public void open(Player player) {
		Inventory inventory = Bukkit.createInventory(player, size, name);
		for (int slot = 0; slot < size; slot++) {
			if (optionIcons[slot] != null) {
				inventory.setItem(slot, optionIcons[slot]);
			}
		}
		player.openInventory(inventory);
	}
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent event) {
		// Menus are told apart only by title, so any inventory with the same title is handled as
		// this menu.
		if (!event.getInventory().getTitle().equals(name)) {
			return;
		}
		// The click is cancelled before the slot check, so clicks on empty slots or on the
		// player's own inventory also move nothing.
		event.setCancelled(true);
		int slot = event.getRawSlot();
		// Raw slots number the menu from 0 and the player's inventory after it. With size 9, a raw
		// slot of 12 lies in the player's inventory and is ignored, as is a negative raw slot.
		if (slot >= 0 && slot < size && optionNames[slot] != null) {
			final Player player = (Player) event.getWhoClicked();
			OptionClickEvent optionEvent = new OptionClickEvent(player, optionNames[slot]);
			handler.onOptionClick(optionEvent);
			// willClose is read only after the handler returns, so the handler must call
			// setWillClose inside onOptionClick.
			if (optionEvent.willClose) {
				// Closed on the next tick, after the click itself is over.
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					public void run() {
						player.closeInventory();
					}
				}, 1);
			}
		}
	}
	
	public interface OptionClickEventHandler {
		void onOptionClick(OptionClickEvent event);
	}
	
	public static class OptionClickEvent {
		private Player player;
		private String name;
		/**
		 * Defaults to false, so the menu stays open unless the handler asks to close it.
		 */
		private boolean willClose = false;
		
		public OptionClickEvent(Player player, String name) {
			this.player = player;
			this.name = name;
		}
		
		public Player getPlayer() {
			return player;
		}
		
		public String getName() {
			return name;
		}
		
		public void setWillClose(boolean willClose) {
			this.willClose = willClose;
		}
	}
}
