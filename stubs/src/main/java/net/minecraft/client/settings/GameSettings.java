// Stand-in for Minecraft 1.12.2's GameSettings (host, not on any registry): client options the renderers read
package net.minecraft.client.settings;

public class GameSettings
{
    public int field_74320_O;
}
