/*
 * Lets advancement JSON react to a Pixelmon NPC trainer being beaten, optionally only for a
 * trainer with a given name. Criteria parsed from JSON become Instance objects, and their
 * listeners are kept in a map keyed by each player's PlayerAdvancements. The trigger method looks
 * up that player's list and fires every listener whose Instance accepts the trainer, so listeners
 * must be added before a victory can count.
 */
package ru.RalraRel.PokeHard.advancements;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.pixelmonmod.pixelmon.entities.npcs.NPCTrainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.advancements.ICriterionTrigger;
import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.advancements.critereon.AbstractCriterionInstance;
import net.minecraft.util.ResourceLocation;

public class TrainerBattleVictoryTrigger implements ICriterionTrigger<TrainerBattleVictoryTrigger.Instance> {
   private static final ResourceLocation ID = new ResourceLocation("pokehardmod", "trainer_battle_victory_trigger");

   /**
    * Each player's list holds only the listeners still waiting on this trigger; a player with none
    * has no entry at all.
    */
   private final Map<PlayerAdvancements, List<ICriterionTrigger.Listener<Instance>>> listeners = new HashMap<>();

   @Override
   public ResourceLocation func_192163_a() {
      return ID;
   }

   @Override
   public void func_192165_a(PlayerAdvancements playerAdvancementsIn, ICriterionTrigger.Listener<Instance> listener) {
      // The list is created lazily on the first listener for a player, so adding twice yields two
      // entries.
      List<ICriterionTrigger.Listener<Instance>> list = this.listeners.get(playerAdvancementsIn);
      if (list == null) {
         list = new ArrayList<>();
         this.listeners.put(playerAdvancementsIn, list);
      }
      list.add(listener);
   }

   @Override
   public void func_192164_b(PlayerAdvancements playerAdvancementsIn, ICriterionTrigger.Listener<Instance> listener) {
      List<ICriterionTrigger.Listener<Instance>> list = this.listeners.get(playerAdvancementsIn);
      if (list != null) {
         list.remove(listener);
         // Dropping the empty list keeps the map from growing and makes trigger see null and do
         // nothing.
         if (list.isEmpty()) {
            this.listeners.remove(playerAdvancementsIn);
         }
      }
   }

   @Override
   public void func_192167_a(PlayerAdvancements playerAdvancementsIn) {
      this.listeners.remove(playerAdvancementsIn);
   }

   @Override
   public Instance func_192166_a(JsonObject json, JsonDeserializationContext context) {
      return new Instance(json);
   }

   public void trigger(PlayerAdvancements advancements, NPCTrainer trainer) {
      List<ICriterionTrigger.Listener<Instance>> list = this.listeners.get(advancements);
      if (list != null) {
         // Looping over a copy means listeners removed while one is fired cannot disturb the
         // iteration.
         for(ICriterionTrigger.Listener<Instance> listener : new ArrayList<>(list)) {
            Instance criterion = listener.func_192158_a();
            if (criterion.test(trainer)) {
                listener.func_192159_a(advancements);
            }
         }
      }
   }

   public static class Instance extends AbstractCriterionInstance {
      private String name;

      public Instance(JsonObject json) {
         super(ID);
         // With no "name" key the field stays null, which test treats as matching any trainer.
         if (json.has("name")) {
            this.name = json.get("name").getAsString();
         }
      }

      public boolean test(NPCTrainer trainer) {
         // A set name must equal the trainer's value exactly, case included: "Brock" does not
         // match "brock".
         return this.name == null || trainer.func_70005_c_().equals(this.name);
      }
   }
}
