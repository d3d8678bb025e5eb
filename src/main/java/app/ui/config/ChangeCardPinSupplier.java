/*
 * Runs a no-argument callback or lazy initializer for ChangeCardPinBaseActivity chosen by kind.
 * Kinds 0 to 4 forward to activity actions: submit, hide the keyboard or focus the PIN field.
 * Kinds 5 to 8 back the activity's lazies: 5 reads the launch arguments, 6 builds the view model's
 * parameters from those arguments and the screen config, 7 creates the object used as the
 * ErrorDispatcher, and any other kind inflates the layout into an ActivityIdentityBinding. Kind 6
 * reads the arguments lazy, so creating the view model parses the intent first.
 */
package app.ui.config;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.albedor.tpmw.changecardpin.R;
import com.albedor.tpmw.changecardpin.presentation.ChangeCardPinActivityArguments;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;

import kotlin.Lazy;
import kotlin.Unit;
import app.biometric.auth.ComponentAdapter;
import app.core.model.SharedUtils;
import app.di9.NullaryFunction;
import app.di3.HashTreeSigner;
import app.error.handling.ErrorDispatcher;
import org.koin.core.parameter.ParametersHolder;
import app.ui.binding2.ActivityIdentityBinding;
import viewutil.ViewFinder;
import crypto.support.CryptoUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.IntentCompat;

/**
 * Argument-less callbacks and lazy initializers of {@link ChangeCardPinBaseActivity}, selected by {@code kind}.
 */
public final class ChangeCardPinSupplier implements NullaryFunction {
    public final int kind;
    public final ChangeCardPinBaseActivity activity;

    public ChangeCardPinSupplier(ChangeCardPinBaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Action kinds return Unit; initializer kinds return the object they build.
        Unit unit = Unit.INSTANCE;
        ChangeCardPinBaseActivity activity = this.activity;
        switch (kind) {
            case 0:
                activity.onConfirmPinClicked();
                return unit;
            case 1:
                SharedUtils.hideKeyboard(activity);
                return unit;
            case 2:
                activity.onEnterPinClicked();
                return unit;
            case 3:
                {
                    // Throws UninitializedPropertyAccessException while pinInputView is unset;
                    // onResume checks for null before it posts this kind.
                    ComponentAdapter pinInputView = activity.pinInputView;
                    if (pinInputView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pinInputView");
                        throw null;
                    }
                    pinInputView.focusInput();
                    return unit;
                }
            case 4:
                SharedUtils.hideKeyboard(activity);
                return unit;
            case 5:
                {
                    Intent intent = activity.getIntent();
                    Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
                    // Looks up the extra under argumentsKey as a ChangeCardPinActivityArguments; a
                    // missing key yields null.
                    Parcelable parcelable = (Parcelable) IntentCompat.getParcelableExtra(intent, "argumentsKey",
                            ChangeCardPinActivityArguments.class);
                    if (parcelable == null) {
                        // Makes the first read of the arguments lazy fail, and with it the
                        // creation of the view model.
                        throw new IllegalStateException("Arguments have not been provided.");
                    }
                    return (ChangeCardPinActivityArguments) parcelable;
                }
            case 6:
                {
                    BiometricAuthConfig2 biometricAuthConfig = activity.getScreenState().biometricAuthConfig;
                    Object[] params = new Object[4];
                    Lazy arguments = activity.arguments;
                    // Order matters: the holder exposes cardId, additionalParams, the literal true
                    // and navigationConfig in that order.
                    params[0] = ((ChangeCardPinActivityArguments) arguments.getValue()).getCardId();
                    params[1] = ((ChangeCardPinActivityArguments) arguments.getValue()).getAdditionalParams();
                    params[2] = true;
                    params[3] = activity.getScreenState().navigationConfig;
                    return new ParametersHolder(kotlin.collections.ArraysKt.toMutableList(params), null);
                }
            case 7:
                {
                    HashTreeSigner companion = ErrorDispatcher.sharedHelper;
                    // Every use of pinCheckLazy in the activity casts this client to
                    // ErrorDispatcher.
                    return CryptoUtils.buildClient(activity);
                }
            default:
                {
                    // Inflated without a parent and not attached; onCreate attaches the root
                    // through setContentView.
                    View view = activity.getLayoutInflater()
                            .inflate(R.layout.tpmw_activity_change_card_pin_input_screen, null, false);
                    // id always holds the last ID looked up, so when a check fails, the exception
                    // below names the first missing view. For example, a missing footerIcon
                    // reports the resource name of R.id.footerIcon.
                    int id = R.id.appBarLayout;
                    AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildViewById(view, id);
                    if (appBarLayout != null) {
                        id = R.id.container;
                        // The container is checked but not passed to the binding.
                        if ((ConstraintLayout) ViewFinder.findChildViewById(view, id) != null) {
                            id = R.id.description;
                            AppCompatTextView description = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
                            if (description != null) {
                                id = R.id.footerContainer;
                                ConstraintLayout footerContainer = (ConstraintLayout) ViewFinder.findChildViewById(view, id);
                                if (footerContainer != null) {
                                    id = R.id.footerIcon;
                                    ImageView footerIcon = (ImageView) ViewFinder.findChildViewById(view, id);
                                    if (footerIcon != null) {
                                        id = R.id.footerText;
                                        TextView footerText = (TextView) ViewFinder.findChildViewById(view, id);
                                        if (footerText != null) {
                                            id = R.id.nestedScrollView;
                                            NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder
                                                    .findChildViewById(view, id);
                                            if (nestedScrollView != null) {
                                                id = R.id.pinInputContainer;
                                                ConstraintLayout pinInputContainer = (ConstraintLayout) ViewFinder
                                                        .findChildViewById(view, id);
                                                if (pinInputContainer != null) {
                                                    id = R.id.progressButton;
                                                    TpmwProgressButton progressButton = (TpmwProgressButton) ViewFinder
                                                            .findChildViewById(view, id);
                                                    if (progressButton != null) {
                                                        id = R.id.toolbar;
                                                        Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view, id);
                                                        if (toolbar != null) {
                                                            // The root view must be a CoordinatorLayout, or this
                                                            // cast throws ClassCastException.
                                                            return new ActivityIdentityBinding((CoordinatorLayout) view,
                                                                    appBarLayout, description, footerContainer,
                                                                    footerIcon, footerText, nestedScrollView,
                                                                    pinInputContainer, progressButton, toolbar);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when one of the lookups above returned null.
                    String resourceName = view.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
        }
    }
}
