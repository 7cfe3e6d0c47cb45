// Stand-in for the Bukkit server API: only the members that the Tag plug-in calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

/**
 * A plug-in's main class. It can only be created through a PluginClassLoader, which holds its
 * description.
 */
public abstract class JavaPlugin implements Plugin {
    private final PluginDescriptionFile description;
    private final Server server;

    public JavaPlugin() {
        description = ((PluginClassLoader) getClass().getClassLoader()).description;
        server = Bukkit.getServer();
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public final Server getServer() {
        return server;
    }

    public final PluginDescriptionFile getDescription() {
        return description;
    }

    public final File getDataFolder() {
        return new File("plugins", description.getName());
    }

    public Logger getLogger() {
        return Logger.getLogger(description.getName());
    }

    public PluginCommand getCommand(String name) {
        return server.getPluginCommand(name);
    }
}
