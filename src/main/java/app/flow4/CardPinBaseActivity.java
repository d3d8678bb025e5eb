/*
 * Base activity for the card PIN bottom sheet. Its arguments, view model, view binding and
 * biometric helper are built lazily by CardPinFactory modes 0 to 3. onCreate reads the config from
 * the concrete SxbViewCardPinActivity, secures the window, wires the buttons and back press, and
 * starts a lifecycle coroutine before posting DetailState. Button clicks, pause, authentication
 * results and dialog clicks are all turned into view model actions. While the state is
 * AvailableState, leaving or losing focus hides or closes the PIN.
 */
package app.flow4;

import android.view.View;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.garrefen.ui.ViewModelInitializer;
import app.mellenix.enrollment2.SwitchLambda;
import app.core3.AppHelpers;
import kotlinx.coroutines.BuildersKt;
import app.error.handling.ErrorDispatcher;
import app.ui.bottomsheet.BottomSheetViews;
import app.security.ScreenSecurity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricPrompt;

import biometric.ErrorCallback;
import biometric.SucceededCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import com.albedor.sxb.app.features.viewcardpin.presentation.SxbViewCardPinActivity;
import com.albedor.tpmw.ui.components.bottomsheet.TpmwBottomSheetViewContainer;

public abstract class CardPinBaseActivity extends AppCompatActivity implements SucceededCallback, ErrorCallback {
    public static final int $stable = 0;
    /**
     * Built by CardPinFactory mode 0 from the launch intent. The first access throws
     * IllegalStateException if the extra is missing.
     */
    public final Lazy arguments$delegate;
    public final Lazy binding$delegate;
    public final Lazy biometricHelper$delegate;
    /**
     * Cancelled and cleared in onDestroy.
     */
    public BiometricPrompt biometricPrompt;
    /**
     * Set in onCreate to the inflated root, which is also the content view.
     */
    public TpmwBottomSheetViewContainer bottomSheetContainer;
    public final Object viewModel$delegate;

    public CardPinBaseActivity() {
        this.arguments$delegate = LazyKt.lazy(new CardPinFactory(this, 0));
        CardPinFactory cardPinFactory = new CardPinFactory(this, 1);
        // NONE skips locking, so the view model must only be reached from one thread. The view
        // model receives the Koin parameters built by CardPinFactory mode 1.
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, cardPinFactory, 27));
        this.binding$delegate = LazyKt.lazy(new CardPinFactory(this, 2));
        // CardPinFactory mode 3 builds this, and cancelAndHide casts its value to ErrorDispatcher.
        this.biometricHelper$delegate = LazyKt.lazy(new CardPinFactory(this, 3));
    }

    public final CardPinViewModel getViewModel() {
        return (CardPinViewModel) ((Lazy) this.viewModel$delegate).getValue();
    }

    public final BottomSheetViews getBinding() {
        // The first call inflates the layout through CardPinFactory mode 2. Later calls return the
        // same views.
        return (BottomSheetViews) this.binding$delegate.getValue();
    }

    /**
     * Dismisses the helper's dialogs, then sets the secondary layout to GONE, which frees its
     * space.
     */
    public final void cancelAndHide() {
        ((ErrorDispatcher) this.biometricHelper$delegate.getValue()).dismissDialogs();
        getBinding().secondaryLayout.setVisibility(View.GONE);
    }

    /**
     * INVISIBLE keeps the hidden views' space while the footer is shown during loading.
     */
    public final void showProgress() {
        BottomSheetViews $this$showProgress_u24lambda_u240 = getBinding();
        $this$showProgress_u24lambda_u240.footerLayout.setVisibility(View.VISIBLE);
        $this$showProgress_u24lambda_u240.primaryButton.setVisibility(View.INVISIBLE);
        $this$showProgress_u24lambda_u240.descriptionText.setVisibility(View.INVISIBLE);
        $this$showProgress_u24lambda_u240.subtitleText.setVisibility(View.INVISIBLE);
    }

    /** Ends showProgress: the footer goes and the button, PIN and label show again. */
    public final void hideProgress() {
        BottomSheetViews binding = getBinding();
        binding.footerLayout.setVisibility(View.GONE);
        binding.primaryButton.setVisibility(View.VISIBLE);
        binding.descriptionText.setVisibility(View.VISIBLE);
        binding.subtitleText.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the concrete activity to be SxbViewCardPinActivity, and any other
        // subclass throws ClassCastException here.
        CardPinActivityConfig config = ((SxbViewCardPinActivity) this).uiState;

        // Always true, because CardPinActivityConfig always assigns a HidePinWhenUnfocused.
        if (config.securityConfig instanceof HidePinWhenUnfocused) {
            TpmwBottomSheetViewContainer root = getBinding().bottomSheet;
            ScreenSecurity.setSecure(this, root);
        }
        BottomSheetViews $this$onCreate_u24lambda_u245 = getBinding();
        $this$onCreate_u24lambda_u245.primaryButton.setText(config.closeButtonTitle.getText());
        $this$onCreate_u24lambda_u245.secondaryButton.setText(config.closeButtonTitle.getText());
        $this$onCreate_u24lambda_u245.tertiaryButton.setText(config.retryButtonTitle.getText());
        // Primary (mode 1) and secondary (mode 2) both post WalletInfoListener. Tertiary (mode 0)
        // posts DetailState, repeating the action this method sends last.
        $this$onCreate_u24lambda_u245.primaryButton.setOnClickListener(new CardPinClickListener(this, 1));
        $this$onCreate_u24lambda_u245.secondaryButton.setOnClickListener(new CardPinClickListener(this, 2));
        $this$onCreate_u24lambda_u245.tertiaryButton.setOnClickListener(new CardPinClickListener(this, 0));
        BottomSheetViews $this$onCreate_u24lambda_u248 = getBinding();
        $this$onCreate_u24lambda_u248.iconImage.setImageResource(config.errorIcon);
        $this$onCreate_u24lambda_u248.titleText.setText(config.errorMessage.getText());
        // The root must exist before setContentView, and getBinding inflates it on first use.
        this.bottomSheetContainer = getBinding().bottomSheet;
        setContentView(this.bottomSheetContainer);

        // Registers a back-press handler tied to this activity's lifecycle.
        AppHelpers.observeWithLifecycle$default(getOnBackPressedDispatcher(), this, new SwitchLambda(this, 16), 2);
        // Runs LifecycleStarter in the lifecycle scope, so the coroutine is cancelled when the
        // activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new LifecycleStarter(this).run(continuation));

        // Sent last, after the views, listeners and content view are in place.
        getViewModel().handleAction(DetailState.INSTANCE);
    }

    @Override
    public final void onDestroy() {
        // Cancelling stops an open prompt from calling back into a destroyed activity. Clearing
        // the field drops the reference.
        BiometricPrompt value = this.biometricPrompt;
        if (value != null) {
            value.cancelAuthentication();
        }
        this.biometricPrompt = null;
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Only acts while the PIN state is AvailableState, and posts the same action the close
        // buttons send.
        if (getViewModel().stateRef.getValue() instanceof AvailableState) {
            getViewModel().handleAction(WalletInfoListener.INSTANCE);
        }
        super.onPause();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        ScreenEffect cancelActionElements = ((SxbViewCardPinActivity) this).uiState.securityConfig;
        HidePinWhenUnfocused hidePinWhenUnfocused = null;
        if (cancelActionElements instanceof HidePinWhenUnfocused) {
            hidePinWhenUnfocused = (HidePinWhenUnfocused) cancelActionElements;
        }
        // Hide the shown PIN while the window has no focus
        if (hidePinWhenUnfocused != null && hidePinWhenUnfocused.hidePinWhenNotFocused && (getViewModel().stateRef.getValue() instanceof AvailableState)) {
            // INVISIBLE rather than GONE keeps the PIN layout's space, so the sheet keeps its size
            // while the PIN is hidden.
            getBinding().primaryLayout.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
        }
    }


    /** The device credential prompt's success (OnErrorListener): loads the card PIN. */
    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        // Success posts CardSettingsState. Errors post WalletInfoListener instead, the same action
        // the close buttons use.
        getViewModel().handleAction(CardSettingsState.INSTANCE);
    }

    /** The prompt's error or cancel (ErrorHandler): hides it. */
    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        getViewModel().handleAction(WalletInfoListener.INSTANCE);
    }
}
