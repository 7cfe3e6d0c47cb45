// Stand-in for the Bukkit server API: only the members that the Tag plug-in calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scoreboard.Scoreboard;

public interface Player extends HumanEntity, OfflinePlayer {
    Location getLocation();

    boolean teleport(Location location);

    boolean addPotionEffect(PotionEffect effect);

    void setScoreboard(Scoreboard scoreboard);
}
