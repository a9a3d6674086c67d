// Stand-in for Forge 1.12.2's Configuration (host, not on any registry): a .cfg file of categories and S:/I:/D:/B: keys, loaded when built, written by save()
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Configuration {
    private final File file;
    private final Map<String, ConfigCategory> categories = new TreeMap<>();

    public Configuration(File file) {
        this.file = file;
        try {
            load();
        } catch (IOException e) {
            // A file that fails to load throws here; Forge instead renames it aside and loads a
            // fresh file.
            throw new UncheckedIOException(e);
        }
    }

    private static String unquote(String s) {
        return s.length() > 1 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
    }

    private void load() throws IOException {
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        if (!file.exists() && !file.createNewFile()) return;
        Deque<String> open = new ArrayDeque<>();
        String listName = null;
        char listType = 0;
        List<String> items = null;
        for (String raw : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            String line = raw.trim();
            boolean typed = line.length() > 1 && line.charAt(1) == ':';
            if (items != null) {
                if (!line.startsWith(">")) items.add(line);
                else {
                    getCategory(open.peek()).put(listName, new Property(listName, items.toArray(new String[0]), listType));
                    items = null;
                }
            } else if (line.isEmpty() || line.startsWith("#") || line.startsWith("~")) {
                // A ~ line is skipped here, though Forge reads it as the file's config version.
                continue;
            } else if (!typed && line.endsWith("{")) {
                String name = unquote(line.substring(0, line.length() - 1).trim());
                open.push(open.isEmpty() ? name : open.peek() + "." + name);
            } else if (line.equals("}")) {
                open.poll();
            } else if (!open.isEmpty()) {
                char type = typed ? line.charAt(0) : 0;
                if (typed) line = line.substring(2);
                int eq = line.indexOf('=', line.startsWith("\"") ? Math.max(line.indexOf('"', 1), 0) : 0);
                if (eq < 0 && line.endsWith("<")) {
                    listName = unquote(line.substring(0, line.length() - 1).trim());
                    listType = type;
                    items = new ArrayList<>();
                } else if (eq >= 0) {
                    String name = unquote(line.substring(0, eq).trim());
                    getCategory(open.peek()).put(name, new Property(name, line.substring(eq + 1), type));
                }
            }
        }
    }

    public void save() {
        StringBuilder out = new StringBuilder("# Configuration file\n\n");
        for (ConfigCategory cat : categories.values()) {
            cat.write(out);
            out.append('\n');
        }
        try {
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            Files.write(file.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            System.err.println("Error while saving config " + file + ": " + e);
        }
    }

    public ConfigCategory getCategory(String category) {
        return categories.computeIfAbsent(category, ConfigCategory::new);
    }

    public Property get(String category, String key, String defaultValue) {
        return get(category, key, defaultValue, null);
    }

    private Property get(String category, String key, String defaultValue, String comment) {
        // Category names keep their case here; Forge lowercases them unless case-sensitive
        // categories are enabled.
        ConfigCategory cat = getCategory(category);
        Property p = cat.get(key);
        if (p == null || p.type == 0 || p.isList()) cat.put(key, p = new Property(key, p == null || p.isList() ? defaultValue : p.getString(), 'S'));
        p.defaultValue = defaultValue;
        p.comment = comment;
        return p;
    }

    public String getString(String name, String category, String defaultValue, String comment) {
        return get(category, name, defaultValue, comment + " [default: " + defaultValue + "]").getString();
    }

    public float getFloat(String name, String category, float defaultValue, float minValue, float maxValue, String comment) {
        Property p = get(category, name, Float.toString(defaultValue),
                comment + " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]");
        try {
            return Math.max(minValue, Math.min(maxValue, Float.parseFloat(p.getString())));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public String[] getStringList(String name, String category, String[] defaultValue, String comment) {
        ConfigCategory cat = getCategory(category);
        Property p = cat.get(name);
        if (p == null || !p.isList()) cat.put(name, p = new Property(name, defaultValue, 'S'));
        p.comment = comment + " [default: [" + String.join(", ", defaultValue) + "]]";
        return p.getStringList();
    }
}
