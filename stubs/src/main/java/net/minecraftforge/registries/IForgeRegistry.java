// Stand-in for Forge 1.12.2's IForgeRegistry (host, not on any registry): a registry that entries are registered into.
package net.minecraftforge.registries;

public interface IForgeRegistry<V> {
    void register(V value);

    @SuppressWarnings("unchecked")
    default void registerAll(V... values) {
        for (V value : values)
            register(value);
    }
}
