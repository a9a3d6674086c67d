// Stand-in for Minecraft 1.12.2's ISaveHandler (host, not on any registry): the world's save folder.
package net.minecraft.world.storage;

import java.io.File;

public interface ISaveHandler {
    File func_75765_b();
}
