// Stand-in for Minecraft 1.12.2's InventoryPlayer (host, not on any registry): 36 slots, the selected hotbar slot, and stack merging.
package net.minecraft.entity.player;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {
    public final EntityPlayer player;
    public final ItemStack[] mainInventory = new ItemStack[36];
    public int field_70461_c;

    public InventoryPlayer(EntityPlayer player) {
        this.player = player;
        Arrays.fill(mainInventory, ItemStack.EMPTY);
    }

    public ItemStack func_70448_g() {
        return field_70461_c >= 0 && field_70461_c < 9 ? mainInventory[field_70461_c] : ItemStack.EMPTY;
    }

    public boolean addItemStackToInventory(ItemStack stack) {
        int before = stack.getCount();
        // Unlike Minecraft, merging here does not try the selected slot and the off hand before
        // the main slots.
        for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++) {
            for (int i = 0; i < mainInventory.length && !stack.isEmpty(); i++) {
                ItemStack slot = mainInventory[i];
                if (pass == 0 && !slot.isEmpty() && slot.canStackWith(stack)) {
                    int moved = Math.min(stack.getCount(), slot.getMaxStackSize() - slot.getCount());
                    if (moved > 0) {
                        slot.grow(moved);
                        stack.func_190918_g(moved);
                    }
                } else if (pass == 1 && slot.isEmpty()) {
                    mainInventory[i] = stack.func_77979_a(stack.getMaxStackSize());
                }
            }
        }
        return stack.getCount() < before;
    }
}
