// Stand-in for com.pixelmonmod.pixelmon.client.models.DualModelFactory (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.client.models;

public class DualModelFactory {
}
