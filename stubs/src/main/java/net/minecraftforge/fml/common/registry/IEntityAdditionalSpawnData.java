// Stand-in for Forge 1.12.2's IEntityAdditionalSpawnData (host, not on any registry): extra data a mod entity writes into its spawn packet and reads on the client.
package net.minecraftforge.fml.common.registry;

import io.netty.buffer.ByteBuf;

public interface IEntityAdditionalSpawnData {
    void writeSpawnData(ByteBuf buffer);

    void readSpawnData(ByteBuf additionalData);
}
