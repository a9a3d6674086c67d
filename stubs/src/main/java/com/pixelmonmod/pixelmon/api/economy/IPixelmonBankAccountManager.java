// Stand-in for Pixelmon's IPixelmonBankAccountManager (host, not on any registry): marks the bank account manager.
package com.pixelmonmod.pixelmon.api.economy;

public interface IPixelmonBankAccountManager {
}
