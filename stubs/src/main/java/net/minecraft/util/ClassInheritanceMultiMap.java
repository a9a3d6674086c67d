// Stand-in for net.minecraft.util.ClassInheritanceMultiMap (host, not on any registry): TODO
package net.minecraft.util;

public class ClassInheritanceMultiMap<T> {
}
