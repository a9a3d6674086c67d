// Stand-in for com.pixelmonmod.pixelmon.enums.forms.EnumNoForm (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.enums.forms;

public enum EnumNoForm {
}
