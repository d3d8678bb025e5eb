/*
 * Drives the 3DS registration screen for one card as the view of a RegistrationFlowPresenter.
 * onCreate binds the layout, shows only a progress overlay, reads the required card id, builds the
 * presenter around the registration service from the app holder, and starts registration for that
 * card. The flow contract's view methods then change the screen. showAuthMethods swaps the overlay
 * for the method list, the PIN methods open dialogs kept in pinDialog, and onRegistrationSucceeded
 * or onRegistrationError end the step. Only one PIN dialog is tracked at a time: each new one
 * replaces the field, and error handling and onDestroy dismiss it and clear it.
 */
package com.albedor.tpmw.threeds.registration.app.presentation.flow.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import bindings.ScreenBinding;

import callbacks.PresenterCallback;

import clicks.ClickHandler;

import com.google.android.material.appbar.AppBarLayout;
import com.google.common.base.Preconditions;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.albedor.tpmw.branding.widget.ProgressOverlayView;
import com.albedor.tpmw.threeds.registration.app.R;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;
import com.albedor.tpmw.ui.components.radio.TpmwRadioGroupView;

import app.error.handling.ErrorDispatcher;

import app.error.ApiException;

import androidx.appcompat.app.ActionBar;

import flowcontract.RegistrationFlowContract;

import flowpresenter.RegistrationFlowPresenter;

import listeners.PinDialogListener;

import registration.RegistrationAppHolder;

import registrationservice.RegistrationService;

import styling.ToolbarStyle;

import transforms.ItemTransform;

/** Activity that runs the 3DS registration of a card. */
@Deprecated
public class CalbeTecFlowActivity extends AppCompatActivity implements RegistrationFlowContract.FlowView {

  /**
   * Result reported when the activity closes through onSupportNavigateUp instead of a successful registration.
   */
  public static final int defaultResult = RESULT_CANCELED;

  /**
   * Holds the views found in onCreate; the rest of the activity casts these fields to the concrete
   * view types before using them.
   */
  public ScreenBinding binding;
  /**
   * Created and attached in onCreate, then detached and set to null in onDestroy.
   */
  public RegistrationFlowPresenter presenter;

  /**
   * The PIN dialog on screen, or null. Each show method overwrites it, and onRegistrationError and
   * onDestroy dismiss it and reset it to null.
   */
  public pindialog.PinDialog pinDialog;
  /**
   * Read from the registration holder in onCreate and passed to every PinDialogBuilder, so it must
   * be set before any PIN dialog is built.
   */
  public threeds.ThreeDsPinEntryConfig config;

  /**
   * Keeps the PIN from the first entry while the confirmation dialog is shown; only
   * showPinConfirmation writes it.
   */
  public String pin;

  /** Stores the entered PIN and shows the dialog to confirm it. */
  public static void showPinConfirmation(
      final CalbeTecFlowActivity activity, final String pin) {
    // Expects a PIN dialog to be open, because pinDialog is dereferenced here without a null
    // check; the field is replaced at the end.
    activity.pinDialog.dismiss();
    activity.pin = pin;

    final dialogbuilder.PinDialogBuilder dialogBuilder = new dialogbuilder.PinDialogBuilder(activity);
    dialogBuilder.withConfig(activity.config);

    dialogBuilder.titleRes = R.string.calbeTec_pinConfirmation_title;
    dialogBuilder.setDescription(R.string.calbeTec_pinConfirmation_description);
    dialogBuilder.hintRes = R.string.calbeTec_pinConfirmation_hint;

    int general_action_confirm = R.string.general_action_confirm;
    // Every dialog button uses the same listener class. The integer passed with the activity is 4
    // for confirm and 5 for cancel here, while the entry dialogs use 0 to 3.
    PinDialogListener confirmListener = new PinDialogListener(activity, 4);
    dialogBuilder.positiveTextRes = general_action_confirm;
    dialogBuilder.positiveListener = confirmListener;

    int general_action_cancel = R.string.general_action_cancel;
    PinDialogListener cancelListener = new PinDialogListener(activity, 5);
    dialogBuilder.negativeTextRes = general_action_cancel;
    dialogBuilder.negativeListener = cancelListener;

    // Replaces the reference to the dismissed entry dialog, so later progress and error calls
    // reach the confirmation dialog.
    activity.pinDialog = dialogBuilder.build();
    activity.pinDialog.show();
  }

  @Override
  public final void resetProgress() {
    // Starts the progress indicator on the open dialog, if there is one, and always on the
    // continue button.
    if (pinDialog != null) {
      pinDialog.startProgress();
    }
    ((TpmwProgressButton) binding.continueButton).startProgress();
  }

  @Override
  public final boolean onSupportNavigateUp() {
    // Up navigation counts as a cancel: the caller receives RESULT_CANCELED with no data.
    setResult(defaultResult);
    finish();
    return true;
  }

  @Override
  public final void onRegistrationSucceeded() {
    // Success returns RESULT_OK with an empty Intent that carries no extras.
    int resultCode = RESULT_OK;
    Intent resultData = new Intent();
    setResult(resultCode, resultData);
    finish();
  }

  @Override
  public final void showBiometricPinEntry() {
    // Same dialog layout as showPinEntry, but with the biometrics description and listener codes 2
    // and 3.
    dialogbuilder.PinDialogBuilder dialogBuilder = new dialogbuilder.PinDialogBuilder(this);
    dialogBuilder.withConfig(config);

    dialogBuilder.titleRes = R.string.calbeTec_pinEntry_title;
    dialogBuilder.setDescription(R.string.calbeTec_pinEntryForBiometrics_description);
    dialogBuilder.hintRes = R.string.calbeTec_pinEntry_hint;

    int general_action_continue = R.string.general_action_continue;
    PinDialogListener continueListener = new PinDialogListener(this, 2);
    dialogBuilder.positiveTextRes = general_action_continue;
    dialogBuilder.positiveListener = continueListener;

    int general_action_cancel = R.string.general_action_cancel;
    PinDialogListener cancelListener = new PinDialogListener(this, 3);
    dialogBuilder.negativeTextRes = general_action_cancel;
    dialogBuilder.negativeListener = cancelListener;

    pinDialog = dialogBuilder.build();
    pinDialog.show();
  }

  @Override
  public final void showAuthMethods(final ImmutableSet authMethods) {
    // Each auth method is mapped through ItemTransform into a radio item, keeping the set's
    // iteration order. The screen then moves from the loading overlay to the content: the app bar
    // and content become visible and the overlay is hidden.
    ImmutableList items = FluentIterable.from(authMethods).transform(new ItemTransform(3)).toList();
    ((TpmwRadioGroupView) binding.authMethodSelections).setItems(items);
    ((TpmwRadioGroupView) binding.authMethodSelections).setOnCheckChangedListener(new androidx.core.view.inputmethod.AuthMethodCheckedListener(this, 1));
    ((AppBarLayout) binding.appBarLayout).setVisibility(View.VISIBLE);
    ((LinearLayout) binding.content).setVisibility(View.VISIBLE);
    ((ProgressOverlayView) binding.progress).setVisibility(View.GONE);
    ((ProgressOverlayView) binding.progress).progressIndicator.setVisibility(View.GONE);
  }

  @Override
  public final void showPinEntry() {
    // Plain PIN entry dialog; its continue and cancel listeners use codes 0 and 1.
    dialogbuilder.PinDialogBuilder dialogBuilder = new dialogbuilder.PinDialogBuilder(this);
    dialogBuilder.withConfig(config);

    dialogBuilder.titleRes = R.string.calbeTec_pinEntry_title;
    dialogBuilder.setDescription(R.string.calbeTec_pinEntry_description);
    dialogBuilder.hintRes = R.string.calbeTec_pinEntry_hint;

    int general_action_continue = R.string.general_action_continue;
    PinDialogListener continueListener = new PinDialogListener(this, 0);
    dialogBuilder.positiveTextRes = general_action_continue;
    dialogBuilder.positiveListener = continueListener;

    int general_action_cancel = R.string.general_action_cancel;
    PinDialogListener cancelListener = new PinDialogListener(this, 1);
    dialogBuilder.negativeTextRes = general_action_cancel;
    dialogBuilder.negativeListener = cancelListener;

    pinDialog = dialogBuilder.build();
    pinDialog.show();
  }

  @Override
  public final void onRegistrationError(final ApiException error) {
    // Before the dialog is dismissed, its confirm button stops its progress and its cancel button
    // and PIN input are enabled again. The continue button on the screen stops its progress too.
    if (pinDialog != null) {
      pinDialog.binding.confirmButton.stopProgress();
      pinDialog.binding.cancelButton.setEnabled(true);
      pinDialog.binding.pinInput.setEnabled(true);
    }
    ((TpmwProgressButton) binding.continueButton).stopProgress();
    // The field is set to null here, so resetProgress and onDestroy skip the closed dialog.
    if (pinDialog != null) {
      pinDialog.dismiss();
      pinDialog = null;
    }

    // The error is shown only after any dialog has been dismissed.
    ErrorDispatcher.from(this).show(error);
  }

  @Override
  public final void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    LayoutInflater layoutInflater = LayoutInflater.from(this);
    // Inflated without a parent. The root must be a LinearLayout, because it is cast to one for
    // the binding.
    View view = layoutInflater.inflate(R.layout.tpmw_activity_3ds_registration_flow, null, false);

    int i = R.id.appBarLayout;
    // Each required child is looked up by ID. A missing one throws NullPointerException with the
    // resource name appended to the message, so the binding is never built with a missing view.
    AppBarLayout appBarLayout = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
    if (appBarLayout == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(view.getResources()
              .getResourceName(i)));
    }

    i = R.id.authMethodSelections;
    TpmwRadioGroupView authMethodsSelections = (TpmwRadioGroupView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
    if (authMethodsSelections == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(view.getResources()
              .getResourceName(i)));
    }

    i = R.id.content;
    LinearLayout content = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
    if (content == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(view.getResources()
              .getResourceName(i)));
    }

    i = R.id.continueButton;
    TpmwProgressButton continueButton = (TpmwProgressButton) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
    if (continueButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(view.getResources()
              .getResourceName(i)));
    }

    i = R.id.description;
    TextView description = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
    if (description == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(view.getResources()
              .getResourceName(i)));
    }

    i = R.id.progress;
    ProgressOverlayView progress = (ProgressOverlayView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
    if (progress == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(view.getResources()
              .getResourceName(i)));
    }

    i = R.id.title;
    TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(view.getResources()
              .getResourceName(i)));
    }

    i = R.id.toolbar;
    Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
    if (toolbar == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(view.getResources()
              .getResourceName(i)));
    }

    // All eight views found above go into one binding object.
    binding = new ScreenBinding((LinearLayout) view, appBarLayout, authMethodsSelections,
        content, continueButton, description, progress, title, toolbar, 7);

    setContentView(view);
    // Initial state: the continue button is disabled and only the progress overlay is visible. The
    // app bar and content stay hidden until showAuthMethods reverses this.
    ToolbarStyle.apply((Toolbar) binding.toolbar);
    ((TpmwProgressButton) binding.continueButton).setEnabled(false);
    ((TpmwProgressButton) binding.continueButton).setOnClickListener(new ClickHandler(this, 20));
    ((ProgressOverlayView) binding.progress).setVisibility(View.VISIBLE);
    ((ProgressOverlayView) binding.progress).progressIndicator.setVisibility(View.VISIBLE);
    ((AppBarLayout) binding.appBarLayout).setVisibility(View.GONE);
    ((LinearLayout) binding.content).setVisibility(View.GONE);
    setSupportActionBar((Toolbar) binding.toolbar);
    ActionBar actionBar = getSupportActionBar();
    // getSupportActionBar may return null; when it is present, the bar shows an up arrow and an
    // empty title.
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setDisplayShowHomeEnabled(true);
      actionBar.setTitle("");
    }

    Bundle extras = getIntent().getExtras();
    // Missing extras or a missing card id throw NullPointerException with these messages before
    // any presenter is built.
    Preconditions.checkNotNull(
        extras, "Extras are required for CalbeTecFlowActivity.");
    String cardId = extras.getString("cardId");
    Preconditions.checkNotNull(
        cardId, "Card id is required for CalbeTecFlowActivity.");

    // Fails early with this message when the registration holder is null; getRegistrationApp is
    // called only after this check passes.
    Preconditions.checkNotNull(
        app.auth8.KeystoreHelper.registrationHolder, "Tpmw3dsRegistrationApp.init(Config) was not called.");
    RegistrationAppHolder rootComponent = app.auth8.KeystoreHelper.getRegistrationApp();

    // The PIN dialog config comes from the holder's registrationComponent, cast to the entry
    // config type.
    config = (threeds.ThreeDsPinEntryConfig) rootComponent.registrationComponent;

    Preconditions.checkNotNull(
        rootComponent, "Tpmw3dsRegistrationApp.init(Config) was not called.");
    // The presenter gets the registration service taken from the holder and a PresenterCallback
    // built with this activity.
    RegistrationService apiService =
        (RegistrationService) rootComponent.tordaNixProcessor.cryptoProvider;
    PresenterCallback factory =
        new PresenterCallback(
            this, 1);
    presenter = new RegistrationFlowPresenter(apiService, factory);
    // attachView comes before startRegistration, so this activity is already the attached view
    // when registration for cardId begins.
    presenter.attachView(this);

    presenter.startRegistration(cardId);
  }

  @Override
  public final void onDestroy() {
    // The dialog is dismissed before the presenter is detached and cleared, and both happen before
    // super.onDestroy.
    if (pinDialog != null) {
      pinDialog.dismiss();
      pinDialog = null;
    }
    presenter.detachView();
    presenter = null;
    super.onDestroy();
  }
}
