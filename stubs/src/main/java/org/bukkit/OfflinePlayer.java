// Stand-in for the Bukkit server API: only the members that the Tag plug-in calls.
package org.bukkit;

public interface OfflinePlayer {
    String getName();
}
