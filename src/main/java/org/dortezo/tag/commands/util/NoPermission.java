/*
 * Tells the sender, through Methods.sendMessage, that they lack permission for the command.
 */
package org.dortezo.tag.commands.util;

import org.bukkit.command.CommandSender;
import org.dortezo.tag.util.Methods;

public class NoPermission {
    
    public static void noperm(CommandSender sender) {
        Methods.sendMessage(sender, "You do not have permission to perform this command!");
    }
}
