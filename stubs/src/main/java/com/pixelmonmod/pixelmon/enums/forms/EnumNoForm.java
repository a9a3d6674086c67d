// Stand-in for Pixelmon's EnumNoForm (host, not on any registry): the form of a species without forms (index -1).
package com.pixelmonmod.pixelmon.enums.forms;

public enum EnumNoForm implements IEnumForm {
    NoForm;

    public String getUnlocalizedName() {
        return "pixelmon.generic.form.noform";
    }

    public String getFormSuffix() {
        return "";
    }

    public byte getForm() {
        return -1;
    }

    public String getName() {
        return "None";
    }
}
