/*
 * Parses the amount typed by the sender as an int and passes it to PlayerData.TransferCoins along
 * with the target name.
 */
package org.dortezo.tag.commands.user;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.dortezo.tag.util.Methods;
import org.dortezo.tag.util.PlayerData;

public class TransferCoins {

    public static void transfer(CommandSender sender, String secondPlayer, String amount) {
        Player player = (Player) sender;
        try {
            // Input such as "10.5" or "abc" throws NumberFormatException and only produces the
            // message below.
            int money = Integer.parseInt(amount);
            PlayerData.TransferCoins(player, secondPlayer, money);
        } catch (NumberFormatException e) {
            Methods.sendMessage(sender, "Must Be A Integer!");
        }
    }
}
