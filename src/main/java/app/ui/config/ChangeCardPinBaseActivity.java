/*
 * Abstract base activity for the card PIN screens. A subclass supplies the PinScreenConfig through
 * getScreenState, and the activity turns user input and system callbacks into actions for an
 * EnrollmentViewModel. The view model, its launch parameters, the ErrorDispatcher and the view
 * binding are built lazily through ChangeCardPinSupplier kinds 6, 5, 7 and 8, so the first read of
 * each does the construction or inflation. onCreate lays out the screen, installs back handling
 * through ChangeCardPinLambda kind 0, starts EnrollmentScreenStarter and sends ScreenReadyAction;
 * onDestroy clears the input and cancels any biometric prompt. Both submit handlers require
 * pinInputView to be set.
 */
package app.ui.config;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.albedor.tpmw.ui.components.input.TpmwTextInputLayout;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import app.biometric.auth.ComponentAdapter;
import app.garrefen.ui.ViewModelInitializer;
import jalberex.DependencyProvider;
import app.compat.ActionModeWrapper;
import app.core.model.SharedUtils;
import kotlinx.coroutines.BuildersKt;
import drawables.CardParser;
import app.error.handling.ErrorDispatcher;
import androidx.core.graphics.BlendModeCompat;
import app.markers6.WindowInsetsUtil;
import ui.ActivityUtils;
import app.security.ScreenSecurity;
import app.text.MessageFormatter;
import app.ui.binding2.ActivityIdentityBinding;
import app.util2.CommonUtils;
import app.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.biometric.BiometricPrompt;

import biometric.ErrorCallback;
import biometric.SucceededCallback;

/**
 * Base screen for entering and confirming a new card PIN.
 */
public abstract class ChangeCardPinBaseActivity extends AppCompatActivity implements SucceededCallback, ErrorCallback {

    public static final int unusedFlags = 0;

    /**
     * Built at most once, even under concurrent first reads, since this lazy uses SYNCHRONIZED
     * mode.
     */
    public final Object dependencyLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyProvider(this, 28));

    //////////////// Argument Parsing
    public final Lazy arguments = LazyKt.lazy(new ChangeCardPinSupplier(this, 5));

    /**
     * NONE mode does no locking, so the first read must happen on a single thread; getViewModel is
     * its only reader here. The parameters come from supplier kind 6, which also forces the
     * arguments lazy.
     */
    public final Object viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(
            this, new ChangeCardPinSupplier(this, 6), 16));

    /**
     * Uses the default lazy mode; supplier kind 7 builds the object, and every use site casts it
     * to ErrorDispatcher to dismiss dialogs or ask whether one is showing.
     */
    public final Lazy pinCheckLazy = LazyKt.lazy(new ChangeCardPinSupplier(this, 7));

    /**
     * Supplier kind 8 inflates the layout on first read, and onCreate triggers that read before
     * setContentView.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new ChangeCardPinSupplier(this, 8));

    /**
     * Takes a Boolean and enables or disables the progress button through the default branch of
     * ChangeCardPinLambda.
     */
    public final ChangeCardPinLambda progressButtonEnabler = new ChangeCardPinLambda(this, 1);

    /**
     * Read again on every call by onCreate, onWindowFocusChanged and supplier kind 6; nothing here
     * caches it.
     */
    public abstract PinScreenConfig getScreenState();

    public final EnrollmentViewModel getViewModel() {
        return (EnrollmentViewModel) ((Lazy) this.viewModelLazy).getValue();
    }

    public final ActivityIdentityBinding getBinding() {
        return (ActivityIdentityBinding) this.bindingLazy.getValue();
    }

    /**
     * Dismisses any ErrorDispatcher dialog, shows the button's loading state, clears the field
     * error, then sends the field text as OnConfirmPin.
     */
    public final void onConfirmPinClicked() {
        ((ErrorDispatcher) this.pinCheckLazy.getValue()).dismissDialogs();

        getBinding().progressButton.showLoading();
        ComponentAdapter componentAdapter = this.pinInputView;
        // Kotlin lateinit check: throws UninitializedPropertyAccessException while pinInputView is
        // unset.
        if (componentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pinInputView");
            throw null;
        }

        // The adapter's value is an ActionModeWrapper whose secondary view is the
        // TpmwTextInputLayout; switching the error off and clearing it removes any message from an
        // earlier attempt before the new text is sent.
        ActionModeWrapper actionModeWrapper = (ActionModeWrapper) componentAdapter.value;
        ((TpmwTextInputLayout) actionModeWrapper.secondary).setErrorEnabled(false);
        ((TpmwTextInputLayout) actionModeWrapper.secondary).setError(null);
        getViewModel().handleAction(new OnConfirmPin(this.pinInputView.getInputText()));
    }

    /**
     * Works like onConfirmPinClicked but for the first entry: it sends OnEnterPin and leaves any
     * open error dialog alone.
     */
    public final void onEnterPinClicked() {
        getBinding().progressButton.showLoading();
        ComponentAdapter componentAdapter = this.pinInputView;
        if (componentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pinInputView");
            throw null;
        }

        ActionModeWrapper actionModeWrapper = (ActionModeWrapper) componentAdapter.value;
        ((TpmwTextInputLayout) actionModeWrapper.secondary).setErrorEnabled(false);
        ((TpmwTextInputLayout) actionModeWrapper.secondary).setError(null);
        getViewModel().handleAction(new OnEnterPin(this.pinInputView.getInputText()));
    }

    // --------------------------------------------------------------------
    // View References
    // --------------------------------------------------------------------

    /**
     * Reference to the pin input view.
     */
    public ComponentAdapter pinInputView;

    // --------------------------------------------------------------------
    // Biometrics
    // --------------------------------------------------------------------

    public BiometricPrompt biometricPrompt;


    // --------------------------------------------------------------------
    // Callbacks
    // --------------------------------------------------------------------

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // hide pin when activity not focused
        if ((getScreenState().hidePinWhenNotFocusedConfig instanceof HidePinWhenNotFocusedConfig)) {
            // Only the type of hidePinWhenNotFocusedConfig decides this step, not its
            // hidePinWhenNotFocused flag; onWindowFocusChanged tests that flag separately.
            CoordinatorLayout root = getBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            ScreenSecurity.setSecure(this, root);
        }

        // enable edge-to-edge padding
        WindowInsetsUtil.installTopInsetPadding(getBinding().toolbar);

        // enable keyboard insets
        CoordinatorLayout root2 = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
        SharedUtils.observeImeInsets(root2, true);

        // setup layout and toolbar
        setContentView(getBinding().getRoot());
        // Must come before setToolbar or applyNavigationIcon, because they skip all configuration
        // while getSupportActionBar returns null.
        setSupportActionBar(getBinding().toolbar);


        ActivityIdentityBinding ab = getBinding();
        // The app bar and the footer start hidden.
        ab.appBarLayout.setVisibility(View.GONE);
        ab.footerContainer.setVisibility(View.GONE);

        // Back press steps back from the confirmation and error states, otherwise closes the screen unless submitting.
        ActivityUtils.setOnBackPressedAction(this, new ChangeCardPinLambda(this, 0));

        // lifecycleScope cancels this coroutine when the activity is destroyed. It is launched
        // before ScreenReadyAction is sent on the next line.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new EnrollmentScreenStarter(this).start(c));
        getViewModel().handleAction(ScreenReadyAction.INSTANCE);
    }

    @Override
    public final void onDestroy() {
        // The input is cleared before the prompt is cancelled and before super.onDestroy runs.
        getViewModel().handleAction(ClearInputAction.INSTANCE);

        BiometricPrompt biometricPrompt = this.biometricPrompt;
        if (biometricPrompt != null) {
            biometricPrompt.cancelAuthentication();
        }
        // Dropping the reference makes a later null check skip cancelAuthentication.
        this.biometricPrompt = null;

        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();

        final EnrollmentUiState state = getViewModel().stateFlow.getValue();
        // Nothing is refocused while the PIN field has not been set up.
        if (this.pinInputView == null) return;

        // Refocusing is skipped while submitting or after a successful submit. Otherwise supplier
        // kind 3, which focuses the field, is posted on pinInputContainer with 200L.
        boolean isSubmitting = (state instanceof SubmittingState) || (state instanceof SubmitSucceededState);
        if (!isSubmitting) {
            CommonUtils.postOnView(getBinding().pinInputContainer, 200L, new ChangeCardPinSupplier(this, 3));
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        boolean z;
        super.onWindowFocusChanged(hasFocus);

        // The field is masked only when the config is a HidePinWhenNotFocusedConfig, its
        // hidePinWhenNotFocused flag is true and focus is being lost; regaining focus does not
        // unmask it here.
        HidePinConfig hidePinWhenNotFocusedConfig = getScreenState().hidePinWhenNotFocusedConfig;
        if ((hidePinWhenNotFocusedConfig instanceof HidePinWhenNotFocusedConfig)) {
            z = true;
        } else {
            z = false;
        }
        HidePinWhenNotFocusedConfig config = (z ? (HidePinWhenNotFocusedConfig) hidePinWhenNotFocusedConfig : null);

        if (config != null && config.hidePinWhenNotFocused && !hasFocus) {
            ComponentAdapter componentAdapter = this.pinInputView;
            // Unlike the click handlers, this path skips a missing pinInputView instead of
            // throwing.
            if (componentAdapter != null) {
                componentAdapter.maskInput();
            }
        }
    }

    /////////////////
    // Statics
    /////////////////
    public static String pinLengthRange() {
        // Built from the constants 4 and 6 with MessageFormatter.concat.
        return MessageFormatter.concat(String.valueOf(4), "-", String.valueOf(6));
    }

    /**
     * Bits of flags override the arguments: bit 1 discards drawableRes so the default back icon is
     * used, and bit 2 replaces iconColor with the theme's tpmwColorOnSurface. For example,
     * setToolbar passes flags 2, so its colour 0 is ignored and its iconRes is kept.
     */
    public static void applyNavigationIcon(ChangeCardPinBaseActivity activity, Integer drawableRes, int iconColor, int flags) {
        if ((flags & 1) != 0) {
            drawableRes = null;
        }
        if ((flags & 2) != 0) {
            iconColor = AppUtils.resolveThemeValue(activity, com.albedor.tpmw.branding.R.attr.tpmwColorOnSurface);
        }
        if (drawableRes == null) {
            int backIconRes = com.albedor.tpmw.changecardpin.R.drawable.tpmw_ic_back;
            Drawable drawable = activity.getDrawable(backIconRes);
            // Tinting uses SRC_ATOP; a null drawable skips tinting and is passed to
            // setHomeAsUpIndicator as it is.
            if (drawable != null) CardParser.tint(drawable, iconColor, BlendModeCompat.SRC_ATOP);
            ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(drawable);
            }
        } else {
            // A resource supplied by the caller is tinted and set the same way.
            Drawable drawable2 = activity.getDrawable(drawableRes.intValue());
            if (drawable2 != null) CardParser.tint(drawable2, iconColor, BlendModeCompat.SRC_ATOP);
            ActionBar actionBar2 = activity.getSupportActionBar();
            if (actionBar2 != null) {
                actionBar2.setHomeAsUpIndicator(drawable2);
            }
        }
    }

    /**
     * Navigation: Setup the action bar using navigation strategy config.
     *
     * @param iconRes drawable icon of the navigation back button.
     * @param title   title string text.
     */
    public final void setToolbar(Integer iconRes, String title) {
        // Enables the up button and applies the icon in the theme colour, then sets the title or,
        // when it is null, hides the title area.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Flags 2: colour 0 is replaced by the theme colour, and a null iconRes falls back to the
        // default back icon.
        applyNavigationIcon(this, iconRes, 0, 2);
        if (title != null) {
            ActionBar actionBar2 = getSupportActionBar();
            if (actionBar2 != null) {
                actionBar2.setTitle(title);
            }
        } else {
            ActionBar actionBar3 = getSupportActionBar();
            if (actionBar3 != null) {
                actionBar3.setDisplayShowTitleEnabled(false);
            }
        }
    }

    /** The device credential prompt's success (OnErrorListener): opens PIN entry. */
    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        // The result object is not inspected.
        getViewModel().handleAction(ScreenOpenedAction.INSTANCE);
    }

    /** The prompt's error or cancel (ErrorHandler): leaves the screen. */
    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        // errorCode and errString are ignored, so every error or cancellation leads to BackAction.
        getViewModel().handleAction(BackAction.INSTANCE);
    }
}
