/*
 * Shared helpers for console output, chat messages and text formatting; the three sender methods
 * all put the same gray-and-gold [Tag] prefix before their text.
 */
package org.dortezo.tag.util;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Methods{

	public static void sendConsole (String s){
		System.out.println(s);
	}
	
	/**
	 * Lowercases the whole string, then uppercases index 0, so "hELLO" becomes "Hello"; an empty
	 * string fails at index 0.
	 */
	public static String capitaliseFirstLetter(String s){
		s = s.toLowerCase();
	    char[] stringArray = s.toCharArray();
	    stringArray[0] = Character.toUpperCase(stringArray[0]);
		s = new String(stringArray);
		return s;
	}
	
	public static void sendMessage(CommandSender sender, String s){
		sender.sendMessage(ChatColor.GRAY + "[" + ChatColor.GOLD + "Tag" + ChatColor.GRAY + "] " + ChatColor.GRAY + s);
	}
	
	public static void isConsole (CommandSender sender){
		sender.sendMessage(ChatColor.GRAY + "[" + ChatColor.GOLD + "Tag" + ChatColor.GRAY + "] " + ChatColor.GRAY + "This Command Can Only Be Done By In-Game Players");
	}
	
	public static void noperm(CommandSender sender){
		sender.sendMessage(ChatColor.GRAY + "[" + ChatColor.GOLD + "Tag" +ChatColor.GRAY + "] " + ChatColor.GRAY + "You Do Not Have Permission To Perform This Command");
	}
	
	/**
	 * Uses block coordinates, which are floored, so a location at 10.7, 64.0, -3.2 shows as 10,
	 * 64, -4.
	 */
	public static String showBlockCoords(Location l) {
		return ChatColor.LIGHT_PURPLE + "" + l.getBlockX() + ", " + l.getBlockY() + ", " + l.getBlockZ();
	}
	
}
