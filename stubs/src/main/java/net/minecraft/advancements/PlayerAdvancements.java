// Stand-in for Minecraft 1.12.2's PlayerAdvancements (host, not on any registry): one player's advancement progress, recording granted criteria.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.List;

public class PlayerAdvancements {
    public final List<String> granted = new ArrayList<>();

    public boolean grantCriterion(String criterionName) {
        if (granted.contains(criterionName))
            return false;
        granted.add(criterionName);
        return true;
    }
}
