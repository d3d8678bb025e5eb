/*
 * Click handler that launches a StateCollectStep in the holder's view model scope, carrying LOAD
 * when mode is 0 and REFRESH for any other mode.
 */
package app.oidc;

import kotlinx.coroutines.BuildersKt;

import android.view.View;


import app.oidc.view.BiometricReplacementView;

import session3.StateAction;
import session3.StateCollectStep;
import session3.StateViewModel;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;

public final class ViewModelClickListener implements View.OnClickListener {
    /**
     * 0 selects LOAD; every other value selects REFRESH.
     */
    public final int mode;
    public final BiometricReplacementView holder;

    public ViewModelClickListener(BiometricReplacementView headerBinding, int mode) {
        this.mode = mode;
        this.holder = headerBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StateAction stateAction;
        switch (this.mode) {
            case 0:
                // The view model is read at click time, not at construction, so the listener can
                // be built before it is assigned. A click before then throws through
                // throwUninitializedPropertyAccessException.
                StateViewModel viewModel = this.holder.viewModel;
                if (viewModel != null) {
                    stateAction = StateAction.LOAD;
                    // Launched on the view model's scope, so the step is cancelled when that view
                    // model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StateCollectStep(stateAction, viewModel, null));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            default:
                StateViewModel viewModel2 = this.holder.viewModel;
                if (viewModel2 != null) {
                    stateAction = StateAction.REFRESH;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StateCollectStep(stateAction, viewModel2, null));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
        }
    }
}
