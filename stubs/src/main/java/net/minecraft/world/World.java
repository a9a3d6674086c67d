// Stand-in for Minecraft 1.12.2's World (host, not on any registry): random source, entities by id and in chunk lists, entity ticking.
package net.minecraft.world;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ClassInheritanceMultiMap;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.storage.ISaveHandler;

public class World {
    public final Random field_73012_v = new Random();
    public boolean field_72995_K;
    public final List<Entity> loadedEntityList = new ArrayList<>();
    private Map<Integer, Entity> entitiesById = new HashMap<>();
    private final Map<Long, Chunk> chunks = new LinkedHashMap<>();
    private final MinecraftServer server;
    private final File saveDirectory;

    public World(MinecraftServer server, File saveDirectory) {
        this.server = server;
        this.saveDirectory = saveDirectory;
    }

    /** The client's world (isRemote): here it sees the server world's entities by id, as sent to it. */
    public World(World shown) {
        this(shown.server, shown.saveDirectory);
        entitiesById = shown.entitiesById;
        field_72995_K = true;
    }

    public MinecraftServer getMinecraftServer() {
        return server;
    }

    public ISaveHandler func_72860_G() {
        return () -> saveDirectory;
    }

    public Chunk func_72964_e(int x, int z) {
        return chunks.computeIfAbsent(((long) x << 32) | (z & 0xFFFFFFFFL), k -> new Chunk());
    }

    public ClassInheritanceMultiMap<Entity> entityList(Entity entity) {
        return func_72964_e(entity.field_70176_ah, entity.field_70164_aj).func_177429_s()[entity.field_70162_ai];
    }

    /**
     * Skips the chunk-loaded check and Forge's join event, which can cancel a spawn in Minecraft.
     */
    public boolean func_72838_d(Entity entity) {
        if (entity.isDead || entitiesById.containsKey(entity.func_145782_y()))
            return false;
        entity.field_70170_p = this;
        entity.func_70107_b(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
        entitiesById.put(entity.func_145782_y(), entity);
        loadedEntityList.add(entity);
        entityList(entity).add(entity);
        entity.addedToChunk = true;
        return true;
    }

    public void onEntityRemoved(Entity entity) {
        if (!entity.addedToChunk)
            return;
        entityList(entity).remove(entity);
        entity.addedToChunk = false;
        loadedEntityList.remove(entity);
        entitiesById.remove(entity.func_145782_y());
    }

    public Entity func_73045_a(int id) {
        return entitiesById.get(id);
    }

    /**
     * Dead entities stay loaded here; Minecraft's update pass removes them from the world.
     */
    public void updateEntities() {
        for (Entity entity : new ArrayList<>(loadedEntityList)) {
            if (entity.isDead)
                continue;
            entity.func_70071_h_();
            if (!entity.isDead)
                entity.func_70107_b(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
        }
    }

    /**
     * Prints the request; in Minecraft only the client world acts, spawning a firework effect.
     */
    public void func_92088_a(double x, double y, double z, double motionX, double motionY, double motionZ, NBTTagCompound compound) {
        System.out.printf("Fireworks at %.1f %.1f %.1f: %s%n", x, y, z, compound);
    }
}
