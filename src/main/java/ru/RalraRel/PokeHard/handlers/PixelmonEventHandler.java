/*
 * Hooks Pixelmon breeding, capture, storage, spawn, drop, quest, battle and Pokedex events and
 * layers extra server rules on each. Breeding flags both parents "unbreedable", derives the egg's
 * IVs from the parents and may add a twin copy to the owner's party. Catches, wild and trainer
 * wins, raids and quest turn-ins go through QuestHandler, and several events add scores through
 * TopManager. At battle start every PixelmonWrapper is swapped for a CustomPixelmonWrapper; the
 * turn-end handler casts without checking and so depends on that swap, while the stab and crit
 * handlers test the type first.
 */
package ru.RalraRel.PokeHard.handlers;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.enums.DeleteType;
import com.pixelmonmod.pixelmon.api.events.BattleStartedEvent;
import com.pixelmonmod.pixelmon.api.events.BeatTrainerEvent;
import com.pixelmonmod.pixelmon.api.events.BeatWildPixelmonEvent;
import com.pixelmonmod.pixelmon.api.events.BreedEvent;
import com.pixelmonmod.pixelmon.api.events.CaptureEvent;
import com.pixelmonmod.pixelmon.api.events.DropEvent;
import com.pixelmonmod.pixelmon.api.events.EggHatchEvent;
import com.pixelmonmod.pixelmon.api.events.PickupEvent;
import com.pixelmonmod.pixelmon.api.events.PixelmonDeletedEvent;
import com.pixelmonmod.pixelmon.api.events.PixelmonReceivedEvent;
import com.pixelmonmod.pixelmon.api.events.PixelmonSendOutEvent;
import com.pixelmonmod.pixelmon.api.events.PokedexEvent;
import com.pixelmonmod.pixelmon.api.events.battles.AttackEvent;
import com.pixelmonmod.pixelmon.api.events.battles.BattleEndEvent;
import com.pixelmonmod.pixelmon.api.events.battles.TurnEndEvent;
import com.pixelmonmod.pixelmon.api.events.raids.EndRaidEvent;
import com.pixelmonmod.pixelmon.api.events.spawning.SpawnEvent;
import com.pixelmonmod.pixelmon.api.events.storage.ChangeStorageEvent;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.spawning.archetypes.entities.pokemon.SpawnActionPokemon;
import com.pixelmonmod.pixelmon.api.storage.StoragePosition;
import com.pixelmonmod.pixelmon.battles.attacks.Attack;
import com.pixelmonmod.pixelmon.battles.controller.participants.BattleParticipant;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.battles.controller.participants.PlayerParticipant;
import com.pixelmonmod.pixelmon.comm.packetHandlers.itemDrops.ItemDropMode;
import com.pixelmonmod.pixelmon.entities.npcs.registry.DropItemRegistry;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;
import com.pixelmonmod.pixelmon.entities.pixelmon.stats.IVStore;
import com.pixelmonmod.pixelmon.entities.pixelmon.stats.StatsType;
import com.pixelmonmod.pixelmon.enums.battle.BattleResults;
import com.pixelmonmod.pixelmon.pokedex.EnumPokedexRegisterStatus;
import com.pixelmonmod.pixelmon.spawning.LegendarySpawner;
import com.pixelmonmod.pixelmon.storage.PlayerPartyStorage;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.server.permission.PermissionAPI;

import noppes.npcs.api.event.QuestEvent;
import noppes.npcs.api.handler.data.IQuestObjective;

import ru.RalraRel.PokeHard.PokeHardMod;
import ru.RalraRel.PokeHard.advancements.Advancements;
import ru.RalraRel.PokeHard.config.Config;
import ru.RalraRel.PokeHard.data.CustomPixelmonWrapper;
import ru.RalraRel.PokeHard.data.LabelData;
import ru.RalraRel.PokeHard.data.SupremacyInfo;
import ru.RalraRel.PokeHard.data.TopManager;
import ru.RalraRel.PokeHard.item.ItemBreedChip;
import ru.RalraRel.PokeHard.item.Items;
import ru.RalraRel.PokeHard.network.messages.LabelMessage;

public class PixelmonEventHandler {
    // Sorted national dex numbers that give a larger dust reward when deleted
    private static final int DEXES[] = new int[] { 150, 249, 250, 382, 383, 384, 385, 386, 483, 484, 486, 487, 493, 643, 644, 646, 716, 717, 718, 791, 792, 800, 802, 888, 889, 890, 898 };

    @SubscribeEvent
    public void onMakeEgg(BreedEvent.MakeEgg event) {
        // Either parent carrying the flag cancels the egg; the flag is added below after an egg is
        // made, so a parent that has already bred through this handler is refused.
        if(event.parent1.hasSpecFlag("unbreedable") || event.parent2.hasSpecFlag("unbreedable")) {
            event.setCanceled(true);
            return;
        }

        // The IV, twin and flag logic runs only when no player is found for event.owner or when
        // that player's world field_72995_K is false.
        EntityPlayerMP player = FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_177451_a(event.owner);
        if(player == null || !player.field_70170_p.field_72995_K) {
            // A ranch block supplies its world's Random; an egg made without a ranch uses a fresh
            // Random.
            Random rand = event.ranch == null ? new Random() : event.ranch.func_145831_w().field_73012_v;
            makeIVs(event.parent1, event.parent2, event.getEgg().getIVs(), rand);

            // The egg is written to NBT and rebuilt, so the twin carries the same data, including
            // the IVs just set, and gets a new UUID so the two party entries do not share an id.
            if(rand.nextFloat() < Config.getTwinsChance()) {
                NBTTagCompound nbt = new NBTTagCompound();
                event.getEgg().writeToNBT(nbt);
                Pokemon clone = Pixelmon.pokemonFactory.create(nbt);
                clone.setUUID(UUID.randomUUID());
                Pixelmon.storageManager.getParty(event.owner).add(clone);
            }

            event.parent1.addSpecFlag("unbreedable");
            event.parent2.addSpecFlag("unbreedable");
        }
    }

    /**
     * With a breed chip on either parent (ItemBreedChip.get above zero), the parents' IVs are
     * ignored and each egg IV is halved by integer division, so 31 becomes 15. Otherwise each stat
     * starts at the higher of the two parents' values and may move up or down by one.
     */
    private void makeIVs(Pokemon parent1, Pokemon parent2, IVStore egg, Random rand) {
        if(ItemBreedChip.get(parent1) > 0 || ItemBreedChip.get(parent2) > 0) {
            for(StatsType stat : StatsType.getStatValues()) {
                egg.setStat(stat, egg.getStat(stat) / 2);
            }
            return;
        }

        IVStore p1 = parent1.getIVs();
        IVStore p2 = parent2.getIVs();

        for(StatsType stat : StatsType.getStatValues()) {
            int val = Math.max(p1.getStat(stat), p2.getStat(stat));

            float f = rand.nextFloat();
            float upgradeChanse = Config.getIVsUpgradeChance();
            float downgradeChanse = Config.getIVsDowngradeChance();

            // From 35 upward the upgrade chance slides linearly toward the downgrade chance and
            // meets it at 65. Example: upgrade 0.3, downgrade 0.1, val 50 gives 0.3 - 0.2 * 15 /
            // 30 = 0.2.
            if(val >= 35) {
                upgradeChanse -= (upgradeChanse - downgradeChanse) * (val - 35) / 30;
            }

            // One roll is split into bands: below the upgrade chance raises the stat, the next
            // band of downgrade width lowers it, anything above leaves it. With 0.2 and 0.1, a
            // roll of 0.25 lowers by one.
            if((f -= upgradeChanse) < 0) {
                val++;
            }
            else if((f -= downgradeChanse) < 0) {
                val--;
            }

            egg.setStat(stat, val);
        }
    }

    @SubscribeEvent
    public void onPixelmonReceived(PixelmonReceivedEvent event) {
        // Each newly received Pokemon is passed to the mod's network data update.
        PokeHardMod.network.sendDataUpdate(event.pokemon);
    }

    @SubscribeEvent
    public void onPixelmonSentOut(PixelmonSendOutEvent event) {
        if(event.player.field_70170_p.field_72995_K) {
            return;
        }

        // Only labels other than LabelData.DEFAULT are broadcast, to all players, keyed by the
        // Pokemon's UUID.
        LabelData label = LabelData.get(event.pokemon);
        if(label != LabelData.DEFAULT) {
            PokeHardMod.network.sendToAll(new LabelMessage(event.pokemon.getUUID(), label));
        }
    }

    @SubscribeEvent
    public void onChangeStorage(ChangeStorageEvent event) {
        // Only moves to a position whose box is -1, in a storage with getShouldSendUpdates true,
        // send the mod data; a Pokemon without data from PokeHardMod.getData sends nothing.
        if(event.newPosition.box == -1 && event.newStorage.getShouldSendUpdates()) {
            NBTTagCompound data = PokeHardMod.getData(event.pokemon.getPersistentData());
            if(data != null) {
                PokeHardMod.network.sendDataUpdate(event.newStorage, event.newPosition, data);
            }
        }
    }

    @SubscribeEvent
    public void onCapture(CaptureEvent.StartCapture event) {
        Pokemon pokemon = event.getPokemon().getPokemonData();
        if(pokemon.hasSpecFlag("uncatchable")) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public void onCaptured(CaptureEvent.SuccessfulCapture event) {
        Pokemon pokemon = event.getPokemon().getPokemonData();

        // Bonus per stat: shiny gives 5, Sport Ball adds 3, GS Ball adds 5 for a shiny or 3
        // otherwise, Master Ball adds 5. A shiny in a GS Ball gets 10 on every stat; any other
        // ball gives a non-shiny nothing.
        int add = pokemon.isShiny() ? 5 : 0;
        switch(event.pokeball.getType()) {
            case SportBall:
                add += 3;
                break;
            case GSBall:
                add += pokemon.isShiny() ? 5 : 3;
                break;
            case MasterBall:
                add += 5;
        }

        if(add > 0) {
            IVStore ivs = pokemon.getIVs();
            for(StatsType stat : StatsType.getStatValues()) {
                ivs.addStat(stat, add);
            }
        }

        // A catch counts once toward a quest when the Pokemon matches the quest's filters and its
        // "pokeball" entry matches the ball's filename prefix.
        QuestHandler.checkQuests(event.player, "catch-pokemons", false, (i, json) -> i + (
                QuestHandler.checkPokemon(json, pokemon) &&
                        QuestHandler.checkString(json.get("pokeball"), event.pokeball.getType().getFilenamePrefix()) ? 1 : 0
        ));
    }

    @SubscribeEvent
    public void onBeatWild(BeatWildPixelmonEvent event) {
        // Every Pokemon on the beaten wild side that matches the quest filters counts, so one win
        // can add more than one; the grind score rises by one per win regardless of quests.
        QuestHandler.checkQuests(event.player, "beat-pokemons", false, (i, json) -> {
            for(PixelmonWrapper pw : event.wpp.allPokemon) {
                if(QuestHandler.checkPokemon(json, pw.pokemon)) i++;
            }
            return i;
        });
        TopManager.addScore(event.player.func_110124_au(), "grind", 1);
    }

    @SubscribeEvent
    public void onBeatTrainer(BeatTrainerEvent event) {
        // The advancement trigger fires before quest progress is checked.
        Advancements.TRAINER_BATTLE_VICTORY_TRIGGER.trigger(event.player.func_192039_O(), event.trainer);

        QuestHandler.checkQuests(event.player, "beat-trainer", false, (i, json) -> i + (QuestHandler.checkTrainer(json, event.trainer) ? 1 : 0));
    }

    @SubscribeEvent
    public void onRaidEnd(EndRaidEvent event) {
        // Lost raids do nothing; each allied PlayerParticipant gets progress counted from the raid
        // side's matching Pokemon, and non-player allies are skipped.
        if(event.didRaidersWin()) {
            event.getAllyParticipants().forEach(bp -> {
                if(bp instanceof PlayerParticipant) {
                    QuestHandler.checkQuests(((PlayerParticipant) bp).player, "beat-raid", false, (i, json) -> {
                        for(PixelmonWrapper pw : event.getRaidParticipant().allPokemon) {
                            if(QuestHandler.checkPokemon(json, pw.pokemon)) i++;
                        }
                        return i;
                    });
                }
            });
        }
    }

    @SubscribeEvent
    public void onQuestTurnedIn(QuestEvent.QuestTurnedInEvent event) {
        // Only quests of type 5 are examined.
        if(event.quest.getType() == 5) {
            for(IQuestObjective objective : event.quest.getObjectives(event.player)) {
                String text = objective.getText();
                // The objective text up to its last colon is the config quest key; text without a
                // colon makes substring(0, -1) throw.
                JsonObject json = Config.getQuest(text.substring(0, text.lastIndexOf(':')));
                if(json == null) continue;

                JsonElement type = json.get("type");
                JsonElement delete = json.get("delete-pokemons");

                if(delete != null && delete.getAsBoolean() && type != null && type.getAsString().equals("collect-pokemons")) {
                    EntityPlayerMP player = (EntityPlayerMP) event.player.getMCEntity();
                    PlayerPartyStorage party = Pixelmon.storageManager.getParty(player);
                    Pokemon[] pokemons = party.getAll();
                    // At most getMaxProgress matching Pokemon are removed, taken in party slot
                    // order.
                    int cnt = objective.getMaxProgress();

                    for(int i = 0; i < pokemons.length && cnt > 0; i++) {
                        if(pokemons[i] != null && QuestHandler.checkPokemon(json, pokemons[i])) {
                            // The deletion event is posted before the slot is cleared, and it is
                            // the event type that onDeleted handles.
                            Pixelmon.EVENT_BUS.post(new PixelmonDeletedEvent(player, pokemons[i], DeleteType.COMMAND));

                            // An entity out in the world is recalled before its slot is emptied.
                            pokemons[i].ifEntityExists(EntityPixelmon::retrieve);

                            StoragePosition pos = pokemons[i].getPosition();
                            party.set(pos, null);
                            // The owner is told the slot is now empty so the client view matches.
                            party.notifyListener(player, pos, null);

                            cnt--;
                        }
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void onMobSpawn(SpawnEvent event) {
        // Only legendary spawns are announced; the cast assumes the action is a
        // SpawnActionPokemon. The species key is built from the lowercased spec name, and the
        // species name and biome name share one yellow style.
        if(event.spawner instanceof LegendarySpawner) {
            FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_148539_a(new TextComponentTranslation("pokehardmod.rarePokemonMessage",
                    new TextComponentTranslation("pixelmon." + ((SpawnActionPokemon) event.action).usingSpec.name.toLowerCase() + ".name")
                            .func_150255_a(new Style().func_150227_a(true).func_150238_a(TextFormatting.YELLOW)),
                    new TextComponentString(event.action.spawnLocation.biome.field_76791_y)
                            .func_150255_a(new Style().func_150227_a(true).func_150238_a(TextFormatting.YELLOW))
            ));
        }
    }

    @SubscribeEvent
    public void onDrop(DropEvent event) {
        // Only drops of mode NormalPokemon are changed.
        if(event.dropMode != ItemDropMode.NormalPokemon) {
            return;
        }

        // The highest tier is tested first, so a player holding several tier permissions gets the
        // largest modifier (2, then 1.75, then 1.5); without any tier the original drops stay. In
        // each tier the current drops are removed and replaced by a new roll.
        if(PermissionAPI.hasPermission(event.player, "pokehard.dropchanse.tier3")) {
            event.getDrops().forEach(event::removeDrop);
            regenDrops((EntityPixelmon) event.entity, 2).forEach(event::addDrop);
        }
        else if(PermissionAPI.hasPermission(event.player, "pokehard.dropchanse.tier2")) {
            event.getDrops().forEach(event::removeDrop);
            regenDrops((EntityPixelmon) event.entity, 1.75f).forEach(event::addDrop);
        }
        else if(PermissionAPI.hasPermission(event.player, "pokehard.dropchanse.tier1")) {
            event.getDrops().forEach(event::removeDrop);
            regenDrops((EntityPixelmon) event.entity, 1.5f).forEach(event::addDrop);
        }
    }

    /**
     * Every registry entry for the species whose spec matches this Pokemon is rolled with the
     * given modifier, and all results are gathered into one list.
     */
    private List<ItemStack> regenDrops(EntityPixelmon entity, float chanseMod) {
        List<ItemStack> drops = new ArrayList<>();

        Pokemon pokemon = entity.getPokemonData();
        DropItemRegistry.pokemonDrops.get(pokemon.getSpecies()).stream().filter(d -> d.pokemon.matches(pokemon))
                .forEach(dropInfo -> drops.addAll(dropInfo.getDrops(entity, chanseMod)));

        return drops;
    }

    @SubscribeEvent
    public void onStab(AttackEvent.Stab event) {
        // Adds 0.5 to the stab multiplier, so 1.5 becomes 2.0, but only for a
        // CustomPixelmonWrapper with isTerastalizated set.
        if(event.isStabbing() && event.user instanceof CustomPixelmonWrapper && ((CustomPixelmonWrapper) event.user).isTerastalizated) {
            event.stabMultiplier += 0.5;
        }
    }

    @SubscribeEvent
    public void onCrit(AttackEvent.CriticalHit event) {
        if(event.isCrit() && event.user instanceof CustomPixelmonWrapper) {
            CustomPixelmonWrapper wrapper = (CustomPixelmonWrapper) event.user;
            if(wrapper.supremacy != null && wrapper.supremacy.hasBuff()) {
                // buff 11 doubles critical damage
                if(wrapper.supremacy.buff == SupremacyInfo.FATALITETE) {
                    event.critMultiplier *= 2.0;
                }
            }
        }
    }

    @SubscribeEvent
    public void onDeleted(PixelmonDeletedEvent event) {
        int dex = event.pokemon.getSpecies().getNationalPokedexInteger();
        int amount = 1;

        // Because DEXES is sorted, the scan stops at the first entry above dex: dex 251 stops at
        // 382 without a match and keeps 1, while dex 250 matches and gets 8.
        for(int i = 0; i < DEXES.length && DEXES[i] <= dex; i++)
            if(DEXES[i] == dex) {
                amount = 8;
                break;
            }

        // The dust type follows isLegendary and the amount follows DEXES separately, so a listed
        // species that is not legendary still gets 8 Poke Dust.
        event.player.func_191521_c(new ItemStack(event.pokemon.isLegendary() ?
                Items.LEGENDARY_DUST :
                Items.POKE_DUST, amount));
    }

    @SubscribeEvent
    public void onBattleStarted(BattleStartedEvent event) {
        for(BattleParticipant bp : event.bc.participants) {
            // Wrappers are replaced in place in allPokemon, and controlledPokemon is updated by
            // identity, so both lists point at the same new wrapper.
            for(int i = 0; i < bp.allPokemon.length; i++) {
                PixelmonWrapper original = bp.allPokemon[i];
                CustomPixelmonWrapper cpw = new CustomPixelmonWrapper(original);
                bp.allPokemon[i] = cpw;
                bp.controlledPokemon.replaceAll(pw -> pw == original ? cpw : pw);
            }
        }
    }

    @SubscribeEvent
    public void onTurnEnd(TurnEndEvent event) {
        for(BattleParticipant bp : event.bcb.participants) {
            for(int i = 0; i < bp.allPokemon.length; i++) {
                // This cast holds only for wrappers replaced in onBattleStarted. The heal is
                // 100/12, about 8.33 percent.
                CustomPixelmonWrapper cpw = (CustomPixelmonWrapper) bp.allPokemon[i];
                // buff 3 heals a twelfth of max HP each turn
                if(cpw.supremacy != null && cpw.isAlive() && cpw.supremacy.buff == SupremacyInfo.HEAL) {
                    cpw.healByPercent(100f / 12f);
                }
            }
        }
    }

    @SubscribeEvent
    public void onDamageCalc(AttackEvent.Damage event) {
        // The target's buff is checked before the user's, and both can apply: 0.95 * 1.05 = 0.9975
        // of the damage.
        SupremacyInfo supremacy = SupremacyInfo.get(event.target.pokemon);
        // buff 9 reduces incoming damage
        if(supremacy != null && supremacy.hasBuff() && supremacy.buff == SupremacyInfo.RESISTANCE) {
            event.damage *= 0.95;
        }

        supremacy = SupremacyInfo.get(event.user.pokemon);
        // buff 10 increases outgoing damage
        if(supremacy != null && supremacy.hasBuff() && supremacy.buff == SupremacyInfo.DESTRUCTION) {
            event.damage *= 1.05;
        }
    }

    @SubscribeEvent
    public void onEggHactch(EggHatchEvent.Post event) {
        Pokemon pokemon = event.getPokemon();
        // A random egg move replaces the first move slot; a species with no egg moves keeps its
        // moveset.
        ArrayList<Attack> eggMoves = pokemon.getBaseStats().getEggMoves();
        if(eggMoves.size() > 0) {
            pokemon.getMoveset().set(0, eggMoves.get(new Random().nextInt(eggMoves.size())));
        }
    }

    @SubscribeEvent
    public void onBattleEnd(BattleEndEvent event) {
        // Scores change only in battles with exactly two participants, both counted as players,
        // which the casts below rely on; any result other than a victory for one side returns with
        // no change.
        if(event.bc.playerNumber == event.bc.participants.size() && event.bc.playerNumber == 2) {
            EntityPlayerMP winner;
            EntityPlayerMP loser;

            PlayerParticipant player1 = (PlayerParticipant) event.bc.participants.get(0);
            PlayerParticipant player2 = (PlayerParticipant) event.bc.participants.get(1);

            if(event.results.get(player1) == BattleResults.VICTORY) {
                winner = player1.player;
                loser = player2.player;
            }
            else if(event.results.get(player2) == BattleResults.VICTORY) {
                winner = player2.player;
                loser = player1.player;
            }
            else {
                return;
            }

            // The winner gains one PvP point and the loser loses one.
            TopManager.addScore(winner.func_110124_au(), "pvp", 1);
            TopManager.addScore(loser.func_110124_au(), "pvp", -1);
        }
    }

    @SubscribeEvent
    public void onPokedex(PokedexEvent event) {
        // Only a change into caught adds a dex point, so registering an already caught species
        // again adds nothing.
        if(event.oldStatus != EnumPokedexRegisterStatus.caught && event.newStatus == EnumPokedexRegisterStatus.caught) {
            TopManager.addScore(event.uuid, "dex", 1);
        }
    }

    @SubscribeEvent
    public void onPickup(PickupEvent event) {
        // The player is sent the picked-up stack's func_77977_a key with ".name" appended, as a
        // translated message.
        event.player.player.func_145747_a(new TextComponentTranslation(event.stack.func_77977_a() + ".name"));
    }
}
