// Stand-in for the Bukkit server API: only the members that the Tag plug-in calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * A configuration read from and written to YAML, with the header as comment lines on top.
 */
public class YamlConfiguration extends FileConfiguration {

    @Override
    public String saveToString() {
        DumperOptions dumperOptions = new DumperOptions();
        dumperOptions.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        StringBuilder text = new StringBuilder();
        if (options().header() != null) {
            for (String line : options().header().split("\n")) {
                text.append("# ").append(line).append('\n');
            }
        }
        return text.append(values.isEmpty() ? "" : new Yaml(dumperOptions).dump(values)).toString();
    }

    /**
     * The comment lines on top become the header.
     */
    public void loadFromString(String contents) {
        StringBuilder header = new StringBuilder();
        for (String line : contents.split("\n")) {
            if (!line.startsWith("#")) {
                break;
            }
            header.append(header.length() == 0 ? "" : "\n").append(line.replaceFirst("^# ?", ""));
        }
        options().header(header.length() == 0 ? null : header.toString());
        Object root = new Yaml().load(contents);
        if (root instanceof Map) {
            read((Map<?, ?>) root, "");
        }
    }

    private void read(Map<?, ?> section, String prefix) {
        for (Map.Entry<?, ?> entry : section.entrySet()) {
            String path = prefix + entry.getKey();
            if (entry.getValue() instanceof Map) {
                read((Map<?, ?>) entry.getValue(), path + ".");
            } else {
                set(path, entry.getValue());
            }
        }
    }

    /**
     * A missing file gives an empty configuration; one that cannot be read is logged and gives
     * what was read of it.
     */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        if (file.exists()) {
            try {
                config.loadFromString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            } catch (Exception e) {
                Logger.getLogger(YamlConfiguration.class.getName()).log(Level.SEVERE, "Cannot load " + file, e);
            }
        }
        return config;
    }
}
