/*
 * Runs the 3DS authentication screen. onCreate inflates the layout, checks every required child
 * view, builds an AuthBinding, applies insets and scroll syncing, then builds an AuthPresenter
 * from the SDK's ConfigManager and calls create on it with a threeds.auth.ui.AuthPresenter
 * wrapping this activity. onResume takes any pending ValviVelRequest out of the shared
 * AuthSession, wraps it in a CardItemHolder and passes it to the presenter's attached view. The
 * button helpers read the binding, so they depend on onCreate having finished. The presenter field
 * is set in onCreate and cleared in onDestroy.
 */
package com.albedor.tpmw.threeds.auth.ui.presentation.auth.view;


import app.dispatch2.PinEntryView;

import app.core.model.CardItemHolder;
import androidx.core.content.IntentCompat;
import app.localization2.TpmwBaseLocalization;

import app.markers6.WindowInsetsUtil;

import bindings.AuthBinding;

import org.koin.java.KoinJavaComponent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.merchant.widget.ClickDispatcher;

import com.albedor.tpmw.core.app.presentation.elevatedframelayout.ElevatedFrameLayout;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;

import auth.presenter.AuthPresenter;

import ui.ActivityUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.config2.ConfigManager;
import app.auth2.AuthSession;
import app.biometric.auth.AuthenticationPresenter;
import app.auth2.AuthLaunchState;
import app.core.event.ResourceSignerHelper;
import app.biometric.auth.ComponentAdapter;
import error.SecureSessionApi;
import app.auth8.KeystoreHelper;
import valvivel.ValviVelRequest;
import signing.SignatureCallbacks;
import kotlin.Lazy;
import app.ui.insets.StatusBarTheme;
import navigation.BackPressedHandler;
import app.crypto.InfoScreenUtils;
import androidx.viewbinding.ViewBindings;

public class AuthActivity extends AppCompatActivity {

    public static final int NONE = 0;

    /**
     * Set only after every view lookup in onCreate succeeds. The button helpers read it without a
     * null check.
     */
    public AuthBinding binding;
    /**
     * onResume reads this field without a null check, so it relies on onCreate having assigned it.
     */
    public AuthPresenter presenter;
    public PinEntryView pinEntryView;
    public final Logger logger = LoggerFactory.getLogger(getClass());
    /**
     * A Koin Lazy held as Object. Each use casts it to Lazy and calls getValue, and the
     * localization is resolved on first use.
     */
    public final Object dependencyProvider = KoinJavaComponent.inject(TpmwBaseLocalization.class);
    public boolean handled = false;

    /**
     * Added to the OnBackPressedDispatcher at the end of onCreate, bound to this activity's
     * lifecycle.
     */
    public final BackPressedHandler backPressedCallback =
            new BackPressedHandler(this, 4);

    /**
     * Enables and calls resetState on each of the three action buttons, in negative, neutral,
     * positive order.
     */
    public final void enableButtons() {
        TpmwProgressButton negativeButton = (TpmwProgressButton) binding.negativeButton;
        negativeButton.setEnabled(true);
        negativeButton.resetState();
        TpmwProgressButton neutralButton = (TpmwProgressButton) binding.neutralButton;
        neutralButton.setEnabled(true);
        neutralButton.resetState();
        TpmwProgressButton positiveButton = (TpmwProgressButton) binding.positiveButton;
        positiveButton.setEnabled(true);
        positiveButton.resetState();
    }

    /**
     * Reduces the actions to one button. Negative and neutral become GONE, so they take no layout
     * space. The positive button gets the localized close text and a new ClickDispatcher, which
     * replaces any listener it had before.
     */
    public final void showPrimaryButton() {
        ((TpmwProgressButton) binding.negativeButton).setVisibility(View.GONE);
        ((TpmwProgressButton) binding.neutralButton).setVisibility(View.GONE);

        TpmwBaseLocalization dependencyTemp =
                (TpmwBaseLocalization) ((Lazy) dependencyProvider).getValue();
        ((TpmwProgressButton) binding.positiveButton).setText(dependencyTemp.generalActionClose.getText());
        ((TpmwProgressButton) binding.positiveButton).setVisibility(View.VISIBLE);
        ((TpmwProgressButton) binding.positiveButton).setOnClickListener(new ClickDispatcher(this, 5));
    }

    /**
     * Only switches to the single close button; nothing is reloaded here.
     */
    public void refresh() {
        showPrimaryButton();
    }

    /**
     * The result is set before finishing so that it is delivered to the caller.
     * finishAndRemoveTask also removes the task when this activity is its root.
     */
    public void finishWithSuccess() {
        setResult(RESULT_OK);
        finishAndRemoveTask();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The status bar theme is an optional Parcelable extra, and IntentCompat reads it with a
        // class check.
        StatusBarTheme statusBarTheme =
                IntentCompat.getParcelableExtra(
                        getIntent(),
                        "ACTIVITY_STATUS_BAR_THEME",
                        StatusBarTheme.class);
        // With a theme, super.onCreate gets the Bundle returned by ActivityUtils.applyTheme.
        // Without one, it gets the saved state unchanged.
        if (statusBarTheme != null) {
            super.onCreate(ActivityUtils.applyTheme(this, savedInstanceState, statusBarTheme));
        } else {
            super.onCreate(savedInstanceState);
        }

        // Inflated with no parent. The root view becomes the content view only after all checks
        // pass.
        View view = LayoutInflater.from(this).inflate(com.albedor.tpmw.threeds.auth.ui.R.layout.tpmw_activity_3ds_auth, null, false);
        // Holds the id being checked, so after a break it names the missing view in the exception
        // message.
        int id;
        // Binds every required child view; a missing one ends in the exception below.
        missingId:
        {
            id = com.albedor.tpmw.threeds.auth.ui.R.id.authDescription;
            TextView authDescription = (TextView) ViewBindings.findChildViewById(view, id);
            if (authDescription == null) {
                break missingId;
            }
            id = com.albedor.tpmw.threeds.auth.ui.R.id.authTitle;
            TextView authTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (authTitle == null) {
                break missingId;
            }
            id = com.albedor.tpmw.threeds.auth.ui.R.id.authorizationLogo;
            // Checked for presence only; this view is not passed to AuthBinding.
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = com.albedor.tpmw.threeds.auth.ui.R.id.bankLogo;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = com.albedor.tpmw.threeds.auth.ui.R.id.bottomSheetContainer;
            FrameLayout bottomSheetContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (bottomSheetContainer == null) {
                break missingId;
            }
            id = com.albedor.tpmw.threeds.auth.ui.R.id.buttonContainer;
            ElevatedFrameLayout buttonContainer = (ElevatedFrameLayout) ViewBindings.findChildViewById(view, id);
            if (buttonContainer == null) {
                break missingId;
            }
            id = com.albedor.tpmw.threeds.auth.ui.R.id.constraintLayout;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = com.albedor.tpmw.threeds.auth.ui.R.id.container;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = com.albedor.tpmw.threeds.auth.ui.R.id.headerCardView;
            if ((CardView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = com.albedor.tpmw.threeds.auth.ui.R.id.keyValueItems;
            RecyclerView keyValueItems = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (keyValueItems == null) {
                break missingId;
            }
            id = com.albedor.tpmw.threeds.auth.ui.R.id.logoBarrier;
            if ((Barrier) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = com.albedor.tpmw.threeds.auth.ui.R.id.negativeButton;
            TpmwProgressButton negativeButton = (TpmwProgressButton) ViewBindings.findChildViewById(view, id);
            if (negativeButton == null) {
                break missingId;
            }
            id = com.albedor.tpmw.threeds.auth.ui.R.id.neutralButton;
            TpmwProgressButton neutralButton = (TpmwProgressButton) ViewBindings.findChildViewById(view, id);
            if (neutralButton == null) {
                break missingId;
            }
            id = com.albedor.tpmw.threeds.auth.ui.R.id.positiveButton;
            TpmwProgressButton positiveButton = (TpmwProgressButton) ViewBindings.findChildViewById(view, id);
            if (positiveButton == null) {
                break missingId;
            }
            id = com.albedor.tpmw.threeds.auth.ui.R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (progressBar == null) {
                break missingId;
            }
            id = com.albedor.tpmw.threeds.auth.ui.R.id.schemeLogo;
            ImageView schemeLogo = (ImageView) ViewBindings.findChildViewById(view, id);
            if (schemeLogo == null) {
                break missingId;
            }
            id = com.albedor.tpmw.threeds.auth.ui.R.id.scrollView;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
            if (scrollView == null) {
                break missingId;
            }
            id = com.albedor.tpmw.threeds.auth.ui.R.id.serviceName;
            TextView serviceName = (TextView) ViewBindings.findChildViewById(view, id);
            if (serviceName == null) {
                break missingId;
            }
            id = com.albedor.tpmw.threeds.auth.ui.R.id.topView;
            FrameLayout topView = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (topView == null) {
                break missingId;
            }
            id = com.albedor.tpmw.threeds.auth.ui.R.id.warningCardView;
            AuthWarningCardView warningCardView = (AuthWarningCardView) ViewBindings.findChildViewById(view, id);
            if (warningCardView == null) {
                break missingId;
            }

            // The layout root must be a ConstraintLayout, otherwise this cast throws
            // ClassCastException.
            ConstraintLayout rootView = (ConstraintLayout) view;
            binding = new AuthBinding(rootView, authDescription, authTitle, bottomSheetContainer,
                    buttonContainer, keyValueItems, negativeButton, neutralButton,
                    positiveButton, progressBar, schemeLogo, scrollView, serviceName,
                    topView, warningCardView);
            setContentView(rootView);
            // Top inset padding goes on the bottom sheet container, not on the root.
            WindowInsetsUtil.installTopInsetPadding((FrameLayout) binding.bottomSheetContainer);

            AuthBinding bindingRef = binding;
            // Links the button container to the scroll view, passing the branding spacing_8
            // dimension converted to pixels and null for the second argument.
            InfoScreenUtils.attachScrollSync(
                    getResources().getDimensionPixelSize(com.albedor.tpmw.branding.R.dimen.tpmw_spacing_8),
                    null,
                    (ElevatedFrameLayout) bindingRef.buttonContainer,
                    (NestedScrollView) bindingRef.scrollView);

            // Every presenter dependency except SecureSessionApi comes from the SDK ConfigManager
            // reached through KeystoreHelper.getAuthUi(). SecureSessionApi comes from Koin.
            ConfigManager authUi = KeystoreHelper.getAuthUi().valviVelSdk;
            SecureSessionApi config = KoinJavaComponent.get(SecureSessionApi.class);
            AuthSession authSession = authUi.authSession;
            AuthLaunchState launchState = authUi.launchState;
            ResourceSignerHelper resourceSigner = authUi.resourceSigner;
            ComponentAdapter componentAdapter = authUi.componentAdapter;
            AuthenticationPresenter authenticationPresenter = authUi.authenticationPresenter;

            this.presenter =
                    new AuthPresenter(
                            authSession,
                            resourceSigner,
                            componentAdapter,
                            authenticationPresenter,
                            launchState,
                            config);
            // Sets the presenter's created state. onResume throws IllegalStateException if a
            // pending request arrives before this call.
            presenter.create(new threeds.auth.ui.AuthPresenter(this));

            // Registered only after the presenter exists.
            getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
            // Returning here skips the exception that is reached only through a break.
            return;
        }
        // getResourceName gives the full package:type/entry form of the id that failed.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onDestroy() {
        // The presenter is destroyed before the field is cleared and before super.onDestroy runs.
        presenter.destroy();
        this.presenter = null;
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        AuthPresenter authPresenter = presenter;
        // The presenter's resetter is reset on every resume, whether or not a request is pending.
        authPresenter.resetter.reset();
        AuthSession authSession = authPresenter.authSession;
        // The pending job is read and cleared together, so each request is delivered once. A later
        // resume with no new job skips the block.
        ValviVelRequest pendingRequest = authSession.pendingJob;
        authSession.pendingJob = null;
        if (pendingRequest != null) {
            // The CardItemHolder pairs the title string from resourceSigner with the request.
            String title = authPresenter.resourceSigner.getStringValue();
            authPresenter.threeDsRequest = new CardItemHolder(title, pendingRequest);
            // threeDsRequest is already set when this check fails, so the item is kept even though
            // the exception is thrown.
            if (!authPresenter.created) {
                throw new IllegalStateException("Presenter hasn't been created yet.");
            }
            // The attached view is cast to SignatureCallbacks.Listener before onRequestReady is
            // called.
            Object view = authPresenter.viewHolder.view;
            // With no view attached, the item stays only in threeDsRequest.
            if (view != null) {
                ((SignatureCallbacks.Listener) view).onRequestReady(authPresenter.threeDsRequest);
            }
        }
    }
}
