package app.account;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.cardsettings.CardSettingsRepository;


public final class RefreshRunner {

    public final CardSettingsRepository remoteSettings;

    public RefreshRunner(CardSettingsRepository remoteSettings) {
        this.remoteSettings = remoteSettings;
    }

    public final Object refresh(WalletInfoListener listener, SuspendLambda keyManager) {
        Object result = this.remoteSettings.refreshSettings(listener, keyManager);
        // The suspension marker must pass through unchanged so the caller suspends; any other
        // result is replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
