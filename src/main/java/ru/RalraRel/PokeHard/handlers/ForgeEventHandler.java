/*
 * Keeps two kinds of per-world data on disk in the world's "data" folder: the tops, through
 * TopManager, and the species tier table, as one compressed NBT file. The loaded field links the
 * two world handlers. Loading runs once per world folder, and saving writes only to the folder
 * that was loaded, so a folder whose data was never read is not overwritten. At login each player
 * is sent the tier table and their advanced box capacity. When the client disconnects, the cached
 * Pokémon labels are dropped.
 */
package ru.RalraRel.PokeHard.handlers;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.enums.EnumSpecies;

import java.io.File;
import java.io.IOException;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;

import ru.RalraRel.PokeHard.PokeHardMod;
import ru.RalraRel.PokeHard.data.LabelData;
import ru.RalraRel.PokeHard.data.TierInfo;
import ru.RalraRel.PokeHard.data.TopManager;
import ru.RalraRel.PokeHard.network.messages.MessageAdvBoxCapacity;
import ru.RalraRel.PokeHard.network.messages.TierInfoMessage;
import ru.RalraRel.PokeHard.storage.PokeHardStorageManager;

public class ForgeEventHandler {
    private static final String TIERS_FILE = "pokehardTiers.dat";
    /**
     * Null until the first load; onWorldSave writes nothing while the saved world's folder differs
     * from this one.
     */
    private File loaded; // the world folder whose tops and tiers are in memory

    /**
     * Creates the folder when it is missing, so the first save has a parent directory; an existing
     * folder is left as it is.
     */
    private static File getDataDir(World world) {
        File dir = new File(world.func_72860_G().func_75765_b(), "data");
        dir.mkdirs();
        return dir;
    }

    @SubscribeEvent
    public void onWorldLoad(WorldEvent.Load event) {
        World world = event.getWorld();
        // Worlds with this flag set are skipped, so only one side reads or writes the files.
        if (world.field_72995_K) return;
        File dir = getDataDir(world);
        if (dir.equals(loaded)) return; // another dimension of the same world
        // TopManager picks its own file names; the lambda only places each name inside this
        // world's data folder.
        TopManager.load(name -> new File(dir, name));
        try {
            NBTTagCompound tag = CompressedStreamTools.func_74797_a(new File(dir, TIERS_FILE));
            // A null tag is taken as no tier file yet; resetting every species index to 0 also
            // clears tiers a previously loaded world left in the static table.
            if (tag != null) TierInfo.readFromNBT(tag);
            else for (int i = 0; i < EnumSpecies.values().length; i++) TierInfo.set(i, 0); // a new world has no tiers yet
        } catch (IOException e) {
            // On a read error the folder is still recorded below, so later saves write whatever
            // tiers are in memory.
            PokeHardMod.logger.error(e);
        }
        // Set only after the tops and tiers are read, so a save arriving first for this folder
        // writes nothing.
        loaded = dir;
    }

    @SubscribeEvent
    public void onWorldSave(WorldEvent.Save event) {
        World world = event.getWorld();
        if (world.field_72995_K) return;
        File dir = getDataDir(world);
        // Saving a folder other than the loaded one would overwrite its data with another world's
        // tops and tiers.
        if (!dir.equals(loaded)) return;
        TopManager.save(name -> new File(dir, name));
        NBTTagCompound tag = new NBTTagCompound();
        TierInfo.writeToNBT(tag);
        try {
            CompressedStreamTools.func_74793_a(tag, new File(dir, TIERS_FILE));
        } catch (IOException e) {
            PokeHardMod.logger.error(e);
        }
    }

    @SubscribeEvent
    public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        EntityPlayerMP player = (EntityPlayerMP) event.player;
        PokeHardMod.network.sendTo(new TierInfoMessage(TierInfo.toByteArray()), player);
        // The cast requires Pixelmon's storage manager to be the mod's PokeHardStorageManager;
        // anything else throws ClassCastException at login.
        PokeHardMod.network.sendTo(new MessageAdvBoxCapacity(((PokeHardStorageManager) Pixelmon.storageManager).getAdvBox(player).slotsAvailable), player);
    }

    // Клиент отключился от сервера: метки покемонов больше не актуальны
    @SubscribeEvent
    public void onDisconnect(FMLNetworkEvent.ClientDisconnectionFromServerEvent event) {
        LabelData.clearCache();
    }
}
