/*
 * Prints the player command list to the sender as coloured chat lines, sent with
 * sender.sendMessage directly and with no permission check.
 */
package org.dortezo.tag.commands.util;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class HelpMenu {

    public static void tagHelp(CommandSender sender) {

        sender.sendMessage(ChatColor.AQUA + "==================== " + ChatColor.DARK_AQUA + ChatColor.BOLD + "Tag Help" + ChatColor.AQUA + "========================");
        sender.sendMessage(ChatColor.DARK_RED + "   -   " + ChatColor.AQUA + "/tag help  " + ChatColor.DARK_AQUA + "Display This Menu");
        sender.sendMessage(ChatColor.DARK_RED + "   -   " + ChatColor.AQUA + "/tag join " + ChatColor.DARK_AQUA + "Joins Tag");
        sender.sendMessage(ChatColor.DARK_RED + "   -   " + ChatColor.AQUA + "/tag leave " + ChatColor.DARK_AQUA + "Leaves Tag");
        // Spectate works only when the player is outside Tag, so players need to leave before they
        // use it.
        sender.sendMessage(ChatColor.DARK_RED + "   -   " + ChatColor.AQUA + "/tag spectate " + ChatColor.DARK_AQUA + "Spectate On Tag");
        sender.sendMessage(ChatColor.DARK_RED + "   -   " + ChatColor.AQUA + "/tag stats " + ChatColor.DARK_AQUA + "Check your stats");
        // The amount must parse as an int, or TransferCoins answers with an integer error.
        sender.sendMessage(ChatColor.DARK_RED + "   -   " + ChatColor.AQUA + "/tag coins transfer <player> <amount>" + ChatColor.DARK_AQUA + "Transfer Coins To A Player");
        sender.sendMessage(ChatColor.AQUA + "=====================================================");
    }
}
