/*
 * Forge mod entry point that hooks this mod into Pixelmon and Custom NPCs over three lifecycle
 * stages. Pre-init adds custom battle effect classes by name, loads the config files, and creates
 * the advancements and entity registration. Init relies on that config: it registers event
 * handlers, networking and the GUI handler, applies the custom forms and item form restrictions,
 * then puts a wrapper in place of Pixelmon's storage manager. Server start registers the commands.
 * The two static helpers read, or create, this mod's own compound under a fixed key inside a
 * persistent-data compound.
 */
package ru.RalraRel.PokeHard;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.economy.IPixelmonBankAccountManager;
import com.pixelmonmod.pixelmon.battles.attacks.EffectTypeAdapter;
import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.RageFist;
import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.SuperEffectiveBoost;
import com.pixelmonmod.pixelmon.enums.EnumSpecies;

import java.io.File;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;

import noppes.npcs.api.wrapper.WrapperNpcAPI;

import org.apache.logging.log4j.Logger;

import ru.RalraRel.PokeHard.advancements.Advancements;
import ru.RalraRel.PokeHard.battles.status.AssistBot;
import ru.RalraRel.PokeHard.battles.status.IceSpikes;
import ru.RalraRel.PokeHard.battles.status.InsectHive;
import ru.RalraRel.PokeHard.battles.status.LavaBoulder;
import ru.RalraRel.PokeHard.battles.status.SneakyTrap;
import ru.RalraRel.PokeHard.command.AllMovesCommand;
import ru.RalraRel.PokeHard.command.CheckBreedableCommand;
import ru.RalraRel.PokeHard.command.CheckFormsCommand;
import ru.RalraRel.PokeHard.command.CheckSupremacyCommand;
import ru.RalraRel.PokeHard.command.CheckTerastalizationCommand;
import ru.RalraRel.PokeHard.command.CheckTrainingCommand;
import ru.RalraRel.PokeHard.command.DonateCommand;
import ru.RalraRel.PokeHard.command.EditQuestCommand;
import ru.RalraRel.PokeHard.command.EditTopScoreCommand;
import ru.RalraRel.PokeHard.command.GenSpriteCommand;
import ru.RalraRel.PokeHard.command.GetUUIDCommand;
import ru.RalraRel.PokeHard.command.GiveTopRewardsCommand;
import ru.RalraRel.PokeHard.command.OpenTopGuiCommand;
import ru.RalraRel.PokeHard.command.PokeShowCommand;
import ru.RalraRel.PokeHard.command.RefreshDexTopCommand;
import ru.RalraRel.PokeHard.command.ReloadJsonsCommand;
import ru.RalraRel.PokeHard.command.SetLabelCommand;
import ru.RalraRel.PokeHard.command.SetSlotsAvailableCommand;
import ru.RalraRel.PokeHard.command.SetSupremacyCommand;
import ru.RalraRel.PokeHard.command.SetTerastalizationCommand;
import ru.RalraRel.PokeHard.command.SetTierCommand;
import ru.RalraRel.PokeHard.command.SetTrainingCommand;
import ru.RalraRel.PokeHard.command.ShowStatsCommand;
import ru.RalraRel.PokeHard.config.Config;
import ru.RalraRel.PokeHard.customForms.FormHelper;
import ru.RalraRel.PokeHard.entity.Entities;
import ru.RalraRel.PokeHard.handlers.ForgeEventHandler;
import ru.RalraRel.PokeHard.handlers.GuiHadnler;
import ru.RalraRel.PokeHard.handlers.PixelmonEventHandler;
import ru.RalraRel.PokeHard.network.PokeHardNetwork;
import ru.RalraRel.PokeHard.storage.PokeHardStorageManager;

/**
 * The required-before dependencies make Pixelmon and Custom NPCs mandatory and load them first,
 * which this class needs because pre-init writes into Pixelmon's effect table and init registers
 * on the Custom NPCs event bus.
 */
@Mod(modid = PokeHardMod.MODID, version = "1.10", dependencies = "required-before:pixelmon;required-before:customnpcs")
public class PokeHardMod {
    public static final String MODID = "pokehardmod";

    /**
     * Set only in preInit, so it is null for anything that runs earlier.
     */
    public static Logger logger;

    /**
     * Created in init, so it is still null during pre-init.
     */
    public static PokeHardNetwork network;

    @Mod.Instance(MODID)
    public static PokeHardMod instance;

    /**
     * Forge injects the client proxy on a physical client and the plain CommonProxy on a dedicated
     * server, where every proxy call is a no-op.
     */
    @SidedProxy(clientSide = "ru.RalraRel.PokeHard.client.ClientProxy", serverSide = "ru.RalraRel.PokeHard.CommonProxy")
    public static CommonProxy proxy;

    public Advancements advancements;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Each put adds a name-to-class entry to Pixelmon's shared effect map; reusing an existing
        // key would replace the class already mapped to it.
        EffectTypeAdapter.EFFECTS.put("AssistBot", AssistBot.class);
        EffectTypeAdapter.EFFECTS.put("IceSpikes", IceSpikes.class);
        EffectTypeAdapter.EFFECTS.put("InsectHive", InsectHive.class);
        EffectTypeAdapter.EFFECTS.put("LavaBoulder", LavaBoulder.class);
        EffectTypeAdapter.EFFECTS.put("SneakyTrap", SneakyTrap.class);

        // These two are Pixelmon's own effect classes, added under their simple class names as
        // well.
        EffectTypeAdapter.EFFECTS.put("SuperEffectiveBoost", SuperEffectiveBoost.class);
        EffectTypeAdapter.EFFECTS.put("RageFist", RageFist.class);

        // This runs before logger is assigned, so proxy pre-init code cannot log through
        // PokeHardMod.logger.
        proxy.preInit();

        logger = event.getModLog();

        // The Config instance is not kept; init later reads its values through static Config
        // getters, so this must run in pre-init.
        new Config(event.getSuggestedConfigurationFile(), new File(event.getModConfigurationDirectory(), "customforms.cfg"));

        advancements = new Advancements();
        
        MinecraftForge.EVENT_BUS.register(new Entities());
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        proxy.init();
        MinecraftForge.EVENT_BUS.register(new ForgeEventHandler());
        // One handler instance goes on both Pixelmon's and Custom NPCs' buses, so any state it
        // holds is shared across events from both.
        PixelmonEventHandler pixelmonEventHandler = new PixelmonEventHandler();
        Pixelmon.EVENT_BUS.register(pixelmonEventHandler);
        WrapperNpcAPI.EVENT_BUS.register(pixelmonEventHandler);

        network = new PokeHardNetwork();
        NetworkRegistry.INSTANCE.registerGuiHandler(this, new GuiHadnler());

        Map<String, String[]> pokeForms = Config.getCustomForms();
        // Each config key goes through EnumSpecies.valueOf, so a key that is not the exact name of
        // a species constant throws IllegalArgumentException and stops init.
        for (Map.Entry<String, String[]> entry : pokeForms.entrySet()) FormHelper.addForms(EnumSpecies.valueOf(entry.getKey()), entry.getValue());
        
        Map<String, Integer[]> pokeItems = Config.getItemFormRestrictions();
        for (Map.Entry<String, Integer[]> entry : pokeItems.entrySet()) FormHelper.restrictForms(Item.func_111206_d(entry.getKey()), false, entry.getValue());

        // Wrap Pixelmon's storage manager, which also serves as the bank account manager
        MinecraftForge.EVENT_BUS.unregister(Pixelmon.storageManager);
        // The current manager is passed into the wrapper before the field is overwritten, and the
        // unregister above leaves only the wrapper on the Forge bus.
        Pixelmon.storageManager = new PokeHardStorageManager(Pixelmon.storageManager);
        MinecraftForge.EVENT_BUS.register(Pixelmon.storageManager);
        // Pointing moneyManager at the same wrapper object sends both storage and bank account
        // calls through one instance.
        Pixelmon.moneyManager = (IPixelmonBankAccountManager) Pixelmon.storageManager;
    }

    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent event) {
        // Commands are registered on each server start, and a single-player client starts a new
        // integrated server for each world it opens, so fresh command instances are created each
        // time.
        event.registerServerCommand(new EditQuestCommand());
        event.registerServerCommand(new CheckTrainingCommand());
        event.registerServerCommand(new SetTrainingCommand());
        event.registerServerCommand(new CheckSupremacyCommand());
        event.registerServerCommand(new SetSupremacyCommand());
        event.registerServerCommand(new CheckTerastalizationCommand());
        event.registerServerCommand(new SetTerastalizationCommand());
        event.registerServerCommand(new CheckBreedableCommand());
        event.registerServerCommand(new SetLabelCommand());
        event.registerServerCommand(new CheckFormsCommand());
        event.registerServerCommand(new AllMovesCommand());
        event.registerServerCommand(new GetUUIDCommand());
        event.registerServerCommand(new DonateCommand());
        event.registerServerCommand(new PokeShowCommand());
        event.registerServerCommand(new ShowStatsCommand());
        event.registerServerCommand(new SetTierCommand());
        event.registerServerCommand(new SetSlotsAvailableCommand());
        event.registerServerCommand(new ReloadJsonsCommand());
        event.registerServerCommand(new OpenTopGuiCommand());
        event.registerServerCommand(new EditTopScoreCommand());
        event.registerServerCommand(new RefreshDexTopCommand());
        event.registerServerCommand(new GiveTopRewardsCommand());
        event.registerServerCommand(new GenSpriteCommand());
    }

    /**
     * Returns the compound under the PokeHard key if one is there; otherwise it stores a new empty
     * compound under that key, replacing any tag of another type, and returns it. Callers can
     * write to the result without putting it back.
     */
    public static NBTTagCompound getOrCreateData(NBTTagCompound persistentData) {
        NBTBase data = persistentData.func_74781_a("PokeHard");
        if (data instanceof NBTTagCompound)
            return (NBTTagCompound) data;
        persistentData.func_74782_a("PokeHard", data = new NBTTagCompound());
        return (NBTTagCompound) data;
    }

    /**
     * Read-only counterpart of getOrCreateData. It never changes persistentData and returns null
     * when the key is missing or holds a non-compound tag, so callers must check for null.
     */
    public static NBTTagCompound getData(NBTTagCompound persistentData) {
        NBTBase data = persistentData.func_74781_a("PokeHard");
        if (data instanceof NBTTagCompound)
            return (NBTTagCompound) data;
        return null;
    }
}
