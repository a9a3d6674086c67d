// Stand-in for net.minecraftforge.common.config.ConfigCategory (host, not on any registry): TODO
package net.minecraftforge.common.config;

public class ConfigCategory {
}
