// Stand-in for Pixelmon's file save adapter (host, not on any registry): storages as NBT files in <world>/pokemon.
package com.pixelmonmod.pixelmon.storage;

import com.pixelmonmod.pixelmon.api.storage.*;

import java.io.File;
import java.util.UUID;

import net.minecraft.nbt.*;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class ReforgedFileAdapter implements IStorageSaveAdapter {
    public static File getFolder() {
        MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
        return server == null || server.worlds == null ? null : new File(server.worlds[0].func_72860_G().func_75765_b(), "pokemon");
    }

    public void save(PokemonStorage storage) {
        File file = storage.getFile();
        if (file == null) return;
        try {
            file.getParentFile().mkdirs();
            CompressedStreamTools.func_74793_a(storage.writeToNBT(new NBTTagCompound()), file);
        } catch (Exception e) {
            throw new RuntimeException("Could not save " + file, e);
        }
    }

    public <T extends PokemonStorage> T load(UUID uuid, Class<T> clazz) {
        try {
            T storage = clazz.getConstructor(UUID.class).newInstance(uuid);
            File file = storage.getFile();
            NBTTagCompound nbt = file == null ? null : CompressedStreamTools.func_74797_a(file);
            if (nbt != null) storage.readFromNBT(nbt);
            return storage;
        } catch (Exception e) {
            throw new RuntimeException("Could not load " + uuid, e);
        }
    }
}
