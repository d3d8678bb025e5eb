/*
 * Base activity showing card credentials in a bottom sheet behind device authentication. Its
 * values are built lazily by ActivityInitializer; onCreate inflates the view, applies the screen
 * config, wires buttons to view-model actions and starts by dispatching LoginResult. Prompt and
 * lifecycle callbacks feed further actions: success requests login, a prompt error or a pause
 * while credentials are Available cancels, and focus loss hides the header. It casts itself to
 * SxbCardCredentialsActivity to read screenState, so it only works as that subclass.
 */
package app.auth4;

import android.view.View;
import app.auth4.Action2.LoginCancelled;
import app.auth4.Action2.LoginResult;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import app.garrefen.ui.ViewModelInitializer;
import kotlinx.coroutines.BuildersKt;
import app.error.handling.ErrorDispatcher;
import app.core3.AppHelpers;
import app.mellenix.enrollment2.SwitchLambda;
import kotlin.jvm.internal.Intrinsics;
import app.security.ScreenSecurity;
import bottomsheet.binding.BottomSheetBinding;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricPrompt;

import biometric.ErrorCallback;
import biometric.SucceededCallback;

import com.albedor.sxb.carddetails.presentation.SxbCardCredentialsActivity;
import com.albedor.tpmw.ui.components.bottomsheet.TpmwBottomSheetViewContainer;
import androidx.lifecycle.LifecycleOwnerKt;

public abstract class CardCredentialsScreen extends AppCompatActivity implements SucceededCallback, ErrorCallback {
    public static final int DEFAULT_STATE = 0;

    /**
     * Launch arguments from the intent, read on first access; the view-model parameters read them,
     * so a missing extra surfaces when the view model is first built.
     */
    public final Lazy arguments;

    public final Lazy authenticationHelper;

    public final Lazy binding;
    /**
     * Set in onCreate from the binding's root before setContentView.
     */
    public TpmwBottomSheetViewContainer bottomSheetContainer;
    /**
     * The running prompt, if any; onDestroy cancels it and clears the reference.
     */
    public BiometricPrompt biometricPrompt;
    /**
     * A Lazy typed as Object that getViewModel unwraps; with LazyThreadSafetyMode.NONE it must not
     * be first read from two threads at once.
     */
    public final Object viewModel;

    public CardCredentialsScreen() {
        this.arguments = LazyKt.lazy(new ActivityInitializer(this, 1));
        // ViewModelInitializer receives the id-2 initializer, which supplies the view model's
        // parameters.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, new ActivityInitializer(this, 2), 24));
        this.binding = LazyKt.lazy(new ActivityInitializer(this, 3));
        this.authenticationHelper = LazyKt.lazy(new ActivityInitializer(this, 4));
    }

    public final AuthViewModel getViewModel() {
        return (AuthViewModel) ((Lazy) this.viewModel).getValue();
    }

    public final BottomSheetBinding getBinding() {
        return (BottomSheetBinding) this.binding.getValue();
    }

    public final void hideError() {
        ((ErrorDispatcher) this.authenticationHelper.getValue()).dismissDialogs();
        BottomSheetBinding binding = getBinding();
        // GONE removes the error container from layout entirely.
        binding.errorContainer.setVisibility(View.GONE);
    }

    public final void showProgress() {
        BottomSheetBinding binding = getBinding();
        // Hidden (INVISIBLE) views keep their space, so the sheet keeps its
        // size while loading.
        binding.progressContainer.setVisibility(View.VISIBLE);
        binding.confirmButton.setVisibility(View.INVISIBLE);
        binding.cardCredentials.setVisibility(View.INVISIBLE);
    }

    /** Ends showProgress: the progress goes and the button and credentials show again. */
    public final void hideProgress() {
        BottomSheetBinding binding = getBinding();
        binding.progressContainer.setVisibility(View.GONE);
        binding.confirmButton.setVisibility(View.VISIBLE);
        binding.cardCredentials.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes this is an SxbCardCredentialsActivity; screenState supplies all texts
        // and the security mode below.
        CardCredentialsActivityConfig screenState = ((SxbCardCredentialsActivity) this).screenState;
        DetailsState detailsState = screenState.securityConfig;
        // With a config built by its constructor this branch is always taken, passing the sheet's
        // root to ScreenSecurity.setSecure.
        if (detailsState instanceof HideWhenNotFocused) {
            TpmwBottomSheetViewContainer tpmwBottomSheetViewContainer = getBinding().bottomSheet;
            Intrinsics.checkNotNullExpressionValue(tpmwBottomSheetViewContainer, "getRoot(...)");
            ScreenSecurity.setSecure(this, tpmwBottomSheetViewContainer);
        }
        BottomSheetBinding binding = getBinding();
        // The confirm and cancel buttons both show closeButtonTitle.
        binding.confirmButton.setText(screenState.closeButtonTitle.getText());
        binding.cancelButton.setText(screenState.closeButtonTitle.getText());
        binding.retryButton.setText(screenState.retryButtonTitle.getText());
        // Listener ids map as in ActivityClickListener: 2 and 3 cancel login, 1 dispatches
        // LoginResult.
        ActivityClickListener activityClickListener = new ActivityClickListener(this, 2);
        binding.confirmButton.setOnClickListener(activityClickListener);
        binding.cancelButton.setOnClickListener(new ActivityClickListener(this, 3));
        binding.retryButton.setOnClickListener(new ActivityClickListener(this, 1));
        getBinding().icon.setImageResource(screenState.errorIcon);
        getBinding().message.setText(screenState.errorMessage.getText());
        TpmwBottomSheetViewContainer bottomSheet = getBinding().bottomSheet;
        this.bottomSheetContainer = bottomSheet;
        // If null, throwUninitializedPropertyAccessException throws, so the throw null after it is
        // never reached.
        if (bottomSheet != null) {
            setContentView(bottomSheet);
            // Replaces the id-2 listener set above with id 0; both dispatch LoginCancelled.
            getBinding().confirmButton.setOnClickListener(new ActivityClickListener(this, 0));
            AppHelpers.observeWithLifecycle$default(getOnBackPressedDispatcher(), this, new SwitchLambda(this, 8), 2);
            // Launched in the lifecycle scope, so the coroutine is cancelled when the activity is
            // destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BooleanCheck(this, null));
            // Dispatched last, once the view, listeners and coroutine are in place.
            getViewModel().dispatch(LoginResult.INSTANCE);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetContainer");
        throw null;
    }

    @Override
    public final void onDestroy() {
        BiometricPrompt prompt = this.biometricPrompt;
        if (prompt != null) {
            // Cancelling stops a prompt that would otherwise call back into a destroyed activity.
            prompt.cancelAuthentication();
        }
        this.biometricPrompt = null;
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Only cancels while the state is Available; other states are left unchanged on pause.
        if (getViewModel().uiState.getValue() instanceof AvailableState) {
            getViewModel().dispatch(LoginCancelled.INSTANCE);
        }
        super.onPause();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        HideWhenNotFocused hideWhenNotFocused;
        super.onWindowFocusChanged(hasFocus);
        DetailsState detailsState = ((SxbCardCredentialsActivity) this).screenState.securityConfig;
        if (detailsState instanceof HideWhenNotFocused) {
            hideWhenNotFocused = (HideWhenNotFocused) detailsState;
        } else {
            hideWhenNotFocused = null;
        }
        // Returns unless the config asks to hide on focus loss and the state is currently
        // Available.
        if (hideWhenNotFocused == null || !hideWhenNotFocused.hideCredentialsWhenNotFocused || !(getViewModel().uiState.getValue() instanceof AvailableState)) {
            return;
        }
        // INVISIBLE keeps the header's layout space while it is hidden.
        getBinding().header.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
    }

    /** The device credential prompt's success (OnErrorListener): fetches the card credentials. */
    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        getViewModel().dispatch(Action2.LoginRequested.INSTANCE);
    }

    /** The prompt's error or cancel (ErrorHandler): hides them again. */
    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        getViewModel().dispatch(LoginCancelled.INSTANCE);
    }
}
