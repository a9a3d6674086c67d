// Stand-in for com.pixelmonmod.pixelmon.util.DataSync (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.util;

public class DataSync<T> {
}
