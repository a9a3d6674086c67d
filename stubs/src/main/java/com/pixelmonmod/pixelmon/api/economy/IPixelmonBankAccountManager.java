// Stand-in for com.pixelmonmod.pixelmon.api.economy.IPixelmonBankAccountManager (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.api.economy;

public interface IPixelmonBankAccountManager {
}
