// Stand-in for the Bukkit server API: only the members that the Tag plug-in calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Values kept by dotted path: "lobby.x" is the key x in the section lobby. A path with no value
 * reads its default.
 */
public abstract class FileConfiguration {
    protected final Map<String, Object> values = new LinkedHashMap<String, Object>();
    private final Map<String, Object> defaults = new LinkedHashMap<String, Object>();
    private final FileConfigurationOptions options = new FileConfigurationOptions();

    public FileConfigurationOptions options() {
        return options;
    }

    public void set(String path, Object value) {
        put(values, path, value);
    }

    public void addDefault(String path, Object value) {
        put(defaults, path, value);
    }

    public int getInt(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public double getDouble(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<String>();
        for (Object item : getList(path)) {
            // This stub keeps every non-null item's text, whereas Bukkit keeps only strings and
            // primitive wrappers and drops a nested map or list.
            list.add(item.toString());
        }
        return list;
    }

    public List<Integer> getIntegerList(String path) {
        List<Integer> list = new ArrayList<Integer>();
        for (Object item : getList(path)) {
            if (item instanceof Number) {
                list.add(((Number) item).intValue());
            } else {
                try {
                    // This stub parses any item's trimmed text, so " 5 " gives 5. Bukkit parses
                    // only String items, without trimming, and takes a Character as its char code.
                    list.add(Integer.valueOf(item.toString().trim()));
                } catch (NumberFormatException e) {
                    // not a whole number: left out
                }
            }
        }
        return list;
    }

    public void save(File file) throws IOException {
        if (options.copyDefaults()) {
            copyDefaults(defaults, "");
        }
        File folder = file.getAbsoluteFile().getParentFile();
        folder.mkdirs();
        Files.write(file.toPath(), saveToString().getBytes(StandardCharsets.UTF_8));
    }

    public abstract String saveToString();

    private Object get(String path) {
        Object value = find(values, path);
        return value != null ? value : find(defaults, path);
    }

    private List<?> getList(String path) {
        List<Object> list = new ArrayList<Object>();
        Object value = get(path);
        if (value instanceof List) {
            for (Object item : (List<?>) value) {
                if (item != null) {
                    list.add(item);
                }
            }
        }
        return list;
    }

    private void copyDefaults(Map<String, Object> section, String prefix) {
        for (Map.Entry<String, Object> entry : section.entrySet()) {
            String path = prefix + entry.getKey();
            if (entry.getValue() instanceof Map) {
                copyDefaults(sectionOf(entry.getValue()), path + ".");
            } else if (find(values, path) == null) {
                set(path, entry.getValue());
            }
        }
    }

    private static Object find(Map<String, Object> root, String path) {
        Object node = root;
        for (String key : path.split("\\.")) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    private static void put(Map<String, Object> root, String path, Object value) {
        String[] keys = path.split("\\.");
        Map<String, Object> section = root;
        for (int i = 0; i < keys.length - 1; i++) {
            Object child = section.get(keys[i]);
            if (!(child instanceof Map)) {
                child = new LinkedHashMap<String, Object>();
                section.put(keys[i], child);
            }
            section = sectionOf(child);
        }
        if (value == null) {
            section.remove(keys[keys.length - 1]);
        } else {
            section.put(keys[keys.length - 1], value);
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> sectionOf(Object node) {
        return (Map<String, Object>) node;
    }
}
