// Stand-in for net.minecraftforge.common.config.Property (host, not on any registry): TODO
package net.minecraftforge.common.config;

public class Property {
}
