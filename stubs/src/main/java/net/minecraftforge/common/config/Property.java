// Stand-in for Forge 1.12.2's config Property (host, not on any registry): one typed value or value list of a .cfg category
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.List;

public class Property {
    private final String name;
    /**
     * A char here; Forge takes a Property.Type enum.
     */
    final char type;
    private final boolean list;
    private String value;
    private String[] values;
    String defaultValue, comment;

    public Property(String name, String value, char type) {
        this(name, value, new String[0], type, false);
    }

    public Property(String name, String[] values, char type) {
        this(name, "", values, type, true);
    }

    private Property(String name, String value, String[] values, char type, boolean list) {
        this.name = name;
        this.value = defaultValue = value;
        this.values = values;
        this.type = type;
        this.list = list;
    }

    public String getName() {
        return name;
    }

    public boolean isList() {
        return list;
    }

    public String getString() {
        return value;
    }

    /**
     * Forge's set also flags the property changed; here it only stores the value.
     */
    public void set(String value) {
        this.value = value;
    }

    public int getInt() {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return Integer.parseInt(defaultValue);
        }
    }

    public String[] getStringList() {
        return values;
    }

    public int[] getIntList() {
        List<Integer> nums = new ArrayList<>();
        for (String v : values) {
            try {
                nums.add(Integer.parseInt(v));
            } catch (NumberFormatException ignored) {
            }
        }
        return nums.stream().mapToInt(Integer::intValue).toArray();
    }
}
