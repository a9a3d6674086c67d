// Stand-in for Pixelmon's IEnumForm (host, not on any registry): a form of a species (index, suffix, name).
package com.pixelmonmod.pixelmon.enums.forms;

public interface IEnumForm {
    String getFormSuffix();

    byte getForm();

    String getName();
}
