// Stand-in for com.mojang.authlib.GameProfile (host, not on any registry): TODO
package com.mojang.authlib;

public class GameProfile {
}
