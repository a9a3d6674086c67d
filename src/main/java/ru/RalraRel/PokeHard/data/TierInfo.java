/*
 * Keeps a tier byte for each species ordinal and form, with form 0 as the default, and saves it to
 * NBT as one packed byte array that toByteArray builds and load parses back.
 */
package ru.RalraRel.PokeHard.data;

import com.pixelmonmod.pixelmon.enums.EnumSpecies;

import net.minecraft.nbt.NBTTagCompound;

import ru.RalraRel.PokeHard.PokeHardMod;

import scala.Array;

public class TierInfo
{
    /**
     * Slot 0 of each species array holds the default tier and higher slots hold form tiers; the
     * static block starts every species with one zero tier.
     */
    private static byte[][] dexTiers = new byte[EnumSpecies.values().length][];

    static
    {
        for(int i = 0; i < dexTiers.length; ++i)
            dexTiers[i] = new byte[1];
    }

    /**
     * A form at or below zero, or past the stored forms, falls back to the slot 0 tier.
     */
    public static int get(int dex, int form)
    {
        if (form > 0 && form < dexTiers[dex].length)
            return dexTiers[dex][form];
        else return dexTiers[dex][0];
    }

    /**
     * Replaces the whole array, so form tiers set earlier are dropped.
     */
    public static void set(int dex, int tier)
    {
        dexTiers[dex] = new byte[] {(byte)tier};
    }

    public static void set(int dex, int form, int tier)
    {
        if (form < dexTiers[dex].length) dexTiers[dex][form] = (byte)tier;
        else
        {
            // Growing keeps the existing tiers, and slots between the old length and the new form
            // stay zero.
            byte[] arr = new byte[form + 1];
            Array.copy(dexTiers[dex], 0, arr, 0, dexTiers[dex].length);
            arr[form] = (byte)tier;
            dexTiers[dex] = arr;
        }
    }

    public static void writeToNBT(NBTTagCompound nbt)
    {
        nbt.func_74773_a("DexTiers", toByteArray());
    }

    public static void readFromNBT(NBTTagCompound nbt)
    {
        // When the key is absent, the current tiers stay untouched.
        if (nbt.func_74764_b("DexTiers"))
            load(nbt.func_74770_j("DexTiers"));
    }

    // Layout: species count (two bytes, low byte first), then for each species its form count followed by the tiers
    public static void load(byte[] arr)
    {
        PokeHardMod.logger.info("LOADING DEX TIERS FROM " + arr[0] + " (" + (arr[0] & 0xFF) + ") + " + arr[1] + " ("
                + ((arr[1] & 0xFF) << 8) + ")");
        // The count is read low byte first: bytes 44 and 1 give 44 | (1 << 8) = 300 species.
        dexTiers = new byte[(arr[0] & 0xFF) | ((arr[1] & 0xFF) << 8)][];
        int index = 2;

        for (int i = 0; i < dexTiers.length; ++i)
        {
            dexTiers[i] = new byte[arr[index++]];
            for (int j = 0; j < dexTiers[i].length; ++j)
                dexTiers[i][j] = arr[index++];
        }
    }

    public static byte[] toByteArray()
    {
        // A scratch buffer, trimmed below to the bytes actually written.
        byte[] arr = new byte[dexTiers.length * 4];
        arr[0] = (byte) (dexTiers.length & 0xFF);
        arr[1] = (byte) ((dexTiers.length >> 8) & 0xFF);
        int index = 2;

        for (int i = 0; i < dexTiers.length; ++i)
        {
            arr[index++] = (byte)dexTiers[i].length;
            for (int j = 0; j < dexTiers[i].length; ++j)
                arr[index++] = dexTiers[i][j];
        }

        byte[] out = new byte[index];
        Array.copy(arr, 0, out, 0, out.length);
        return out;
    }
}
