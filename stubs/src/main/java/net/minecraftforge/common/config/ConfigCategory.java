// Stand-in for Forge 1.12.2's ConfigCategory (host, not on any registry): a named map of Property by key, written as `name { ... }`
package net.minecraftforge.common.config;

import com.google.common.collect.ImmutableList;
import java.util.List;
import java.util.TreeMap;

public class ConfigCategory extends TreeMap<String, Property> {
    private final String name;

    public ConfigCategory(String name) {
        this.name = name;
    }

    /**
     * Always the keys in sorted order; Forge's ConfigCategory returns the order given to
     * setPropertyOrder when one was set.
     */
    public List<String> getPropertyOrder() {
        return ImmutableList.copyOf(keySet());
    }

    static String quote(String name) {
        return name.matches("[\\p{L}\\p{N}._-]*") ? name : '"' + name + '"';
    }

    void write(StringBuilder out) {
        out.append(quote(name)).append(" {\n");
        boolean first = true;
        for (Property p : values()) {
            if (p.comment != null && !p.comment.isEmpty()) {
                if (!first) out.append('\n');
                for (String line : p.comment.split("\r?\n")) out.append("    # ").append(line).append('\n');
            }
            first = false;
            String key = "    " + (p.type == 0 ? "" : p.type + ":") + quote(p.getName());
            if (p.isList()) {
                out.append(key).append(" <\n");
                for (String v : p.getStringList()) out.append("        ").append(v).append('\n');
                out.append("     >\n");
            } else out.append(key).append('=').append(p.getString()).append('\n');
        }
        out.append("}\n");
    }
}
