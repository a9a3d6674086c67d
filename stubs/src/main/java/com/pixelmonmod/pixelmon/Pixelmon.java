// Stand-in for Pixelmon's mod class (host, not on any registry): its event bus, storage manager, Pokémon factory, logger.
package com.pixelmonmod.pixelmon;

import com.pixelmonmod.pixelmon.api.economy.IPixelmonBankAccountManager;
import com.pixelmonmod.pixelmon.api.pokemon.PokemonFactory;
import com.pixelmonmod.pixelmon.api.storage.*;
import com.pixelmonmod.pixelmon.storage.*;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.EventBus;

import org.apache.logging.log4j.*;

public class Pixelmon {
    public static final String MODID = "pixelmon";
    public static final Logger LOGGER = LogManager.getLogger("Pixelmon");
    public static final EventBus EVENT_BUS = new EventBus();
    public static final PokemonFactory pokemonFactory = new PokemonFactory();
    public static IStorageManager storageManager = new ReforgedStorageManager(new IStorageSaveScheduler() {}, new ReforgedFileAdapter());
    public static IPixelmonBankAccountManager moneyManager = (IPixelmonBankAccountManager) storageManager;

    static {
        MinecraftForge.EVENT_BUS.register(storageManager);
    }
}
