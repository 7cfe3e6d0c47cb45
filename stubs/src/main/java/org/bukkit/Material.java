// Stand-in for the Bukkit server API: only the members that the Tag plug-in calls.
package org.bukkit;

public enum Material {
    AIR, POTION, GOLD_INGOT, GOLD_NUGGET, COOKED_BEEF
}
