// Stand-in for com.pixelmonmod.pixelmon.comm.ChatHandler (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.comm;

public class ChatHandler {
}
