// Stand-in for Pixelmon's EffectTypeAdapter (host, not on any registry): effect names of the move data mapped to effect classes.
package com.pixelmonmod.pixelmon.battles.attacks;

import com.pixelmonmod.pixelmon.battles.status.StealthRock;

import java.util.HashMap;
import java.util.Map;

public class EffectTypeAdapter {
    public static final Map<String, Class<? extends EffectBase>> EFFECTS = new HashMap<>();

    static {
        EFFECTS.put("StealthRock", StealthRock.class);
    }
}
