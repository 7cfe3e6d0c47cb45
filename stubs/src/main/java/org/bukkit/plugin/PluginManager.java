// Stand-in for the Bukkit server API: only the members that the Tag plug-in calls.
package org.bukkit.plugin;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;
import org.bukkit.permissions.Permission;

public interface PluginManager {
    void registerEvents(Listener listener, Plugin plugin);

    void callEvent(Event event);

    void addPermission(Permission perm);

    void removePermission(Permission perm);
}
