/*
 * ViewModel that holds a weak reference to a NullaryFunction and runs that function when the model
 * is cleared, if the function is still reachable.
 */
package app.navigation.fragment;

import androidx.lifecycle.ViewModel;

import java.lang.ref.WeakReference;

import app.di9.NullaryFunction;

import kotlin.jvm.internal.Intrinsics;

public final class TransitionViewModel extends ViewModel {

    public WeakReference transitionCallbackRef;

    @Override
    public final void onCleared() {
        WeakReference weakReference = this.transitionCallbackRef;
        if (weakReference != null) {
            NullaryFunction callback = (NullaryFunction) weakReference.get();
            // If the referent has already been collected, clearing does nothing.
            if (callback != null) {
                callback.invoke();
                return;
            }
            return;
        }
        // If transitionCallbackRef was never set, this call throws and names "completeTransition",
        // so the throw null below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("completeTransition");
        throw null;
    }
}
