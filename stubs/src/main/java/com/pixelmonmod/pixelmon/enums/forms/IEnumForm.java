// Stand-in for com.pixelmonmod.pixelmon.enums.forms.IEnumForm (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.enums.forms;

public interface IEnumForm {
}
