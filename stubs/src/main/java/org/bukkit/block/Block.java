// Stand-in for the Bukkit server API: only the members that the Tag plug-in calls.
package org.bukkit.block;

import org.bukkit.Location;

public interface Block {
    Location getLocation();
}
