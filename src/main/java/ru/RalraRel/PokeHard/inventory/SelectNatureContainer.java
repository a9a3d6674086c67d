/*
 * Container with no slots added here whose single override accepts every player.
 */
package ru.RalraRel.PokeHard.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;

public class SelectNatureContainer extends Container {
    @Override
    public boolean func_75145_c(EntityPlayer playerIn) {
        return true;
    }
}
