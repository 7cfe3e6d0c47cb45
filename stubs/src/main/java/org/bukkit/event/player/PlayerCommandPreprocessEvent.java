// Stand-in for the Bukkit server API: only the members that the Tag plug-in calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Fired with a player's chat command, slash included, before it runs; a cancelled one does not run.
 */
public class PlayerCommandPreprocessEvent extends PlayerEvent {
    private final String message;
    private boolean cancel;

    public PlayerCommandPreprocessEvent(Player player, String message) {
        super(player);
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public boolean isCancelled() {
        return cancel;
    }

    public void setCancelled(boolean cancel) {
        this.cancel = cancel;
    }
}
