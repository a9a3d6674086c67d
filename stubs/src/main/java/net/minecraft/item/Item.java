// Stand-in for Minecraft 1.12.2's Item (host, not on any registry): registry by "domain:name", translation key, stack limit, use/hit hooks.
package net.minecraft.item;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;

public class Item {
    public static final Map<String, Item> REGISTRY = new LinkedHashMap<>();
    public static String activeModId = "minecraft";

    private final Map<ResourceLocation, IItemPropertyGetter> properties = new HashMap<>();
    private ResourceLocation registryName;
    private String translationKey;
    private CreativeTabs tab;
    protected int maxStackSize = 64;

    /**
     * A numeric id finds nothing here, while Minecraft also looks items up by number.
     */
    public static Item func_111206_d(String id) {
        return REGISTRY.get(id.indexOf(':') < 0 ? "minecraft:" + id : id);
    }

    public Item setRegistryName(String name) {
        registryName = new ResourceLocation(name.indexOf(':') < 0 ? activeModId + ":" + name : name);
        return this;
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }

    public Item func_77655_b(String key) {
        translationKey = key;
        return this;
    }

    public String func_77658_a() {
        return "item." + translationKey;
    }

    public String func_77667_c(ItemStack stack) {
        return func_77658_a();
    }

    public String func_77653_i(ItemStack stack) {
        return I18n.func_74838_a(func_77667_c(stack) + ".name").trim();
    }

    public Item func_77637_a(CreativeTabs tab) {
        this.tab = tab;
        return this;
    }

    public int getItemStackLimit() {
        return maxStackSize;
    }

    public void func_185043_a(ResourceLocation key, IItemPropertyGetter getter) {
        properties.put(key, getter);
    }

    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        return new ActionResult<>(EnumActionResult.PASS, player.func_184586_b(hand));
    }

    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
        return false;
    }

    public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
    }

    @Override
    public String toString() {
        return String.valueOf(registryName);
    }
}
