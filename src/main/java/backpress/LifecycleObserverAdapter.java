package backpress;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function1;

/**
 * A back-press callback that hands itself to the given function, which decides what the back
 * press does (and may disable the callback).
 */
public final class LifecycleObserverAdapter extends OnBackPressedCallback {
    public final Function1 onBackPressed;

    public LifecycleObserverAdapter(boolean enabled, Function1 onBackPressed) {
        super(enabled);
        this.onBackPressed = onBackPressed;
    }

    @Override
    public final void handleOnBackPressed() {
        this.onBackPressed.invoke(this);
    }
}
