/*
 * Keeps a Pokemon's training state, a chosen stat and a level from 0 to MAX_LEVEL, as a "Training"
 * compound inside the mod's data compound in the Pokemon's persistent data. get reads it back,
 * while put and remove change it and then recalculate stats, mark them dirty and send a data
 * update. The stat is stored as its getStatIndex() minus one and read back as a position in
 * getStatValues(), both in NBT and in network buffers. getMultiplier gives the level's stat
 * factor.
 */
package ru.RalraRel.PokeHard.data;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.comm.EnumUpdateType;
import com.pixelmonmod.pixelmon.entities.pixelmon.stats.StatsType;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.TextComponentBase;
import net.minecraft.util.text.TextComponentTranslation;

import ru.RalraRel.PokeHard.PokeHardMod;

public class TrainingInfo
{
    public static final int MAX_LEVEL = 6;
    /**
     * Indexed by level: level 6 gives 1.4, and level 0 gives 1.0, which leaves stats unchanged.
     */
    private static final float[] LEVEL_BUFFS = new float[] {1.0f, 1.1f, 1.18f, 1.25f, 1.31f, 1.36f, 1.4f};

    public StatsType stat;
    public int level;

    public TrainingInfo(StatsType stat, int level)
    {
        this.stat = stat;
        this.level = level;
    }

    /**
     * If the check on either key fails, stat stays null and level stays 0.
     */
    public TrainingInfo(NBTTagCompound nbt)
    {
        if (nbt.func_74764_b("Stat") && nbt.func_74764_b("Level"))
        {
            stat = StatsType.getStatValues()[nbt.func_74771_c("Stat")];
            level = nbt.func_74771_c("Level");
        }
    }

    /**
     * Arguments are evaluated left to right, so the stat byte is read before the level byte, the
     * same order writeToBuffer writes them.
     */
    public TrainingInfo(ByteBuf buf)
    {
        this(readStat(buf), readLevel(buf));
    }

    /**
     * The signed byte is bounds-checked against getStatValues(), so negative values and values
     * past the end are rejected.
     */
    private static StatsType readStat(ByteBuf buf)
    {
        int index = buf.readByte();
        StatsType[] values = StatsType.getStatValues();
        if (index < 0 || index >= values.length)
            throw new IndexOutOfBoundsException("Stat index " + index);
        return values[index];
    }

    private static int readLevel(ByteBuf buf)
    {
        int level = buf.readByte();
        if (level < 0 || level > MAX_LEVEL)
            throw new IndexOutOfBoundsException("Training level " + level);
        return level;
    }

    /**
     * Returns null when there is no mod data or when the "Training" tag is missing or not a
     * compound.
     */
    public static TrainingInfo get(Pokemon pokemon)
    {
        NBTTagCompound data = PokeHardMod.getData(pokemon.getPersistentData());

        if (data != null)
        {
            NBTBase training = data.func_74781_a("Training");
            return training instanceof NBTTagCompound ? new TrainingInfo((NBTTagCompound)training) : null;
        }

        return null;
    }

    /**
     * Level 0 means untrained, so the tag is removed rather than stored.
     */
    public static void put(Pokemon pokemon, TrainingInfo training)
    {
        if (training.level == 0) remove(pokemon);
        else
        {
            NBTTagCompound data = PokeHardMod.getOrCreateData(pokemon.getPersistentData());
            data.func_74782_a("Training", training.toNBT());
            pokemon.getStats().recalculateStats();
            pokemon.markDirty(EnumUpdateType.Stats);
            PokeHardMod.network.sendDataUpdate(pokemon);
        }
    }

    /**
     * Without a mod data compound this does nothing, not even a stat recalculation or an update.
     */
    public static void remove(Pokemon pokemon)
    {
        NBTTagCompound data = PokeHardMod.getData(pokemon.getPersistentData());

        if (data != null)
        {
            data.func_82580_o("Training");
            pokemon.getStats().recalculateStats();
            pokemon.markDirty(EnumUpdateType.Stats);
            PokeHardMod.network.sendDataUpdate(pokemon);
        }
    }

    public NBTTagCompound toNBT()
    {
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74774_a("Stat", (byte)(stat.getStatIndex() - 1));
        nbt.func_74774_a("Level", (byte)level);
        return nbt;
    }

    public void writeToBuffer(ByteBuf buf)
    {
        buf.writeByte(stat.getStatIndex() - 1);
        buf.writeByte(level);
    }

    /**
     * For example, level 3 gives 1.25; the level must be within 0..MAX_LEVEL.
     */
    public float getMultiplier()
    {
        return LEVEL_BUFFS[level];
    }

    public TextComponentBase getTranslatedName()
    {
        // This default key also covers level 0 and any level outside 1..6.
        String key = "pokehardmod.tainingLevelNo";
        switch (level)
        {
            case 1: key = "pokehardmod.tainingLevelStarter"; break;
            case 2: key = "pokehardmod.tainingLevelExtended"; break;
            case 3: key = "pokehardmod.tainingLevelMaster"; break;
            case 4: key = "pokehardmod.tainingLevelFamous"; break;
            case 5: key = "pokehardmod.tainingLevelLegendary"; break;
            case 6: key = "pokehardmod.tainingLevelNamed"; break;
        }

        return new TextComponentTranslation(key);
    }
}
