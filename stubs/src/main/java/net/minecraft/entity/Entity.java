// Stand-in for Minecraft 1.12.2's Entity (host, not on any registry): id, UUID, position with chunk coordinates, world membership and ticking.
package net.minecraft.entity;

import java.util.Random;
import java.util.UUID;

import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class Entity implements ICommandSender {
    private static int nextEntityID;

    private final int entityId = nextEntityID++;
    protected final Random rand = new Random();
    protected UUID entityUniqueID = UUID.randomUUID();
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public int field_70176_ah;
    public int field_70162_ai;
    public int field_70164_aj;
    public float field_70131_O = 1.8F;
    public boolean isDead;
    public boolean addedToChunk;

    public Entity(World world) {
        field_70170_p = world;
    }

    public int func_145782_y() {
        return entityId;
    }

    public UUID func_110124_au() {
        return entityUniqueID;
    }

    /**
     * Minecraft's setPosition also moves the bounding box and leaves chunk coordinates to the
     * world's entity update; this stub has no box and moves chunk lists at once.
     */
    public void func_70107_b(double x, double y, double z) {
        if (addedToChunk)
            field_70170_p.entityList(this).remove(this);
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
        field_70176_ah = (int) Math.floor(x) >> 4;
        field_70162_ai = Math.max(0, Math.min(15, (int) Math.floor(y) >> 4));
        field_70164_aj = (int) Math.floor(z) >> 4;
        if (addedToChunk)
            field_70170_p.entityList(this).add(this);
    }

    public MinecraftServer func_184102_h() {
        return field_70170_p == null ? null : field_70170_p.getMinecraftServer();
    }

    public void func_70071_h_() {
    }

    public boolean func_70089_S() {
        return !isDead;
    }

    /**
     * Minecraft only flags the entity here and the world removes it on its next tick; this stub
     * notifies the world at once.
     */
    public void func_70106_y() {
        isDead = true;
        if (field_70170_p != null)
            field_70170_p.onEntityRemoved(this);
    }

    @Override
    public String func_70005_c_() {
        return getClass().getSimpleName();
    }

    @Override
    public void func_145747_a(ITextComponent component) {
    }

    @Override
    public boolean canUseCommand(int permLevel, String commandName) {
        return false;
    }
}
