// Stand-in for net.minecraftforge.client.model.ModelLoader (host, not on any registry): TODO
package net.minecraftforge.client.model;

public class ModelLoader {
}
