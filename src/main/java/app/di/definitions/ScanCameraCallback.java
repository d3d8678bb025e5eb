/*
 * Packs six zero-argument callbacks into one function-reference class, with the index given at
 * construction choosing the method called on the receiver that FunctionReferenceImpl stores. Case
 * 0 returns a session client's id. Case 1 clears an auth session's pending job and notifies its
 * listeners. Cases 2 and 3 refresh a back-press dispatcher's enabled callbacks, and the last two
 * forward camera-ready and permission-denied events to the receiver.
 */
package app.di.definitions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherAccess;
import app.auth2.AuthSession;
import app.identity6.SessionClient;

public final class ScanCameraCallback extends FunctionReferenceImpl implements Function0 {
    public final int index;

    /**
     * The first six arguments describe the reference to FunctionReferenceImpl: arity, bound
     * receiver, owner class, name, signature and flags. Only the last one, i3, selects the case.
     */
    public ScanCameraCallback(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.index = i3;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return ((SessionClient) this.receiver).getId();
            case 1: {
                AuthSession authSession = (AuthSession) this.receiver;
                // The pending job is cleared before observers are notified, so any observer that
                // reads the session during notification already sees no job.
                authSession.pendingJob = null;
                authSession.listener.notifyObservers(
                        new MultiPurposeHandler(15));
                return Unit.INSTANCE;
            }
            case 2:
                OnBackPressedDispatcherAccess.updateEnabledCallbacks((OnBackPressedDispatcher) this.receiver);
                return Unit.INSTANCE;
            case 3:
                OnBackPressedDispatcherAccess.updateEnabledCallbacks((OnBackPressedDispatcher) this.receiver);
                return Unit.INSTANCE;
            case 4:
                ((com.stripe.android.stripecardscan.scanui.r_2) this.receiver).onCameraReady();
                return Unit.INSTANCE;
            // Any index other than 0 to 4 ends up here.
            default:
                ((com.stripe.android.stripecardscan.scanui.r_2) this.receiver).onUserDeniedCameraPermission();
                return Unit.INSTANCE;
        }
    }
}
