/*
 * Keeps a text label and an int color for a Pokemon inside its persistent data under the key
 * "Label". The NBT constructor reads it back and toNBT writes it. put stores the label and
 * broadcasts it with the Pokemon's UUID, while remove deletes it and sends a data update. A static
 * map keyed by UUID holds labels so they can be looked up without the Pokemon's data.
 */
package ru.RalraRel.PokeHard.data;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;

import ru.RalraRel.PokeHard.PokeHardMod;
import ru.RalraRel.PokeHard.network.messages.LabelMessage;

public class LabelData
{
    public static final LabelData DEFAULT = new LabelData("");

    private static final String[] LABEL_NAMES = { "", "Fighter", "Contest", "Event", "Unique", "Halloween", "Champion", "Birthday", "Exclusive", "Frozen"};
    private static Map<UUID, LabelData> cache = new HashMap<UUID, LabelData>();

    public String label;
    public int color;

    public LabelData(String label) { this(label, 0x20FFFFFF); }
    public LabelData(String label, int color)
    {
        this.label = label;
        this.color = color;
    }

    public LabelData(NBTTagCompound tag)
    {
        // If either key is missing, only the default color is set and label stays null.
        if (!tag.func_74764_b("Label") || !tag.func_74764_b("Color")) this.color = 0x20FFFFFF;
        else 
        {
            // Label is either stored as a string or as an index into LABEL_NAMES
            if (tag.func_150297_b("Label", 8)) this.label = tag.func_74779_i("Label");
            else this.label = LABEL_NAMES[tag.func_74771_c("Label")];
            this.color = tag.func_74762_e("Color");
        }
    }

    public static LabelData get(Pokemon pokemon)
    {
        NBTTagCompound data = PokeHardMod.getData(pokemon.getPersistentData());
        if (data != null)
        {
            NBTBase label = data.func_74781_a("Label");
            // A missing entry, or one that is not a compound, falls back to the shared DEFAULT
            // instance.
            if (label instanceof NBTTagCompound) return new LabelData((NBTTagCompound)label);
        }
        return LabelData.DEFAULT;
    }
    
    public static void put(Pokemon pokemon, LabelData labelData)
    {
        PokeHardMod.getOrCreateData(pokemon.getPersistentData()).func_74782_a("Label", labelData.toNBT());
        // The new label is sent to all connected clients, tagged with the Pokemon's UUID.
        PokeHardMod.network.sendToAll(new LabelMessage(pokemon.getUUID(), labelData));
    }
    public static void remove(Pokemon pokemon)
    {
        NBTTagCompound data = PokeHardMod.getData(pokemon.getPersistentData());
        // Without existing data there is nothing to remove, so no update is sent.
        if (data != null)
        {
            data.func_82580_o("Label");
            PokeHardMod.network.sendDataUpdate(pokemon);
        }
    }

    public static LabelData getFromCache(UUID pokemon)
    {
        // An unknown UUID yields the shared DEFAULT rather than null.
        return cache.getOrDefault(pokemon, DEFAULT);
    }

    public static void putInCache(UUID pokemon, LabelData label)
    {
        cache.put(pokemon, label);
    }

    public static void clearCache()
    {
        cache.clear();
    }

    public NBTTagCompound toNBT()
    {
        NBTTagCompound tag = new NBTTagCompound();
        // The label is always written as a string, so the index form is only ever read, never
        // produced here.
        tag.func_74778_a("Label", this.label);
        tag.func_74768_a("Color", this.color);
        return tag;
    }
}
