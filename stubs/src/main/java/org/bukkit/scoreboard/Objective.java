// Stand-in for the Bukkit server API: only the members that the Tag plug-in calls.
package org.bukkit.scoreboard;

import org.bukkit.OfflinePlayer;

public interface Objective {
    void setDisplayName(String displayName);

    void setDisplaySlot(DisplaySlot slot);

    Score getScore(OfflinePlayer player);
}
