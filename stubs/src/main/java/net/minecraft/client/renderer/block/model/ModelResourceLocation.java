// Stand-in for net.minecraft.client.renderer.block.model.ModelResourceLocation (host, not on any registry): TODO
package net.minecraft.client.renderer.block.model;

public class ModelResourceLocation {
}
