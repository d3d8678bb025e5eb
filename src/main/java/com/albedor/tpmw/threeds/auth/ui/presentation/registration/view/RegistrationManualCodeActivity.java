/*
 * Screen for entering a pairing code by hand. onCreate checks the required views, builds the
 * TordaNixProcessor binding, applies insets, sets up the localized continue button and the toolbar
 * with a close icon, and registers this activity as the code field's TextWatcher. On each text
 * change, onTextChanged validates the code and passes the result through the presenter's attached
 * view to setContinueEnabled. Progress, finishing and errors come through the ManualCodeView
 * methods, which toggle the overlay of the ProgressOverlayView. The presenter field is inherited
 * from BaseActivity.
 */
package com.albedor.tpmw.threeds.auth.ui.presentation.registration.view;


import app.flow2.StringUtils;

import app.error.handling.ErrorDispatcher;
import app.error.handling.NavigatingErrorHandler;

import app.markers6.WindowInsetsUtil;

import app.rating.TordaNixProcessor;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import app.di3.HashTreeSigner;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.albedor.tpmw.branding.widget.ProgressOverlayView;
import com.albedor.tpmw.threeds.auth.ui.R;
import com.albedor.tpmw.ui.components.input.TpmwTextInputLayout;

import java.nio.charset.Charset;

import kotlin.text.StringsKt;

import app.registration4.BaseActivity;

import app.error.ApiException;

import app.localization2.TpmwBaseLocalization;

import app.core3.AppHelpers;

import app.merchant.widget.ClickDispatcher;

import ui.ActivityUtils;

import app.core.model.SharedUtils;

import crypto.support.CryptoUtils;

import ui.presenterbase.BasePresenter;

import manualcode.ManualCodeContract;
import androidx.viewbinding.ViewBindings;

public class RegistrationManualCodeActivity extends BaseActivity implements TextWatcher, ManualCodeContract.ManualCodeView {

    /**
     * Assigned in onCreate. Fields are read back by cast: store is the progress overlay,
     * sessionHolder the continue button, keys the code field, handler the toolbar and
     * cryptoProvider the root.
     */
    public TordaNixProcessor binding;

    public final Object dependencyProvider = KoinJavaComponent.inject(TpmwBaseLocalization.class);

    /**
     * The overlay is hidden before finish.
     */
    @Override
    public final void hideProgressAndFinish() {
        ((ProgressOverlayView) binding.store).overlayView.setVisibility(View.GONE);
        finish();
    }

    @Override
    public final void showProgress() {
        ((ProgressOverlayView) binding.store).overlayView.setVisibility(View.VISIBLE);
    }

    /**
     * Only the flag is used; the code argument is ignored here.
     */
    @Override
    public final void setContinueEnabled(String code, boolean enabled) {
        ((Button) binding.sessionHolder).setEnabled(enabled);
    }

    /**
     * Validation runs in onTextChanged, so this callback and beforeTextChanged are empty.
     */
    @Override
    public final void afterTextChanged(Editable s) {}

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    /**
     * Hides the overlay, then handles the error with a new HashTreeSigner from copyClientBuilder.
     * Its params are set to NavigatingErrorHandler(3), and createStore(this) binds it to this
     * activity.
     */
    @Override
    public final void showError(ApiException error) {
        ((ProgressOverlayView) binding.store).overlayView.setVisibility(View.GONE);
        HashTreeSigner defaultHandler = ErrorDispatcher.sharedHelper;
        HashTreeSigner errorHandler = CryptoUtils.copyClientBuilder();
        errorHandler.params = new NavigatingErrorHandler(3);
        errorHandler.createStore(this).handle(error);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is always applied here, taken from the app instance's statusBarTheme.
        super.onCreate(
                ActivityUtils.applyTheme(
                        this, savedInstanceState, AppHelpers.getAppInstance().statusBarTheme));

        // Inflated with no parent. The CoordinatorLayout root becomes the content view only after
        // every required view is found.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_registration_manual_code, null, false);
        // Keeps the last id checked, so the exception message names the view that is missing.
        int id;
        // Binds every required child view; a missing one ends in the exception below.
        missingId:
        {
            id = R.id.appBarLayout;
            if ((AppBarLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.codeInputEditText;
            TextInputEditText codeInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
            if (codeInputEditText == null) {
                break missingId;
            }
            id = R.id.codeItemInput;
            if ((TpmwTextInputLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.continueButton;
            Button continueButton = (Button) ViewBindings.findChildViewById(view, id);
            if (continueButton == null) {
                break missingId;
            }
            id = R.id.progressOverlay;
            ProgressOverlayView progressOverlay = (ProgressOverlayView) ViewBindings.findChildViewById(view, id);
            if (progressOverlay == null) {
                break missingId;
            }
            id = R.id.scrollView;
            if ((NestedScrollView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.title;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }

            CoordinatorLayout rootView = (CoordinatorLayout) view;
            binding = new TordaNixProcessor(rootView, codeInputEditText, continueButton, progressOverlay, toolbar);
            setContentView(rootView);
            WindowInsetsUtil.installTopInsetPadding((Toolbar) binding.handler);
            // IME insets are observed on the root CoordinatorLayout.
            SharedUtils.observeImeInsets((CoordinatorLayout) binding.cryptoProvider, false);

            TextView continueButtonView = (Button) binding.sessionHolder;
            Object localization = dependencyProvider;
            // The continue button gets the localized label and starts disabled until onTextChanged
            // sees a valid code.
            continueButtonView.setText(
                    ((TpmwBaseLocalization) ((Lazy) localization).getValue())
                            .generalActionContinue.getText());
            ((Button) binding.sessionHolder).setEnabled(false);

            ((Button) binding.sessionHolder).setOnClickListener(new ClickDispatcher(this, 19));
            ((TextInputEditText) binding.keys).addTextChangedListener(this);
            ((TextInputEditText) binding.keys).requestFocus();

            // The title is set before the toolbar becomes the support action bar.
            Toolbar toolbarRef = (Toolbar) binding.handler;
            toolbarRef.setTitle(R.string.threeDS_scan_pairServiceTitle);
            setSupportActionBar(toolbarRef);

            ActionBar actionBar = getSupportActionBar();
            // getSupportActionBar can return null, and then the close icon and its description are
            // skipped.
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeAsUpIndicator(R.drawable.tpmw_ic_close);
                ((Toolbar) binding.handler).setNavigationContentDescription(
                        ((TpmwBaseLocalization) ((Lazy) localization).getValue())
                                .generalActionClose.getText());
            }
            return;
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        BasePresenter presenter = this.presenter;
        String code = s.toString();
        Charset charset = StringUtils.utf8;
        // Only a non-blank, digits-only code enables the continue button.
        boolean valid = true;
        // Blank input and anything with a character other than ASCII 0-9 is invalid. For example,
        // "123" is valid, "" and " " fail the blank check, and "12a" fails the pattern. The
        // pattern alone would accept an empty string.
        if ((code != null ? StringsKt.isBlank(code) : true) || !code.matches("^[0-9]*$")) {
            valid = false;
        }
        // Throws if the presenter's created state is not set, even though this activity could set
        // the button directly.
        if (!presenter.created) {
            throw new IllegalStateException("Presenter hasn't been created yet.");
        }
        // The result goes through the presenter's attached view. If no view is attached, the
        // button state does not change.
        Object view = presenter.viewHolder.view;
        if (view != null) {
            ((ManualCodeContract.ManualCodeView) view).setContinueEnabled(code, valid);
        }
    }
}
