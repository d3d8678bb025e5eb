package app.account;

import Zl.Unit;

import app.cardsettings.CardSettingsRepository;

import coroutines.CoroutineSingletons;

public final class RefreshRunner {

    public final CardSettingsRepository remoteSettings;

    public RefreshRunner(CardSettingsRepository remoteSettings) {
        this.remoteSettings = remoteSettings;
    }

    public final Object refresh(WalletInfoListener listener, gm.j keyManager) {
        Object result = this.remoteSettings.refreshSettings(listener, keyManager);
        // The suspension marker must pass through unchanged so the caller suspends; any other
        // result is replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
