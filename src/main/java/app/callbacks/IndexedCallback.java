package app.callbacks;

import com.albedor.sxb.wallet.mellenix.presentation.common.SxbMelleNixSuccessActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import mellenix.success2.MelleNixSuccessConfig;

/**
 * The back press handler that a screen hands to ActivityUtils; kind 6: the MelleNix success
 * screen runs its close action, as its close button and toolbar close do.
 */
public final class IndexedCallback implements Function1<Object, Object> {
    public final Object target;
    public final int kind;

    public IndexedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object backCallback) {
        ((MelleNixSuccessConfig) ((SxbMelleNixSuccessActivity) this.target).binding.getValue()).onCloseAction.invoke();
        return Unit.INSTANCE;
    }
}
