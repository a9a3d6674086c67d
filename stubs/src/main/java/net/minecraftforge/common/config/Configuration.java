// Stand-in for net.minecraftforge.common.config.Configuration (host, not on any registry): TODO
package net.minecraftforge.common.config;

public class Configuration {
}
