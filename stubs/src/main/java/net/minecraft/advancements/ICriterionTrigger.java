// Stand-in for Minecraft 1.12.2's ICriterionTrigger (host, not on any registry): an advancement trigger with per-player listeners.
package net.minecraft.advancements;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;

import net.minecraft.util.ResourceLocation;

public interface ICriterionTrigger<T> {
    ResourceLocation func_192163_a();

    void func_192165_a(PlayerAdvancements advancements, Listener<T> listener);

    void func_192164_b(PlayerAdvancements advancements, Listener<T> listener);

    void func_192167_a(PlayerAdvancements advancements);

    T func_192166_a(JsonObject json, JsonDeserializationContext context);

    /**
     * Minecraft's Listener holds the Advancement itself and defines equals and hashCode; this one
     * keeps the id string and compares by identity.
     */
    class Listener<T> {
        private final T criterionInstance;
        private final String advancement, criterionName;

        public Listener(T criterionInstance, String advancement, String criterionName) {
            this.criterionInstance = criterionInstance;
            this.advancement = advancement;
            this.criterionName = criterionName;
        }

        public T func_192158_a() {
            return criterionInstance;
        }

        public void func_192159_a(PlayerAdvancements advancements) {
            advancements.grantCriterion(advancement, criterionName);
        }
    }
}
