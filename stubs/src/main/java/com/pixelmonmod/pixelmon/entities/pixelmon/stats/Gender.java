// Stand-in for Pixelmon's Gender (host, not on any registry): Male, Female, None; also a form.
package com.pixelmonmod.pixelmon.entities.pixelmon.stats;

import com.pixelmonmod.pixelmon.enums.forms.IEnumForm;

public enum Gender implements IEnumForm {
    Male, Female, None;

    public String getFormSuffix() {
        return this == None ? "" : "-" + name().toLowerCase();
    }

    public byte getForm() {
        return (byte) ordinal();
    }

    public String getName() {
        return name();
    }

    public static Gender getGender(String name) {
        for (Gender g : values())
            if (g.name().equalsIgnoreCase(name)) return g;
        return null;
    }
}
