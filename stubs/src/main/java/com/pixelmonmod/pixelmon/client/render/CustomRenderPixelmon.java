// Stand-in for com.pixelmonmod.pixelmon.client.render.CustomRenderPixelmon (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.client.render;

public class CustomRenderPixelmon {
}
