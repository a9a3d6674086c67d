// Stand-in for Minecraft 1.12.2's ResourceLocation (host, not on any registry): lower-cased "domain:path" id, domain "minecraft" when absent
package net.minecraft.util;

import java.util.Locale;

public class ResourceLocation {
    protected final String namespace, path;

    protected ResourceLocation(int unused, String... parts) {
        namespace = parts[0] == null || parts[0].isEmpty() ? "minecraft" : parts[0].toLowerCase(Locale.ROOT);
        path = parts[1].toLowerCase(Locale.ROOT);
    }

    public ResourceLocation(String id) {
        this(0, split(id));
    }

    public ResourceLocation(String namespace, String path) {
        this(0, namespace, path);
    }

    private static String[] split(String id) {
        String[] parts = {"minecraft", id};
        int i = id.indexOf(':');
        if (i >= 0) {
            parts[1] = id.substring(i + 1);
            if (i > 1) parts[0] = id.substring(0, i);
        }
        return parts;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getPath() {
        return path;
    }

    public String toString() {
        return namespace + ":" + path;
    }

    public boolean equals(Object o) {
        return o instanceof ResourceLocation && namespace.equals(((ResourceLocation) o).namespace) && path.equals(((ResourceLocation) o).path);
    }

    public int hashCode() {
        return 31 * namespace.hashCode() + path.hashCode();
    }
}
