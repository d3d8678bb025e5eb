/*
 * Handles back presses for a biometric settings fragment by checking the session view model's
 * current state. Outside user authentication a press dispatches OnCancel at once. During
 * authentication the first press only shows a toast, sets the fragment's reauthPending flag and
 * launches ResetReauthCoroutine, and a press while that flag is set dispatches OnCancel.
 */
package app.auth.passwordcheck;

import app.event.OnCancel;
import app.event.SessionViewModel;
import app.event.UserAuthEvent;

import kotlinx.coroutines.BuildersKt;

import kotlin.Lazy;

import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;

import com.albedor.sxb.app.R;
import androidx.lifecycle.LifecycleOwnerKt;

public final class DoubleBackPressCallback extends OnBackPressedCallback {
    public final BiometricSettingsFragment viewModel;

    public DoubleBackPressCallback(BiometricSettingsFragment biometricSettingsFragment) {
        // Passing true enables the callback from construction, so it intercepts back presses as
        // soon as it is registered.
        super(true);
        this.viewModel = biometricSettingsFragment;
    }

    // During user authentication a second back press is needed to cancel.
    @Override
    public final void handleOnBackPressed() {
        BiometricSettingsFragment biometricSettingsFragment = this.viewModel;
        boolean isUserAuthEvent = ((SessionViewModel) ((app.event.AuthOtpPresenterHolder) biometricSettingsFragment).viewModel.getValue()).getState().getValue() instanceof UserAuthEvent;
        OnCancel onCancel = OnCancel.INSTANCE;
        Object binding = ((app.event.AuthOtpPresenterHolder) biometricSettingsFragment).viewModel;
        if (isUserAuthEvent) {
            if (biometricSettingsFragment.reauthPending) {
                ((SessionViewModel) ((Lazy) binding).getValue()).dispatch(onCancel);
            } else {
                Toast.makeText(biometricSettingsFragment.requireContext(), R.string.sxb_loginProcess_doubleBackPress_toastMessageText, Toast.LENGTH_SHORT).show();
                biometricSettingsFragment.reauthPending = true;
                // The coroutine runs in the fragment's lifecycle scope, so it is cancelled when
                // that lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(biometricSettingsFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResetReauthCoroutine(biometricSettingsFragment, null));
            }
        } else {
            ((SessionViewModel) ((Lazy) binding).getValue()).dispatch(onCancel);
        }
    }
}
