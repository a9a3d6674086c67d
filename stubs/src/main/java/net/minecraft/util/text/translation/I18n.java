// Stand-in for Minecraft 1.12.2's server-side I18n (host, not on any registry): key=value table of every assets/<domain>/lang/en_us.lang on the class path
package net.minecraft.util.text.translation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;
import java.util.regex.Pattern;

public class I18n {
    private static final Pattern NUMERIC = Pattern.compile("%(\\d+\\$)?[\\d.]*[df]");
    private static Map<String, String> table;

    private static synchronized Map<String, String> table() {
        if (table == null) {
            Map<String, String> map = new HashMap<>();
            // Only these four domains are read; Forge's dedicated server injects the en_us.lang of
            // each loaded mod's domain.
            for (String domain : new String[]{"minecraft", "pixelmon", "pokehardmod", "customnpcs"}) {
                try {
                    Enumeration<URL> urls = I18n.class.getClassLoader().getResources("assets/" + domain + "/lang/en_us.lang");
                    while (urls.hasMoreElements()) {
                        try (BufferedReader in = new BufferedReader(new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8))) {
                            for (String line; (line = in.readLine()) != null; ) {
                                int eq = line.indexOf('=');
                                if (!line.startsWith("#") && eq >= 0)
                                    map.put(line.substring(0, eq), NUMERIC.matcher(line.substring(eq + 1)).replaceAll("%$1s"));
                            }
                        }
                    }
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
            table = map;
        }
        return table;
    }

    public static String func_74838_a(String key) {
        return table().getOrDefault(key, key);
    }

    public static String func_74837_a(String key, Object... args) {
        String format = func_74838_a(key);
        try {
            return String.format(format, args);
        } catch (IllegalFormatException e) {
            return "Format error: " + format;
        }
    }
}
