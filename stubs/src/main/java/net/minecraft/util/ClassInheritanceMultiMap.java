// Stand-in for Minecraft 1.12.2's ClassInheritanceMultiMap (host, not on any registry): a set of entities queried by class.
package net.minecraft.util;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ClassInheritanceMultiMap<T> extends AbstractSet<T> {
    private final Set<T> values = new LinkedHashSet<>();

    /**
     * Gives a copied list here, where Minecraft's iterable reads the live map.
     */
    public <S extends T> Iterable<S> func_180215_b(Class<S> type) {
        List<S> found = new ArrayList<>();
        for (T value : values)
            if (type.isInstance(value))
                found.add(type.cast(value));
        return found;
    }

    @Override
    public boolean add(T value) {
        return values.add(value);
    }

    @Override
    public boolean remove(Object value) {
        return values.remove(value);
    }

    @Override
    public Iterator<T> iterator() {
        return values.iterator();
    }

    @Override
    public int size() {
        return values.size();
    }
}
