// Stand-in for com.pixelmonmod.pixelmon.client.models.PixelmonSmdFactory (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.client.models;

public class PixelmonSmdFactory {
}
