/*
 * A floating label entity that follows a sent-out Pixelmon entity and carries three stat bytes,
 * shininess and growth. On the server it is built from its target, and the stats are read from, or
 * first created in, the Pokémon's persistent data. The spawn packet sends the target's entity id
 * and these values, so the client copy, built with the world-only constructor, can find the same
 * target. Each tick the label moves above the target, and it removes itself once the target is
 * missing or dead. Its own fields are never written to NBT.
 */
package ru.RalraRel.PokeHard.entity;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;
import com.pixelmonmod.pixelmon.enums.EnumGrowth;

import io.netty.buffer.ByteBuf;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;

import ru.RalraRel.PokeHard.PokeHardMod;

/**
 * Табличка покешоу над выпущенным покемоном: красота, лояльность, харизма, шайни и рост.
 */
public class EntityPokeshow extends Entity implements IEntityAdditionalSpawnData {
    private EntityPixelmon target;
    private int targetId = -1;
    /**
     * The length must stay 3, because readSpawnData fills this array in place and so reads exactly
     * as many bytes as writeSpawnData wrote.
     */
    private byte[] stats = new byte[3];
    private boolean shine;
    private EnumGrowth growth = EnumGrowth.Ordinary;

    public EntityPokeshow(World world) {
        super(world);
    }

    public EntityPokeshow(EntityPixelmon target) {
        this(target.field_70170_p);
        this.target = target;
        Pokemon pokemon = target.getPokemonData();
        this.stats = getOrCreateStats(pokemon, target.func_70681_au());
        this.shine = pokemon.isShiny();
        this.growth = pokemon.getGrowth();
        // Run once here so the label starts at its position above the target instead of waiting
        // for the first tick.
        func_70071_h_();
    }

    // Статы хранятся в данных PokeHard покемона, 0-25 каждая
    public static byte[] getOrCreateStats(Pokemon pokemon, Random random) {
        NBTTagCompound data = PokeHardMod.getOrCreateData(pokemon.getPersistentData());
        // Tag type 7 is a byte array. Once stored, the same array is returned on every later call,
        // so a Pokémon's values are rolled only once.
        if (data.func_150297_b("Pokeshow", 7))
            return data.func_74770_j("Pokeshow");
        byte[] stats = new byte[3];
        for (int i = 0; i < stats.length; i++)
            stats[i] = (byte) random.nextInt(26);
        data.func_74773_a("Pokeshow", stats);
        return stats;
    }

    public EntityPixelmon getTarget() {
        return target;
    }

    public byte[] getStats() {
        return stats;
    }

    public boolean getShine() {
        return shine;
    }

    public EnumGrowth getGrowth() {
        return growth;
    }

    // Клиент строит табличку через EntityPokeshow(World): цель (по id), статы, шайни и рост приходят в пакете спавна
    @Override
    public void writeSpawnData(ByteBuf buffer) {
        buffer.writeInt(target.func_145782_y());
        buffer.writeBytes(stats);
        buffer.writeBoolean(shine);
        // Growth travels as its ordinal in one byte and is read back by index, so both sides need
        // the same EnumGrowth order.
        buffer.writeByte(growth.ordinal());
    }

    @Override
    public void readSpawnData(ByteBuf buffer) {
        targetId = buffer.readInt();
        buffer.readBytes(stats);
        shine = buffer.readBoolean();
        growth = EnumGrowth.values()[buffer.readByte()];
        func_70071_h_();
    }

    @Override
    public void func_70071_h_() {
        // Until an EntityPixelmon with targetId exists in the client world, the method returns
        // early. The label is then neither moved nor removed, and the lookup is retried on the
        // next tick.
        if (target == null && field_70170_p.field_72995_K) { // на клиенте цель могла ещё не прийти
            Entity entity = field_70170_p.func_73045_a(targetId);
            if (!(entity instanceof EntityPixelmon)) return;
            target = (EntityPixelmon) entity;
        }
        // On the server, target is null only when the world-only constructor was used, and the
        // label then removes itself at once. Otherwise it sits at the target's x and z, 0.5 above
        // y plus field_70131_O.
        if (target == null || !target.func_70089_S()) func_70106_y();
        else func_70107_b(target.field_70165_t, target.field_70163_u + target.field_70131_O + 0.5D, target.field_70161_v);
    }

    /**
     * These three hooks are empty. All state comes from the target constructor or the spawn
     * packet.
     */
    protected void func_70088_a() {}

    protected void func_70037_a(NBTTagCompound tag) {}

    protected void func_70014_b(NBTTagCompound tag) {}
}
