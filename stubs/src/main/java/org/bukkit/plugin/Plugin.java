// Stand-in for the Bukkit server API: only the members that the Tag plug-in calls.
package org.bukkit.plugin;

import org.bukkit.Server;

public interface Plugin {
    Server getServer();

    void onEnable();

    void onDisable();
}
