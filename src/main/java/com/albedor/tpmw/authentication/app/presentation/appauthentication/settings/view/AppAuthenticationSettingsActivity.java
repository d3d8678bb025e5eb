/*
 * Shows a single app-authentication setting as one row with a switch, and lets a
 * ReplacementPresenter drive it through the ReplacementView callbacks. onCreate builds the screen,
 * reads the app authentication config from TpmwAuthHolder, and then creates and attaches the
 * presenter. onDestroy detaches it again. The presenter then calls back to draw the row, show
 * progress, open a lockscreen or biometric prompt, or show a dialog. A biometric prompt result
 * comes back into the presenter through setting.replacement, so a show method must have set
 * settingsView and setting before any prompt or switch update runs.
 */
package com.albedor.tpmw.authentication.app.presentation.appauthentication.settings.view;

import app.utils.AppUtils;

import auth.callback.AuthenticationCallback;
import auth.callback.BiometricPrompter;

import app.compat.TpmwAuthHolder;
import app.core3.AppHelpers;
import androidx.appcompat.app.AlertDialog;
import app.dispatch.ErrorDispatcherFactory;
import app.error.ApiException;
import app.error.handling.ErrorDispatcher;
import app.listeners.LockscreenPromptCallback;
import app.listeners.SettingSwitchListener;
import app.localization2.TpmwBaseLocalization;
import app.login.config.AppAuthenticationConfig;
import app.login.config.ReplacementConfig;
import app.markers6.WindowInsetsUtil;
import app.review.HeaderHolder;
import ui.ActivityUtils;
import org.koin.java.KoinJavaComponent;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import biometric.AuthenticationCallbackAdapter;
import biometric.Builder;
import biometric.PromptInfos;
import ui.contract.ReplacementContract;
import ui.replacement.ReplacementPresenter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.biometric.BiometricPrompt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.albedor.tpmw.authentication.app.R;
import com.albedor.tpmw.core.app.presentation.settings.SettingItemViewHolder;
import com.albedor.tpmw.core.app.presentation.settings.SettingItemViewModelBuilder;
import com.albedor.tpmw.ui.components.util.StringConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Shows the app authentication setting.
 */
public class AppAuthenticationSettingsActivity extends AppCompatActivity
    implements ReplacementContract.ReplacementView {

  /**
   * Holds the root, container and toolbar, and is set in onCreate only after all three child views
   * are found.
   */
  public HeaderHolder binding;

  public final Logger logger = LoggerFactory.getLogger(getClass());

  public static final int DEFAULT_VALUE = 0;

  /**
   * Null until showSetting or showUnsupportedSetting runs, and replaced on each of those calls;
   * only showProgress checks it for null.
   */
  public SettingItemViewHolder settingsView;

  /**
   * The config of the row last shown; onBiometricSuccess(AuthenticationResult) reads its
   * replacement.
   */
  public ReplacementConfig setting;

  public ReplacementPresenter presenter;

  public ErrorDispatcher resultHandler;

  /**
   * Koin's inject returns a Lazy, so TpmwBaseLocalization is only resolved when showErrorDialog
   * first calls getValue.
   */
  public final Object componentProvider = KoinJavaComponent.inject(TpmwBaseLocalization.class);

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // The saved state goes through ActivityUtils with the app's savedStatePolicy before the
    // platform restores anything from it.
    super.onCreate(ActivityUtils.prepareSavedState(this, savedInstanceState,
        AppHelpers.getAppInstance().savedStatePolicy));
    View view = LayoutInflater.from(this)
        .inflate(R.layout.tpmw_activity_app_authentication_settings, null, false);
    // id always names the view being looked up, so the exception below reports the first one
    // missing; if the container is absent, id is R.id.container when the lookups fall through.
    int id = R.id.appBarLayout;
    // The app bar is only checked for presence and is not kept in the binding.
    if ((AppBarLayout) ViewBindings.findChildViewById(view, id) != null) {
      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (container != null) {
        id = R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
        if (toolbar != null) {
          // Assumes the inflated layout's root is a CoordinatorLayout, since the cast would fail
          // otherwise.
          CoordinatorLayout root = (CoordinatorLayout) view;
          binding = new HeaderHolder(root, container, toolbar);
          setContentView(root);
          WindowInsetsUtil.installTopInsetPadding((Toolbar) binding.toolbar);

          final Toolbar bindingToolbar = (Toolbar) binding.toolbar;
          bindingToolbar.setTitle(AppHelpers.getLocalizedString(R.string.auth_appAccessSettings_title));
          setSupportActionBar(bindingToolbar);

          final ActionBar actionBar = getSupportActionBar();
          if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
          }
          resultHandler = ErrorDispatcherFactory.create(this);

          // checkNotNull throws a NullPointerException with "Config is missing" when the holder
          // has no config, and an absent appAuthentication option stops creation with an
          // IllegalStateException.
          Optional configuration = Preconditions.checkNotNull(
              TpmwAuthHolder.getConfig(), "Config is missing").appAuthentication;
          if (!configuration.isPresent()) {
            throw new IllegalStateException("App authentication config must not be null.");
          }
          presenter = new ReplacementPresenter((AppAuthenticationConfig) configuration.get(),
              TpmwAuthHolder.getConfig().tpmwAuthDependency.getConfigService());
          // attachView runs last, after binding and resultHandler are set, so any callback from
          // the presenter can use them.
          presenter.attachView(this);
          return;
        }
      }
    }
    // Reached only when a lookup returned null, with id still holding that view's ID.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final boolean onSupportNavigateUp() {
    finish();
    return true;
  }

  @Override
  public final void onDestroy() {

    // Detaching before super.onDestroy means presenter callbacks stop before the activity is torn
    // down.
    presenter.detachView();

    super.onDestroy();
  }

  @Override
  public final void showSetting(
      final ReplacementConfig setting, final boolean settingValue) {

    SettingItemViewModelBuilder model = new SettingItemViewModelBuilder();
    model.icon = setting.iconRes;
    // The title and subtitle come from the setting's own resources.
    model.title = new StringConfig(setting.titleRes, 2, null);
    model.subtitle = new StringConfig(setting.subtitleRes, 2, null);
    // bind receives the container as parent, but the container is cleared next and only this row's
    // view is added, so repeated calls leave exactly one row.
    settingsView =
        SettingItemViewHolder.bind(
            getLayoutInflater(),
            (LinearLayout) binding.container,
            model.build());

    this.setting = setting;

    ((LinearLayout) binding.container).removeAllViews();
    ((LinearLayout) binding.container).addView((ConstraintLayout) settingsView.views.dayStyle);

    // The switch starts at the value the presenter reported.
    setSettingEnabled(settingValue);
  }

  @Override
  public final void showUnsupportedSetting(ReplacementConfig setting) {
    // Keeps the setting's icon and title but swaps its subtitle for the not-supported text.
    final int unsupportedSubtitle = R.string.auth_appAccessSettings_defaultSettingNotSupportedSubtitle;

    SettingItemViewModelBuilder model = new SettingItemViewModelBuilder();
    model.icon = setting.iconRes;
    model.title = new StringConfig(setting.titleRes, 2, null);
    model.subtitle = new StringConfig(unsupportedSubtitle, 2, null);
    settingsView =
        SettingItemViewHolder.bind(getLayoutInflater(),
            (LinearLayout) binding.container,
            model.build());
    this.setting = setting;

    ((LinearLayout) binding.container).removeAllViews();
    ((LinearLayout) binding.container).addView((ConstraintLayout) settingsView.views.dayStyle);

    // The row is disabled and unbound before its content is replaced, so no switch is attached.
    settingsView.applyEnabled(false);
    settingsView.unbind();

    ((ProgressBar) settingsView.views.yearSelectedStyle).setVisibility(View.GONE);
    final View itemView = (ConstraintLayout) settingsView.views.dayStyle;
    final ImageView infoIcon = new ImageView(itemView.getContext());
    final Context context = itemView.getContext();
    infoIcon.setImageResource(com.albedor.tpmw.core.app.presentation.R.drawable.tpmw_ic_info);
    // The info icon is tinted from a theme attribute of the row's context, so it follows the
    // current theme.
    infoIcon.setImageTintList(ColorStateList.valueOf(
        AppUtils.resolveThemeValue(context, com.albedor.tpmw.branding.R.attr.tpmwColorOnBackground2)));
    // The info icon takes the slot that setSettingEnabled would otherwise fill with a switch.
    settingsView.setContent(infoIcon);
    ((ConstraintLayout) settingsView.views.dayStyle).setOnClickListener(null);
    ((ConstraintLayout) settingsView.views.dayStyle).setClickable(false);

    final View secondaryView = (ConstraintLayout) settingsView.views.yearTodayStyle;
    // Clicks are removed from both the row view and its secondary view, so the unsupported row
    // reacts to nothing.
    secondaryView.setOnClickListener(null);
    secondaryView.setClickable(false);
  }

  /**
   * Adds a switch showing value, with a SettingSwitchListener built from this activity and that
   * same value; every state change in this class goes through here.
   */
  public final void setSettingEnabled(final boolean value) {
    settingsView.addSwitch(value, new SettingSwitchListener(this, value));
  }

  public final void showErrorDialog(int titleRes, int descriptionRes) {
    // Title and message are localized from the given resource IDs, and the button labels come from
    // the lazily injected localization.
    final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.Tpmw_AlertDialogTheme);
    final String title = AppHelpers.getLocalizedString(titleRes);
    final AlertDialog.Builder params = dialogBuilder;
    params.setTitle(title);
    params.setMessage(AppHelpers.getLocalizedString(descriptionRes));
    final Object provider = this.componentProvider;
    // AlertDialog closes itself after a button click, so both buttons just close the dialog.
    dialogBuilder.setPositiveButton(
        ((TpmwBaseLocalization) ((Lazy) provider).getValue()).generalActionOk.getText(),
        (dialog, which) -> dialog.dismiss());
    dialogBuilder.setNegativeButton(
        ((TpmwBaseLocalization) ((Lazy) provider).getValue()).generalActionClose.getText(),
        (dialog, which) -> {});
    dialogBuilder.show();
  }

  @Override
  public final void onBiometricSuccess(final ApiException error) {
    // Turns the switch on, then passes the error to resultHandler.
    setSettingEnabled(true);

    resultHandler.dispatch(error);
  }

  @Override
  public final void onBiometricFailure(final ApiException error) {
    // Turns the switch off, then passes the error to resultHandler.
    setSettingEnabled(false);

    resultHandler.dispatch(error);
  }

  @Override
  public final void onLockscreenResult(final ApiException error) {
    resultHandler.dispatch(error);
  }

  @Override
  public final void showLockscreenNotSet() {
    showErrorDialog(
        R.string.auth_appAccessSettings_lockscreenNotSetTitle,
        R.string.auth_appAccessSettings_lockscreenNotSetDescription);
  }

  @Override
  public final void showBiometricsNotSet() {
    showErrorDialog(
        R.string.auth_appAccessSettings_biometricsNotSetTitle,
        R.string.auth_appAccessSettings_biometricsNotSetDescription);
  }

  @Override
  public final void showLockscreenPrompt() {
    final String title = AppHelpers
        .getLocalizedString(R.string.auth_appAccessSettings_lockscreenPromptTitle);

    // The same LockscreenPromptCallback type, tied to this activity, fills both slots of
    // AuthenticationCallback.
    BiometricPrompter.authenticate(this, title,
        new AuthenticationCallback(new LockscreenPromptCallback(this), new LockscreenPromptCallback(this)));
  }

  @Override
  public final void showBiometricPrompt() {
    final BiometricPrompt.PromptInfo.Builder promptInfoBuilder = PromptInfos.newPromptInfo();
    promptInfoBuilder.setTitle(AppHelpers.getLocalizedString(R.string.auth_appAccessSettings_biometricPromptTitle));
    final BiometricPrompt.PromptInfo promptInfo = promptInfoBuilder.build();

    final Builder callbackBuilder = AuthenticationCallbackAdapter.builder(this);
    // The method references pick the AuthenticationResult and (int, CharSequence) overloads at the
    // end of this class, not the ApiException ones above.
    callbackBuilder.succeededCallback = Optional.of(this::onBiometricSuccess);
    callbackBuilder.errorCallback = Optional.of(this::onBiometricFailure);

    PromptInfos.authenticate(this, promptInfo, callbackBuilder.build());
  }

  @Override
  public final void onEnrollmentCompleted() {
    // The row is unbound before a new switch is added, and the switch is then turned on.
    settingsView.unbind();

    setSettingEnabled(true);

    // The activity closes only when the intent asks for it; without the extra it defaults to false
    // and stays open.
    if (getIntent().getBooleanExtra("closeReplacementEnrollingAutomatically", false)) {
      finish();
    }
  }

  @Override
  public final void onAuthDisabled() {
    // Same order as onEnrollmentCompleted, but the switch ends up off.
    settingsView.unbind();

    setSettingEnabled(false);
  }

  @Override
  public final void showProgress() {
    // Progress can be reported before any row exists, so a null settingsView is skipped.
    if (settingsView != null) {
      settingsView.unbind();
      ((ProgressBar) settingsView.views.yearSelectedStyle).setVisibility(View.VISIBLE);
    }
  }

  /** The biometric prompt of showBiometricPrompt recognised the user: the shown replacement is turned on. */
  public final void onBiometricSuccess(final BiometricPrompt.AuthenticationResult result) {
    // Needs setting from an earlier show call, since setting stays null until then.
    presenter.setLayoutType2(setting.replacement);
  }

  /** The biometric prompt of showBiometricPrompt failed or was cancelled: the switch stays off. */
  public final void onBiometricFailure(final int errorCode, final CharSequence errString) {
    // Only the switch is reset; nothing is sent to the presenter.
    setSettingEnabled(false);
  }
}
