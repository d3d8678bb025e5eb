/*
 * Base screen for choosing a new password: a subclass supplies the config through getConfig, and
 * onCreate builds the toolbar, texts, two password inputs, a progress button and an SMS code
 * bottom sheet from it, then launches CreatedLifecycleCollector in the lifecycle scope.
 * validatePasswords checks both entries against the configured validators, and submitNewPassword
 * either dispatches OnValidatePassword to the view model when the entries match or shows a
 * mismatch error. disableInputs and enableInputs lock and unlock the form. The validate, save,
 * submit, error and lock methods throw if called before onCreate assigns the two input fields.
 */
package app.authentication;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwnerKt;

import app.core.model.SharedUtils;
import app.core3.AppHelpers;
import kotlinx.coroutines.BuildersKt;
import app.garrefen.ui.ViewModelInitializer;
import app.di.definitions.ModuleDefinitions;
import app.login2.SmsOtpBottomSheet;
import androidx.core.graphics.BlendModeCompat;
import app.markers6.EnabledNavigationState;
import app.markers6.WindowInsetsUtil;
import app.crypto5.KeyStoreCipherHelper;
import app.topmessage.DialogManager;
import app.utils.AppUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import ui.ActivityUtils;
import app.graphics.ColorFiltersKt;
import clicks.NoOpClickListener;
import kotlin.jvm.internal.Intrinsics;
import layouts.BottomSheetToolbarBinding;

import com.albedor.tpmw.oidc.rendatix.R;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;

import java.util.Iterator;

/**
 * Subclasses implement getConfig; onCreate can be overridden, while the menu and state-saving
 * callbacks are final.
 */
public abstract class SetNewPasswordActivity extends AppCompatActivity {
    /** The value the Java click listeners read from this class before they act. */
    public static final int DEFAULT_ZERO = 0;


  /**
   * Built on first getValue with LazyThreadSafetyMode.NONE, so no lock guards that first build and
   * it must not be first read from two threads at once.
   */
  public final Lazy<AuthenticationViewModel> viewModel =
      LazyKt.lazy(
          LazyThreadSafetyMode.NONE,
          new ViewModelInitializer(this, new SetNewPasswordActivityAction(this, 2), 8));
  /**
   * This and the next three are built on first getValue by a SetNewPasswordActivityAction given
   * this activity and a distinct code; the default lazy mode synchronizes that build.
   */
  public final Lazy lazyOtpView = LazyKt.lazy(new SetNewPasswordActivityAction(this, 3));
  /**
   * Read through getBinding; setContentView in onCreate is its first use, so every later view
   * lookup works on the same views.
   */
  public final Lazy binding = LazyKt.lazy(new SetNewPasswordActivityAction(this, 4));
  public final Lazy lazyTimerHolder = LazyKt.lazy(new SetNewPasswordActivityAction(this, 5));
  public final Lazy loadingController = LazyKt.lazy(new SetNewPasswordActivityAction(this, 6));

  /**
   * Both inputs are assigned in onCreate and stay null until then; the null checks below turn an
   * early use into UninitializedPropertyAccessException.
   */
  public KeyStoreCipherHelper setPasswordField;
  public KeyStoreCipherHelper confirmPasswordField;
  /**
   * Built in onCreate over the binding's overlay view.
   */
  public SmsOtpBottomSheet smsOtpBottomSheet;
  /** The screen's top message; made on first use. */
  private topmessage.TopMessage topMessage;

  /**
   * Called afresh at each use rather than cached, so a subclass returning different objects would
   * mix settings from them.
   */
  public abstract RendaTixSetNewPasswordConfig getConfig();

  /**
   * Unwraps the lazy; checkNotNullExpressionValue throws NullPointerException if the lazy produced
   * null.
   */
  public final DialogManager getLoadingController() {
    Object value = loadingController.getValue();
    Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
    return (DialogManager) value;
  }

  /**
   * Creates the TopMessage on the first call and returns that same instance afterwards.
   */
  public final topmessage.TopMessage topMessage() {
    if (topMessage == null) {
      topMessage = new topmessage.TopMessage(this);
    }
    return topMessage;
  }

  public final BottomSheetToolbarBinding getBinding() {
    // The first call builds the binding through its lazy; later calls return the same object.
    return (BottomSheetToolbarBinding) binding.getValue();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // super.onCreate runs first, then setContentView attaches the binding root before any of its
    // views are configured.
    super.onCreate(savedInstanceState);
    setContentView(getBinding().root);
    WindowInsetsUtil.installTopInsetPadding(getBinding().toolbar);
    SharedUtils.observeImeInsets(getBinding().content, false);
    // The back icon is tinted with the theme's tpmwColorOnBackground2 and uses
    // SetNewPasswordActivityAction code 0 as its click action.
    ActivityUtils.setupToolbar(this, getBinding().toolbar, new EnabledNavigationState(R.drawable.tpmw_ic_back, ActivityUtils.fromResource(R.string.abc_action_bar_up_description), AppUtils.resolveThemeValue(this, com.albedor.tpmw.branding.R.attr.tpmwColorOnBackground2), new SetNewPasswordActivityAction(this, 0)), null);
    // Hooks the back-press dispatcher to this activity's lifecycle with a ModuleDefinitions
    // handler.
    AppHelpers.observeWithLifecycle$default(getOnBackPressedDispatcher(), this, new ModuleDefinitions(this, 19), 2);

    // Needs the binding and the config, so it must stay after setContentView; its two callbacks
    // are SetNewPasswordActivityAction codes 7 and 1.
    smsOtpBottomSheet = new SmsOtpBottomSheet(
        getBinding().overlay,
        getConfig().smsOtpBottomSheetConfig,
        new SetNewPasswordActivityAction(this, 7),
        new SetNewPasswordActivityAction(this, 1));

    getBinding().image.setImageResource(getConfig().logo);
    getBinding().subtitle.setText(getConfig().title.getText());
    getBinding().title.setText(getConfig().description.getText());

    // initialize password inputs
    FrameLayout setField = getBinding().footer;
    // Each input is built inside its own container using that container's context, then gets
    // PasswordValidationAction listeners: code 0 on this field's text, codes 1 and 2 on the
    // confirm field's text and editor action.
    Context setFieldContext = setField.getContext();
    setPasswordField = new KeyStoreCipherHelper(setFieldContext, setField, getConfig().setPasswordField, null);
    setPasswordField.addTextListener(new PasswordValidationAction(getBinding(), this, 0));

    FrameLayout confirmField = getBinding().frame;
    Context confirmFieldContext = confirmField.getContext();
    confirmPasswordField = new KeyStoreCipherHelper(confirmFieldContext, confirmField, getConfig().confirmPasswordField, null);
    confirmPasswordField.addTextListener(new PasswordValidationAction(getBinding(), this, 1));
    confirmPasswordField.setEditorActionListener(new PasswordValidationAction(getBinding(), this, 2));

    TpmwProgressButton progressButton = getBinding().progressButton;
    // Starts disabled, so presses do not reach the click listener until something enables the
    // button.
    progressButton.setEnabled(false);
    progressButton.setText(getConfig().confirmButton.getText());
    // SetNewPasswordClickListener code 0; enableInputs uses code 1 of the same class for toolbar
    // navigation.
    progressButton.setOnClickListener(new SetNewPasswordClickListener(this, 0));

    // Runs in the lifecycle scope, so the collector is cancelled when the activity is destroyed;
    // CoroutineStart.DEFAULT schedules it right away.
    BuildersKt.launch(
        LifecycleOwnerKt.getLifecycleScope(this),
        kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
        kotlinx.coroutines.CoroutineStart.DEFAULT,
        (scope, c) -> new CreatedLifecycleCollector(this).invoke(c));
  }

  /**
   * Runs the validators in the set's iteration order with (password, confirmPassword) and stops at
   * the first one returning false, whose errorMessage goes under the confirm field. When none
   * fails, including an empty set, the confirm field's error is cleared. With validator A passing
   * and B failing, B's message is shown and the result is false.
   */
  public final boolean validatePasswords(String password, String confirmPassword) {
    Iterator iterator = getConfig().passwordValidationConfig.validators.iterator();
    boolean validationFailed;
    while (true) {
      if (!iterator.hasNext()) {
        validationFailed = false;
        break;
      }
      PasswordInputValidator it = (PasswordInputValidator) iterator.next();
      // A true result moves on to the next validator; invoke2 must yield a Boolean or this cast
      // throws.
      if (((Boolean) it.executeValidation.invoke2(password, confirmPassword)).booleanValue()) {
        continue;
      }
      KeyStoreCipherHelper confirmInput = confirmPasswordField;
      if (confirmInput == null) {
        Intrinsics.throwUninitializedPropertyAccessException("confirmPasswordField");
        throw null;
      }
      String errorText = it.errorMessage.getText();
      confirmInput.getBinding().inputLayout.setError(errorText);
      validationFailed = true;
      break;
    }
    // Reached only when no validator failed, so an error left by an earlier failed check is
    // removed.
    if (!validationFailed) {
      KeyStoreCipherHelper confirmInput = confirmPasswordField;
      if (confirmInput == null) {
        Intrinsics.throwUninitializedPropertyAccessException("confirmPasswordField");
        throw null;
      }
      confirmInput.clearError();
    }
    return !validationFailed;
  }

  @Override
  public final boolean onCreateOptionsMenu(Menu menu) {
    Intrinsics.checkNotNullParameter(menu, "menu");
    MenuItemConfig menuItemConfig = getConfig().topRightIconConfig;
    // 77 identifies the top-right action item
    MenuItem menuItem = menu.add(0, 77, 0, "");
    // Flag 2 is MenuItem.SHOW_AS_ACTION_ALWAYS, keeping the icon in the toolbar; id 77 must match
    // the findItem calls in disableInputs and enableInputs.
    menuItem.setShowAsActionFlags(2);
    Drawable drawable = getDrawable(menuItemConfig.icon);
    // When getDrawable yields null, tinting is skipped and setIcon receives null.
    if (drawable != null) {
      ColorFiltersKt.applyColorFilter(drawable, AppUtils.resolveThemeValue(this, com.albedor.tpmw.branding.R.attr.tpmwColorOnBackground2), BlendModeCompat.SRC_ATOP);
    }
    menuItem.setIcon(drawable);
    CharSequence contentDescription = menuItemConfig.contentDescription.getText();
    menuItem.setContentDescription(contentDescription);
    // Clicks go to a ToolbarMenuClickListener holding the whole menu item config.
    menuItem.setOnMenuItemClickListener(new ToolbarMenuClickListener(menuItemConfig));
    // Returning true is what makes Android display the menu.
    return true;
  }

  @Override // android.app.Activity
  public final void onRestoreInstanceState(Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
    super.onRestoreInstanceState(savedInstanceState);
    // A missing key gives null and leaves that field untouched.
    String password = savedInstanceState.getString("storedPasswordInputKey");
    if (password != null) {
      KeyStoreCipherHelper passwordInput = setPasswordField;
      if (passwordInput != null) {
        passwordInput.getBinding().inputLayout.setText(password);
      }
    }
    String confirmPassword = savedInstanceState.getString("storedConfirmPasswordInputKey");
    if (confirmPassword != null) {
      KeyStoreCipherHelper confirmInput = confirmPasswordField;
      if (confirmInput != null) {
        confirmInput.getBinding().inputLayout.setText(confirmPassword);
      }
    }
  }

  @Override // android.app.Activity
  public final void onSaveInstanceState(Bundle outState) {
    Intrinsics.checkNotNullParameter(outState, "outState");
    super.onSaveInstanceState(outState);
    KeyStoreCipherHelper passwordInput = setPasswordField;
    if (passwordInput == null) {
      Intrinsics.throwUninitializedPropertyAccessException("setPasswordField");
      throw null;
    }
    outState.putString("storedPasswordInputKey", passwordInput.getText());
    KeyStoreCipherHelper confirmInput = confirmPasswordField;
    if (confirmInput == null) {
      Intrinsics.throwUninitializedPropertyAccessException("confirmPasswordField");
      throw null;
    }
    outState.putString("storedConfirmPasswordInputKey", confirmInput.getText());
  }

  /**
   * Reads both entries; equal entries send OnValidatePassword with the first field's text to the
   * view model, building it on first use, and any difference clears both fields and shows the
   * configured mismatch message. For example abc1 and abc2 take the error path, while abc1 twice
   * dispatches.
   */
  public final void submitNewPassword() {
    KeyStoreCipherHelper passwordInput = setPasswordField;
    if (passwordInput == null) {
      Intrinsics.throwUninitializedPropertyAccessException("setPasswordField");
      throw null;
    }
    String passwordRaw = passwordInput.getText();
    KeyStoreCipherHelper confirmInput = confirmPasswordField;
    if (confirmInput == null) {
      Intrinsics.throwUninitializedPropertyAccessException("confirmPasswordField");
      throw null;
    }
    String confirmPasswordRaw = confirmInput.getText();
    // String.equals is case sensitive, so Secret and secret count as different.
    if (passwordRaw.equals(confirmPasswordRaw)) {
      AuthenticationViewModel authenticationViewModel = (AuthenticationViewModel) ((Lazy) viewModel).getValue();
      KeyStoreCipherHelper validatedInput = setPasswordField;
      if (validatedInput == null) {
        Intrinsics.throwUninitializedPropertyAccessException("setPasswordField");
        throw null;
      }
      authenticationViewModel.dispatch(new OnValidatePassword(validatedInput.getText()));
      return;
    }
    showPasswordError(getConfig().passwordsDoNotMatchMessage.getText());
  }

  /**
   * Empties both inputs, then gives the first a one-space error and the confirm field the real
   * message, so only the confirm field carries readable text.
   */
  public final void showPasswordError(String passwordErrorMessage) {
    KeyStoreCipherHelper passwordInput = setPasswordField;
    if (passwordInput == null) {
      Intrinsics.throwUninitializedPropertyAccessException("setPasswordField");
      throw null;
    }
    passwordInput.getBinding().editText.setText("");
    KeyStoreCipherHelper confirmInput = confirmPasswordField;
    if (confirmInput == null) {
      Intrinsics.throwUninitializedPropertyAccessException("confirmPasswordField");
      throw null;
    }
    confirmInput.getBinding().editText.setText("");
    KeyStoreCipherHelper passwordErrorInput = setPasswordField;
    if (passwordErrorInput == null) {
      Intrinsics.throwUninitializedPropertyAccessException("setPasswordField");
      throw null;
    }
    passwordErrorInput.getBinding().inputLayout.setError(" ");
    KeyStoreCipherHelper confirmErrorInput = confirmPasswordField;
    if (confirmErrorInput == null) {
      Intrinsics.throwUninitializedPropertyAccessException("confirmPasswordField");
      throw null;
    }
    confirmErrorInput.getBinding().inputLayout.setError(passwordErrorMessage);
  }

  /**
   * Hides the top message, shows loading and disables the inputs, back navigation and menu
   * item. enableInputs reverses the button, input and toolbar steps.
   */
  public final void disableInputs() {
    // Calls hide on the loading controller before the progress button switches to its loading
    // state.
    getLoadingController().hide();
    getBinding().progressButton.showLoading();
    KeyStoreCipherHelper passwordInput = setPasswordField;
    if (passwordInput == null) {
      Intrinsics.throwUninitializedPropertyAccessException("setPasswordField");
      throw null;
    }
    passwordInput.setInputEnabled(false);
    KeyStoreCipherHelper confirmInput = confirmPasswordField;
    if (confirmInput == null) {
      Intrinsics.throwUninitializedPropertyAccessException("confirmPasswordField");
      throw null;
    }
    confirmInput.setInputEnabled(false);
    Toolbar toolbar = getBinding().toolbar;
    // Replaces the back arrow's handler with a no-op, so pressing it does nothing while the form
    // is locked.
    toolbar.setNavigationOnClickListener(new NoOpClickListener(1));
    // The item is missing if the options menu has not been created yet; then this step is skipped.
    MenuItem itemFindItem = toolbar.getMenu().findItem(77);
    if (itemFindItem != null) {
      itemFindItem.setEnabled(false);
    }
  }

  /**
   * resetState takes the button out of its loading state; navigation gets
   * SetNewPasswordClickListener code 1, not the SetNewPasswordActivityAction installed in
   * onCreate.
   */
  public final void enableInputs() {
    getBinding().progressButton.resetState();
    KeyStoreCipherHelper passwordInput = setPasswordField;
    if (passwordInput == null) {
      Intrinsics.throwUninitializedPropertyAccessException("setPasswordField");
      throw null;
    }
    passwordInput.setInputEnabled(true);
    KeyStoreCipherHelper confirmInput = confirmPasswordField;
    if (confirmInput == null) {
      Intrinsics.throwUninitializedPropertyAccessException("confirmPasswordField");
      throw null;
    }
    confirmInput.setInputEnabled(true);
    Toolbar toolbar = getBinding().toolbar;
    toolbar.setNavigationOnClickListener(new SetNewPasswordClickListener(this, 1));
    MenuItem itemFindItem = toolbar.getMenu().findItem(77);
    if (itemFindItem != null) {
      itemFindItem.setEnabled(true);
    }
  }


}
