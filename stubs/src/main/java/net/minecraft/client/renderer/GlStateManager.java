// Stand-in for Minecraft 1.12.2's GlStateManager (host, not on any registry): plain, OpenGL state calls do nothing
package net.minecraft.client.renderer;

/**
 * Every call is empty here, unlike Minecraft, which passes each one on to OpenGL.
 */
public class GlStateManager
{
    public static void func_179094_E() {}
    public static void func_179121_F() {}
    public static void func_179137_b(double x, double y, double z) {}
    public static void func_179109_b(float x, float y, float z) {}
    public static void func_179139_a(double x, double y, double z) {}
    public static void func_179152_a(float x, float y, float z) {}
    public static void func_179114_b(float angle, float x, float y, float z) {}
    public static void func_179140_f() {}
    public static void func_179145_e() {}
    public static void func_179147_l() {}
    public static void func_179084_k() {}
    public static void func_179090_x() {}
    public static void func_179098_w() {}
    public static void func_179103_j(int mode) {}
}
