// Stand-in for the Bukkit server API: only the members that the Tag plug-in calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Map;

import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads a plug-in's classes from its jar or folder, and reads the plugin.yml found there.
 */
public final class PluginClassLoader extends URLClassLoader {
    public final Map<?, ?> yaml;
    public final PluginDescriptionFile description;

    public PluginClassLoader(File file, ClassLoader parent) throws IOException {
        super(new URL[] {file.toURI().toURL()}, parent);
        URL resource = findResource("plugin.yml");
        if (resource == null) {
            throw new IOException(file + " holds no plugin.yml");
        }
        try (InputStream in = resource.openStream()) {
            yaml = (Map<?, ?>) new Yaml().load(in);
        }
        description = new PluginDescriptionFile(String.valueOf(yaml.get("name")), String.valueOf(yaml.get("version")),
                String.valueOf(yaml.get("main")));
    }
}
