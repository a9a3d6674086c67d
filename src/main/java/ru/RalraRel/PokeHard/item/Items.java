/*
 * Creates every item of the mod as a static singleton, groups the items into arrays, and hooks
 * Forge registry events to register them and bind their inventory models. All items are built
 * during class initialization, including one TM per attack name read from Config. ALL_ITEMS and
 * TMs feed item registration. Models come by three routes: MODEL_ITEMS through the mod proxy,
 * while TMs and TERA_ITEMS each use one fixed shared model location. Registration and model setup
 * read only these arrays, so a new item must be added to one registration list and one model list.
 */
package ru.RalraRel.PokeHard.item;

import com.pixelmonmod.pixelmon.entities.pixelmon.stats.StatsType;
import com.pixelmonmod.pixelmon.enums.EnumSpecies;
import com.pixelmonmod.pixelmon.enums.EnumType;
import com.pixelmonmod.pixelmon.enums.heldItems.EnumHeldItems;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import ru.RalraRel.PokeHard.PokeHardMod;
import ru.RalraRel.PokeHard.config.Config;

@Mod.EventBusSubscriber
public class Items {
    /**
     * mod items
     **/
    public static final ItemTrainigKit TRAINING_KIT = new ItemTrainigKit();
    public static final ItemTrainigLoweringKit TRAINING_LOWERING_KIT = new ItemTrainigLoweringKit();
    /**
     * The three capsules share one class and differ only in their registry name and the number
     * passed here, which matches the suffix of each name.
     */
    public static final ItemIVsCapsule IVS_CAPSULE_1 = new ItemIVsCapsule("ivs_capsule_1", 1);
    public static final ItemIVsCapsule IVS_CAPSULE_3 = new ItemIVsCapsule("ivs_capsule_3", 3);
    public static final ItemIVsCapsule IVS_CAPSULE_10 = new ItemIVsCapsule("ivs_capsule_10", 10);
    public static final ItemGenderCapsule GENDER_CAPSULE = new ItemGenderCapsule();
    public static final ItemNatureSelectCapsule NATURE_SELECT_CAPSULE = new ItemNatureSelectCapsule();
    public static final ItemTradeableCapsule TRADEABLE_CAPSULE = new ItemTradeableCapsule();
    public static final ItemTrainingPatch TRAINING_PATCH = new ItemTrainingPatch();
    public static final ItemShineCapsule SHINE_CAPSULE = new ItemShineCapsule();
    public static final ItemSupremacyKit SUPREMACY_KIT = new ItemSupremacyKit();
    /**
     * Mastery books share one class and differ by registry name and the StatsType they carry, so
     * another stat book needs only one more constructor call here plus entries in the lists below.
     */
    public static final ItemMasteryBook MASTERY_BOOK_ATTACK = new ItemMasteryBook("mastery_book_attack", StatsType.Attack);
    public static final ItemMasteryBook MASTERY_BOOK_DEFENCE = new ItemMasteryBook("mastery_book_defence", StatsType.Defence);
    public static final ItemMasteryBook MASTERY_BOOK_SPECIALATTACK = new ItemMasteryBook("mastery_book_specialattack", StatsType.SpecialAttack);
    public static final ItemMasteryBook MASTERY_BOOK_SPECIALDEFENCE = new ItemMasteryBook("mastery_book_specialdefence", StatsType.SpecialDefence);
    public static final ItemMasteryBook MASTERY_BOOK_SPEED = new ItemMasteryBook("mastery_book_speed", StatsType.Speed);
    public static final ItemSweetPie SWEET_PIE = new ItemSweetPie();
    public static final ItemPokeDust POKE_DUST = new ItemPokeDust();
    public static final ItemLegendaryDust LEGENDARY_DUST = new ItemLegendaryDust();
    public static final ItemSupremeCore SUPREME_CORE = new ItemSupremeCore();
    public static final ItemRadio RADIO = new ItemRadio();
    public static final ItemWeight WEIGHT = new ItemWeight();

    /**
     * A plain Item with no behaviour of its own; its translation key and registry name are set
     * inline because there is no subclass constructor to do it.
     */
    public static final Item PARASJET = new Item().func_77655_b("parasjet").setRegistryName("parasjet");
    public static final ItemBreedChip BREED_CHIP = new ItemBreedChip();
    /**
     * Each booster lists its StatsType array and float array as pairs by position, and every
     * booster here keeps the two the same length; for Abra, HP pairs with 3f and SpecialDefence
     * with 2f. Every booster is built on EnumHeldItems.lightBall, with the single species it names
     * in the last argument.
     */
    public static final CustomStatEnhancingItems ABRA_BOOSTER = new CustomStatEnhancingItems(EnumHeldItems.lightBall, "abra_booster", new StatsType[] {
            StatsType.HP,
            StatsType.SpecialDefence
    }, new float[]{3f, 2f}, EnumSpecies.Abra);
    public static final CustomStatEnhancingItems BAYLEEF_BOOSTER = new CustomStatEnhancingItems(EnumHeldItems.lightBall, "bayleef_booster", new StatsType[]{
            StatsType.Attack,
            StatsType.Speed
    }, new float[] {2f, 2f}, EnumSpecies.Bayleef);
    public static final CustomStatEnhancingItems VIBRAVA_BOOSTER = new CustomStatEnhancingItems(EnumHeldItems.lightBall, "vibrava_booster", new StatsType[] {
            StatsType.HP,
            StatsType.SpecialDefence,
            StatsType.Defence
    }, new float[] {2f, 2.5f, 2f}, EnumSpecies.Vibrava);
    public static final CustomStatEnhancingItems VIGOROTH_BOOSTER = new CustomStatEnhancingItems(EnumHeldItems.lightBall, "vigoroth_booster", new StatsType[] {
            StatsType.Attack,
            StatsType.SpecialDefence
    }, new float[] {2f, 1.5f}, EnumSpecies.Vigoroth);
    public static final CustomStatEnhancingItems WHIRLIPEDE_BOOSTER = new CustomStatEnhancingItems(EnumHeldItems.lightBall, "whirlipede_booster", new StatsType[] {
            StatsType.HP,
            StatsType.Attack
    }, new float[] {3f, 2f}, EnumSpecies.Whirlipede);
    public static final CustomStatEnhancingItems GIBLE_BOOSTER = new CustomStatEnhancingItems(EnumHeldItems.lightBall, "gible_booster", new StatsType[] {
            StatsType.Attack,
            StatsType.Speed
    }, new float[] {2f, 2f}, EnumSpecies.Gible);
    public static final CustomStatEnhancingItems CROCONAW_BOOSTER = new CustomStatEnhancingItems(EnumHeldItems.lightBall, "croconaw_booster", new StatsType[] {
            StatsType.HP,
            StatsType.Attack,
            StatsType.Speed
    }, new float[] {2f, 1.5f, 1.5f}, EnumSpecies.Croconaw);
    public static final CustomStatEnhancingItems METAPOD_BOOSTER = new CustomStatEnhancingItems(EnumHeldItems.lightBall, "metapod_booster", new StatsType[] {
            StatsType.HP,
            StatsType.Defence,
            StatsType.SpecialDefence
    }, new float[] {2f, 2f, 3f}, EnumSpecies.Metapod);
    public static final CustomStatEnhancingItems SCYTHER_BOOSTER = new CustomStatEnhancingItems(EnumHeldItems.lightBall, "scyther_booster", new StatsType[] {
            StatsType.Attack,
            StatsType.SpecialDefence
    }, new float[] {1.3f, 1.2f}, EnumSpecies.Scyther);
    public static final CustomStatEnhancingItems SLOWPOKE_BOOSTER = new CustomStatEnhancingItems(EnumHeldItems.lightBall, "slowpoke_booster", new StatsType[] {
            StatsType.Defence,
            StatsType.SpecialDefence,
            StatsType.SpecialAttack
    }, new float[] {2f, 2f, 2f}, EnumSpecies.Slowpoke);
    public static final CustomStatEnhancingItems CHARMELON_BOOSTER = new CustomStatEnhancingItems(EnumHeldItems.lightBall, "charmelon_booster", new StatsType[] {
        StatsType.Attack,
            StatsType.Speed
    }, new float[] {1f , 1.3f}, EnumSpecies.Charmeleon);

    /**
     * One crystal per EnumType, each registered under its own name but drawn with the single
     * shared teracrystal model set in onModelRegistry.
     */
    public static final ItemTeracrystal TERA_NORMAL = new ItemTeracrystal("tera_normal", EnumType.Normal);
    public static final ItemTeracrystal TERA_FIRE = new ItemTeracrystal("tera_fire", EnumType.Fire);
    public static final ItemTeracrystal TERA_WATER = new ItemTeracrystal("tera_water", EnumType.Water);
    public static final ItemTeracrystal TERA_ELECTRIC = new ItemTeracrystal("tera_electric", EnumType.Electric);
    public static final ItemTeracrystal TERA_GRASS = new ItemTeracrystal("tera_grass", EnumType.Grass);
    public static final ItemTeracrystal TERA_ICE = new ItemTeracrystal("tera_ice", EnumType.Ice);
    public static final ItemTeracrystal TERA_FIGHTING = new ItemTeracrystal("tera_fighting", EnumType.Fighting);
    public static final ItemTeracrystal TERA_POISON = new ItemTeracrystal("tera_poison", EnumType.Poison);
    public static final ItemTeracrystal TERA_GROUND = new ItemTeracrystal("tera_ground", EnumType.Ground);
    public static final ItemTeracrystal TERA_FLYING = new ItemTeracrystal("tera_flying", EnumType.Flying);
    public static final ItemTeracrystal TERA_PSYCHIC = new ItemTeracrystal("tera_psychic", EnumType.Psychic);
    public static final ItemTeracrystal TERA_BUG = new ItemTeracrystal("tera_bug", EnumType.Bug);
    public static final ItemTeracrystal TERA_ROCK = new ItemTeracrystal("tera_rock", EnumType.Rock);
    public static final ItemTeracrystal TERA_GHOST = new ItemTeracrystal("tera_ghost", EnumType.Ghost);
    public static final ItemTeracrystal TERA_DRAGON = new ItemTeracrystal("tera_dragon", EnumType.Dragon);
    public static final ItemTeracrystal TERA_DARK = new ItemTeracrystal("tera_dark", EnumType.Dark);
    public static final ItemTeracrystal TERA_STEEL = new ItemTeracrystal("tera_steel", EnumType.Steel);
    public static final ItemTeracrystal TERA_MYSTERY = new ItemTeracrystal("tera_mystery", EnumType.Mystery);
    public static final ItemTeracrystal TERA_FAIRY = new ItemTeracrystal("tera_fairy", EnumType.Fairy);

    /**
     * HMs
     **/
    public static final Item[] TMs;

    static {
        // One TM item per configured attack.
        String[] attacks = Config.getHMs();

        // The array is sized once from the config list read during class initialization, so the
        // set of TMs is fixed for the run; an empty list gives no TMs and nothing extra to
        // register or model.
        TMs = new Item[attacks.length];

        for (int i = 0; i < attacks.length; i++) {
            // Each TM receives its attack name and its position in the config list, so the order
            // of config entries decides that index.
            TMs[i] = new ItemPokeHardTM(attacks[i], i);
        }
    }

    /**
     * Static fields initialize top to bottom, so every item must be declared above the arrays that
     * list it; an item declared below an array would be stored in it as null.
     */
    public static final ItemTeracrystalRemover TERACRYSTAL_REMOVER = new ItemTeracrystalRemover();

    /**
     * The list of all the items available in the mod for registers
     **/
    public static final Item[] ALL_ITEMS = new Item[]{
            TRAINING_KIT,
            TRAINING_LOWERING_KIT,
            IVS_CAPSULE_1,
            IVS_CAPSULE_3,
            IVS_CAPSULE_10,
            GENDER_CAPSULE,
            NATURE_SELECT_CAPSULE,
            TRADEABLE_CAPSULE,
            TRAINING_PATCH,
            SHINE_CAPSULE,
            SUPREMACY_KIT,
            MASTERY_BOOK_ATTACK,
            MASTERY_BOOK_DEFENCE,
            MASTERY_BOOK_SPECIALATTACK,
            MASTERY_BOOK_SPECIALDEFENCE,
            MASTERY_BOOK_SPEED,
            SWEET_PIE,
            POKE_DUST,
            LEGENDARY_DUST,
            SUPREME_CORE,
            RADIO,
            WEIGHT,
            PARASJET,
            BREED_CHIP,
            ABRA_BOOSTER,
            BAYLEEF_BOOSTER,
            VIBRAVA_BOOSTER,
            VIGOROTH_BOOSTER,
            WHIRLIPEDE_BOOSTER,
            GIBLE_BOOSTER,
            CROCONAW_BOOSTER,
            METAPOD_BOOSTER,
            SCYTHER_BOOSTER,
            SLOWPOKE_BOOSTER,
            CHARMELON_BOOSTER,
            TERA_NORMAL,
            TERA_FIRE,
            TERA_WATER,
            TERA_ELECTRIC,
            TERA_GRASS,
            TERA_ICE,
            TERA_FIGHTING,
            TERA_POISON,
            TERA_GROUND,
            TERA_FLYING,
            TERA_PSYCHIC,
            TERA_BUG,
            TERA_ROCK,
            TERA_GHOST,
            TERA_DRAGON,
            TERA_DARK,
            TERA_STEEL,
            TERA_MYSTERY,
            TERA_FAIRY,
            TERACRYSTAL_REMOVER
    };

    /**
     * These items get their model through the proxy's per-item registration. The list is ALL_ITEMS
     * minus the tera crystals, so every entry of ALL_ITEMS is in exactly one of MODEL_ITEMS or
     * TERA_ITEMS, and each item gets exactly one model binding.
     */
    public static final Item[] MODEL_ITEMS = new Item[] {
            TRAINING_KIT,
            TRAINING_LOWERING_KIT,
            IVS_CAPSULE_1,
            IVS_CAPSULE_3,
            IVS_CAPSULE_10,
            GENDER_CAPSULE,
            NATURE_SELECT_CAPSULE,
            TRADEABLE_CAPSULE,
            TRAINING_PATCH,
            SHINE_CAPSULE,
            SUPREMACY_KIT,
            MASTERY_BOOK_ATTACK,
            MASTERY_BOOK_DEFENCE,
            MASTERY_BOOK_SPECIALATTACK,
            MASTERY_BOOK_SPECIALDEFENCE,
            MASTERY_BOOK_SPEED,
            SWEET_PIE,
            POKE_DUST,
            LEGENDARY_DUST,
            SUPREME_CORE,
            RADIO,
            WEIGHT,
            PARASJET,
            BREED_CHIP,
            ABRA_BOOSTER,
            BAYLEEF_BOOSTER,
            VIBRAVA_BOOSTER,
            VIGOROTH_BOOSTER,
            WHIRLIPEDE_BOOSTER,
            GIBLE_BOOSTER,
            CROCONAW_BOOSTER,
            METAPOD_BOOSTER,
            SCYTHER_BOOSTER,
            SLOWPOKE_BOOSTER,
            CHARMELON_BOOSTER,
            TERACRYSTAL_REMOVER
    };

    /**
     * Kept apart so onModelRegistry can bind every crystal to one shared model, while ALL_ITEMS
     * still registers them with the rest.
     */
    public static final ItemTeracrystal[] TERA_ITEMS = new ItemTeracrystal[] {
            TERA_NORMAL,
            TERA_FIRE,
            TERA_WATER,
            TERA_ELECTRIC,
            TERA_GRASS,
            TERA_ICE,
            TERA_FIGHTING,
            TERA_POISON,
            TERA_GROUND,
            TERA_FLYING,
            TERA_PSYCHIC,
            TERA_BUG,
            TERA_ROCK,
            TERA_GHOST,
            TERA_DRAGON,
            TERA_DARK,
            TERA_STEEL,
            TERA_MYSTERY,
            TERA_FAIRY
    };

    @SubscribeEvent
    public static void onRegisterItem(RegistryEvent.Register<Item> event) {
        // ALL_ITEMS and TMs share no item, so each item is registered exactly once.
        for (Item item : ALL_ITEMS) event.getRegistry().register(item);
        // By the time any event reaches this static method, class initialization has finished, so
        // the static block has already filled TMs.
        for (Item item : TMs) event.getRegistry().register(item);
    }

    /**
     * ModelRegistryEvent is fired on the client, where ModelLoader and model binding are
     * available.
     */
    @SubscribeEvent
    public static void onModelRegistry(ModelRegistryEvent event) {

        for (Item item : MODEL_ITEMS) {
            // Each item is bound for metadata 0 with the inventory variant only.
            PokeHardMod.proxy.registerModels(item, 0, "inventory");
        }

        for (Item item : TMs) {
            // All TMs share the pokehardmod:tm model, so no TM-specific model files are needed
            // however many attacks the config lists.
            ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation("pokehardmod:tm", "inventory"));
        }

        for (ItemTeracrystal itemTeracrystal : TERA_ITEMS) {
            // Every tera crystal likewise shares the pokehardmod:teracrystal model, with metadata
            // 0 and the inventory variant.
            ModelLoader.setCustomModelResourceLocation(itemTeracrystal, 0, new ModelResourceLocation("pokehardmod:teracrystal", "inventory"));
        }
    }
}
