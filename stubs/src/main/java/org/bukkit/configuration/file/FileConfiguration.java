// Bukkit API stand-in: a YAML file's values by dotted path, falling back to its defaults.
package org.bukkit.configuration.file;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private Object values;
    private final FileConfiguration defaults;

    public FileConfiguration(URI source, FileConfiguration defaults) {
        this.defaults = defaults;
        try (InputStream in = source.toURL().openStream()) {
            values = new Yaml().load(in);
        } catch (IOException e) {
            // No file: the defaults serve.
        }
    }

    public FileConfiguration options() {
        return this;
    }

    // Nothing here saves, so nothing is copied.
    public void copyDefaults(boolean value) {
    }

    private Object get(String path) {
        Object value = values;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value == null && defaults != null ? defaults.get(path) : value;
    }

    public String getString(String path) {
        // A value that is not a string throws here; Bukkit returns its toString().
        return (String) get(path);
    }

    public boolean getBoolean(String path) {
        // A missing or non-boolean value throws here; Bukkit returns false.
        return (Boolean) get(path);
    }

    public int getInt(String path) {
        return get(path) instanceof Integer value ? value : 0;
    }

    public List<?> getList(String path) {
        return (List<?>) get(path);
    }
}
