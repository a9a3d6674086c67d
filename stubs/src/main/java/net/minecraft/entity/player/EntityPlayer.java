// Stand-in for Minecraft 1.12.2's EntityPlayer (host, not on any registry): a player with profile, inventory, chat output, op level and openGui.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public abstract class EntityPlayer extends EntityLivingBase {
    private final GameProfile gameProfile;
    public final InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public Container openContainer;

    public EntityPlayer(World world, GameProfile profile) {
        super(world);
        gameProfile = profile;
        entityUniqueID = profile.getId();
    }

    @Override
    public String func_70005_c_() {
        return gameProfile.getName();
    }

    @Override
    public ItemStack func_184586_b(EnumHand hand) {
        // The off hand always gives EMPTY here, unlike Minecraft, which returns the off-hand slot.
        return hand == EnumHand.MAIN_HAND ? field_71071_by.func_70448_g() : ItemStack.EMPTY;
    }

    public boolean func_191521_c(ItemStack stack) {
        return field_71071_by.addItemStackToInventory(stack);
    }

    @Override
    public void func_145747_a(ITextComponent component) {
        // Printed to standard output here; Minecraft sends a server player a chat packet.
        System.out.println("[" + func_70005_c_() + "] " + component.getUnformattedText());
    }

    @Override
    public boolean canUseCommand(int permLevel, String commandName) {
        MinecraftServer server = func_184102_h();
        // Every op gets level 4 here; Minecraft uses each op's own listed level.
        return permLevel <= (server != null && server.ops.contains(entityUniqueID) ? 4 : 0);
    }

    private boolean isClientPlayer() {
        return func_70005_c_().equals(FMLCommonHandler.instance().clientPlayer);
    }

    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        Object container = NetworkRegistry.INSTANCE.getServerGuiElement(mod, id, this, world, x, y, z);
        if (container instanceof Container)
            openContainer = (Container) container;
        if (isClientPlayer()) {
            Object screen = NetworkRegistry.INSTANCE.getClientGuiElement(mod, id, this, world, x, y, z);
            if (screen != null)
                Minecraft.func_71410_x().func_147108_a((GuiScreen) screen);
        } else if (container != null) {
            System.out.println("-> " + func_70005_c_() + ": OpenGui " + id);
        }
    }
}
