/*
 * Runs a settings refresh through CardSettingsRepository for a WalletInfoListener in coroutine
 * style. The repository either finishes or suspends, and the runner passes on only that outcome,
 * never the repository's value. A second overload adapts a plain Continuation for callers that
 * have no SuspendLambda.
 */
package app.account;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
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
        // The suspension marker is passed through so the caller suspends. Any finished result is
        // replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /** refresh for Kotlin callers (CardSettingsEventHandler), which suspend with a plain Continuation. */
    public final Object refresh(WalletInfoListener listener, Continuation<? super Unit> continuation) {
        // The wrapper has arity 1 and reuses the caller's continuation. Its invokeSuspend rethrows
        // a failed result and otherwise returns it unchanged.
        return refresh(listener, new SuspendLambda(1, (Continuation<Object>) continuation) {
            @Override
            protected Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                return result;
            }
        });
    }
}
