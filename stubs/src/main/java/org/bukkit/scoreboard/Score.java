// Stand-in for the Bukkit server API: only the members that the Tag plug-in calls.
package org.bukkit.scoreboard;

public interface Score {
    void setScore(int score);
}
