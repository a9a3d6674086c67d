// Stand-in for Minecraft 1.12.2's CreativeTabs (host, not on any registry): a named creative inventory tab.
package net.minecraft.creativetab;

public class CreativeTabs {
    public static final CreativeTabs field_78037_j = new CreativeTabs("misc");

    private final String label;

    /**
     * Unlike Minecraft, the tab is not added to the creative inventory's tab list.
     */
    public CreativeTabs(String label) {
        this.label = label;
    }
}
