/*
 * Prints the admin command list to the sender as coloured chat lines. It writes with
 * sender.sendMessage directly rather than through Methods.sendMessage, and it makes no permission
 * check of its own.
 */
package org.dortezo.tag.commands.util;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class AdminHelpMenu {

    public static void tagAdminHelp(CommandSender sender) {

        sender.sendMessage(ChatColor.AQUA + "=================== " + ChatColor.DARK_AQUA + ChatColor.BOLD + "Tag Admin Help" + ChatColor.AQUA + "===================");
        sender.sendMessage(ChatColor.DARK_RED + "   -   " + ChatColor.AQUA + "/tag admin help " + ChatColor.DARK_AQUA + "Display This Menu");
        // The location names listed here match the config key prefixes lobby, arena and spec that
        // the join, teleport and spectate code reads.
        sender.sendMessage(ChatColor.DARK_RED + "   -   " + ChatColor.AQUA + "/tag admin set <item>" + ChatColor.DARK_AQUA + "Set A Location (lobby, arena, spec, or voteblock)");
        sender.sendMessage(ChatColor.DARK_RED + "   -   " + ChatColor.AQUA + "/tag admin reload " + ChatColor.DARK_AQUA + "Reloads The Config");
        // The add and remove lines both take the same four stat names: coins, wins, tags and
        // taggeds.
        sender.sendMessage(ChatColor.DARK_RED + "   -   " + ChatColor.AQUA + "/tag admin add <player> <item> <amount> " + ChatColor.DARK_AQUA + "Adds a value to a player (coins, wins, tags, taggeds)");
        sender.sendMessage(ChatColor.DARK_RED + "   -   " + ChatColor.AQUA + "/tag admin remove <player> <item> <amount> " + ChatColor.DARK_AQUA + "Removes a value to a player (coins, wins, tags, taggeds)");
        sender.sendMessage(ChatColor.DARK_RED + "   -   " + ChatColor.AQUA + "/tag admin resetstats <player> " + ChatColor.DARK_AQUA + "Reset stats for a player");

        // The closing bar is a fixed width and does not follow the header's length.
        sender.sendMessage(ChatColor.AQUA + "=====================================================");
    }
}
