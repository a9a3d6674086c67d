// Stand-in for com.pixelmonmod.pixelmon.client.ClientProxy (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.client;

public class ClientProxy {
}
