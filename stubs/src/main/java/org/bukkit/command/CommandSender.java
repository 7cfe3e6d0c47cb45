// Stand-in for the Bukkit server API: only the members that the Tag plug-in calls.
package org.bukkit.command;

import org.bukkit.permissions.Permission;

public interface CommandSender {
    void sendMessage(String message);

    boolean hasPermission(Permission perm);
}
