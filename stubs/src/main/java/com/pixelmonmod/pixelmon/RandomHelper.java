// Stand-in for Pixelmon's RandomHelper (host, not on any registry): chance rolls on one shared java.util.Random.
package com.pixelmonmod.pixelmon;

import java.util.Random;

public class RandomHelper {
    public static final Random rand = new Random();

    public static boolean getRandomChance(double chance) {
        return rand.nextDouble() < chance;
    }

    public static int getRandomNumberBetween(int min, int max) {
        return min + rand.nextInt(max - min + 1);
    }
}
