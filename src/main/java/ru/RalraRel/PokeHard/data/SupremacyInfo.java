/*
 * Keeps a Pokemon's supremacy state, a level from 0 to MAX_LEVEL plus a buff id, as a "Supremacy"
 * tag inside the mod's data compound in the Pokemon's persistent data. get reads that tag back and
 * put or remove change it, then recalculate stats, mark them dirty and send a data update. The
 * same pair of values is also written to and read from network buffers as two bytes, level first.
 * getMultiplier turns the level into a stat factor, with an extra 5% for the one stat that a stat
 * buff names.
 */
package ru.RalraRel.PokeHard.data;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.comm.EnumUpdateType;
import com.pixelmonmod.pixelmon.entities.pixelmon.stats.StatsType;

import io.netty.buffer.ByteBuf;

import java.util.Random;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTPrimitive;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.TextComponentBase;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;

import ru.RalraRel.PokeHard.PokeHardMod;

public class SupremacyInfo
{
    public static final int MAX_LEVEL = 3;
    /**
     * Indexed directly by level, so level must stay within 0..MAX_LEVEL; index 0 gives 1.0, which
     * leaves stats unchanged.
     */
    private static final float[] LEVEL_BUFFS = new float[] {1.0f, 1.05f, 1.08f, 1.12f};

    public static final int NO_BUFF = 0;
    public static final int EVASION = 1;
    public static final int STEALTH = 2;
    public static final int HEAL = 3;
    public static final int ATTACK = 4;
    public static final int DEFENCE = 5;
    public static final int SPATK = 6;
    public static final int SPDEF = 7;
    public static final int SPEED = 8;
    public static final int RESISTANCE = 9;
    public static final int DESTRUCTION = 10;
    public static final int FATALITETE = 11;
    public static final int INVULNERABILITY = 12;
    /**
     * Each constant equals its own position here, so a random index into this array is already a
     * buff id.
     */
    public static final int[] BUFFS = new int[] {NO_BUFF, EVASION, STEALTH, HEAL, ATTACK, DEFENCE, SPATK, SPDEF, SPEED
        , RESISTANCE, DESTRUCTION, FATALITETE, INVULNERABILITY};

    public int level;
    public int buff;

    public SupremacyInfo(int level, int buff)
    {
        this.level = level;
        this.buff = buff;
    }

    /**
     * If the check on either key fails, level and buff keep their default 0, which reads as no
     * supremacy and NO_BUFF.
     */
    public SupremacyInfo(NBTTagCompound nbt)
    {
        if (nbt.func_74764_b("Level") && nbt.func_74764_b("Buff"))
        {
            level = nbt.func_74771_c("Level");
            buff = nbt.func_74771_c("Buff");
        }
    }

    /**
     * Java evaluates arguments left to right, so the level byte is read before the buff byte,
     * matching the order writeToBuffer uses; only the level is range-checked.
     */
    public SupremacyInfo(ByteBuf buf)
    {
        this(readLevel(buf), buf.readByte());
    }

    /**
     * readByte is signed, so a byte such as 0xFF arrives as -1 and is rejected along with anything
     * above MAX_LEVEL, keeping getMultiplier's array lookup in bounds.
     */
    private static int readLevel(ByteBuf buf)
    {
        int level = buf.readByte();
        if (level < 0 || level > MAX_LEVEL)
            throw new IndexOutOfBoundsException("Supremacy level " + level);
        return level;
    }

    /**
     * Returns null when there is no mod data or no usable tag. A compound tag is read as level
     * plus buff, while a plain numeric tag is taken as a level alone with buff 0.
     */
    public static SupremacyInfo get(Pokemon pokemon)
    {
        NBTTagCompound data = PokeHardMod.getData(pokemon.getPersistentData());

        if (data != null)
        {
            NBTBase supremacy = data.func_74781_a("Supremacy");

            if (supremacy instanceof NBTTagCompound)
                return new SupremacyInfo((NBTTagCompound)supremacy);
            else if (supremacy instanceof NBTPrimitive)
                return new SupremacyInfo(((NBTPrimitive)supremacy).func_150290_f(), 0);
        }

        return null;
    }

    /**
     * Level 0 is treated as having no supremacy: the tag is removed rather than stored, so get
     * then returns null instead of a level-0 entry.
     */
    public static void put(Pokemon pokemon, SupremacyInfo supremacy)
    {
        if (supremacy.level == 0) remove(pokemon);
        else
        {
            NBTTagCompound data = PokeHardMod.getOrCreateData(pokemon.getPersistentData());
            data.func_74782_a("Supremacy", supremacy.toNBT());
            pokemon.getStats().recalculateStats();
            pokemon.markDirty(EnumUpdateType.Stats);
            PokeHardMod.network.sendDataUpdate(pokemon);
        }
    }

    /**
     * When the Pokemon has no mod data compound, nothing happens at all, not even a stat
     * recalculation or an update.
     */
    public static void remove(Pokemon pokemon)
    {
        NBTTagCompound data = PokeHardMod.getData(pokemon.getPersistentData());

        if (data != null)
        {
            data.func_82580_o("Supremacy");
            pokemon.getStats().recalculateStats();
            pokemon.markDirty(EnumUpdateType.Stats);
            PokeHardMod.network.sendDataUpdate(pokemon);
        }
    }

    /**
     * Both values are stored as single bytes under the same keys that the NBT constructor reads
     * back.
     */
    public NBTTagCompound toNBT()
    {
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74774_a("Level", (byte)level);
        nbt.func_74774_a("Buff", (byte)buff);
        return nbt;
    }

    /**
     * The byte order here must match the ByteBuf constructor, which reads the level first and then
     * the buff.
     */
    public void writeToBuffer(ByteBuf buf)
    {
        buf.writeByte(level);
        buf.writeByte(buff);
    }

    /**
     * Stat buffs ATTACK..SPEED map to positions 1..5 of getStatValues() through buff - ATTACK + 1,
     * so ATTACK (4) maps to 1 and SPEED (8) maps to 5. For example, level 3 with the SPEED buff
     * gives 1.12 * 1.05 = 1.176 for that stat and 1.12 for all others. The buff is applied from
     * its value alone, without checking hasBuff.
     */
    public float getMultiplier(StatsType stat)
    {
        if (buff >= ATTACK && buff <= SPEED && StatsType.getStatValues()[buff - ATTACK + 1] == stat)
            return LEVEL_BUFFS[level] * 1.05f;
        else return LEVEL_BUFFS[level];
    }

    /**
     * Levels 2 and 3 get their own numerals, and the default "I" covers level 1. The buff name is
     * added only at MAX_LEVEL; below that, the numeral is returned bare.
     */
    public TextComponentBase getTranslatedName()
    {
        if (level == 0) return new TextComponentTranslation("pokehardmod.noSupremacy");
        else
        {
            String lvl = "I";
            switch (level)
            {
                case 2: lvl = "II"; break;
                case 3: lvl = "III"; break;
            }

            if (hasBuff())
                return new TextComponentTranslation("pokehardmod.supremacyWithBuff", new TextComponentString(lvl)
                    , getTranslatedBuffName());
            else return new TextComponentString(lvl);
        }
    }

    /**
     * Falls back to the noBuff key below MAX_LEVEL, and also for any buff value not listed, such
     * as NO_BUFF.
     */
    public TextComponentBase getTranslatedBuffName()
    {
        if (hasBuff())
        {
            switch (buff)
            {
                case EVASION: return new TextComponentTranslation("pokehardmod.evasionBuff");
                case STEALTH: return new TextComponentTranslation("pokehardmod.stealthBuff");
                case HEAL: return new TextComponentTranslation("pokehardmod.healBuff");

                case ATTACK: return new TextComponentTranslation("pokehardmod.attackBuff");
                case DEFENCE: return new TextComponentTranslation("pokehardmod.defenceBuff");
                case SPATK: return new TextComponentTranslation("pokehardmod.spatkBuff");
                case SPDEF: return new TextComponentTranslation("pokehardmod.spdefBuff");
                case SPEED: return new TextComponentTranslation("pokehardmod.speedBuff");

                case RESISTANCE: return new TextComponentTranslation("pokehardmod.resistanceBuff");
                case DESTRUCTION: return new TextComponentTranslation("pokehardmod.destructionBuff");
                case FATALITETE: return new TextComponentTranslation("pokehardmod.fataliteteBuff");
                case INVULNERABILITY: return new TextComponentTranslation("pokehardmod.invulnerabilityBuff");
            }
        }

        return new TextComponentTranslation("pokehardmod.noBuff");
    }

    /**
     * A buff only counts at the top level, so lower levels display without one even when a buff
     * value is stored.
     */
    public boolean hasBuff()
    {
        return level == MAX_LEVEL;
    }

    /**
     * With 13 entries, nextInt(12) yields 0..11, and adding 1 gives 1..12, so NO_BUFF is never
     * chosen.
     */
    public void genRandomBuff(Random rand)
    {
        buff = rand.nextInt(BUFFS.length - 1) + 1;
    }
}
