// Stand-in for the Bukkit server API: only the members that the Tag plug-in calls.
package org.bukkit.event;

public class HandlerList {
}
