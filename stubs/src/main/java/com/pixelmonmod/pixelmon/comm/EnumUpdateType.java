// Stand-in for Pixelmon's EnumUpdateType (host, not on any registry): which part of a Pokémon changed.
package com.pixelmonmod.pixelmon.comm;

public enum EnumUpdateType {
    HP, Stats, Gender, Form, Texture, Nature, SpecFlags, HeldItem
}
