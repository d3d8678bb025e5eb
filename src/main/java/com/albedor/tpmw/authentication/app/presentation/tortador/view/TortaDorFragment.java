/*
 * Runs the password step. onCreateView inflates the binding, fills the title, message, hint and
 * icon from the step's Config, wires the text watcher, the buttons and an error dispatcher, then
 * starts the presenter with view callbacks. The presenter is fetched in initStep and released in
 * teardownPresenter, so initStep must run before the view is created and before login. login sends
 * the field's key and the typed text to the presenter for the current authStep. Config and
 * CredentialField are Parcelables whose write and read orders must match field for field.
 */
package com.albedor.tpmw.authentication.app.presentation.tortador.view;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import app.auth.credentials.CredentialsAuthPresenter;
import app.authentication.steps.AuthError;
import app.compat.TpmwAuthHolder;
import app.error.handling.ErrorDispatcher;
import app.input.DispatchingClickListener;
import base.ResultListeners;

import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragment;

import credentials.IdentifierResolverRef;
import crypto.support.CryptoUtils;

import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;

import tortador.listeners.LoginInputWatcher;
import tortador.listeners.LoginResultCallback;
import tortador.listeners.LoginViewCallbacks;

/**
 * The password step of an auth flow: the user enters the password of the config's credential
 * field and logs in; the secondary button cancels the step.
 */
public final class TortaDorFragment extends AuthFragment<TortaDorFragment.Config> {
  /** Code of the invalid-credentials error, as the app-access login registers it. */
  public static final int INVALID_CREDENTIALS = 105003;

  public TpmwFragmentTortadorAuthBinding binding;
  /**
   * Null until initStep runs and again after teardownPresenter; onCreateView and login call it
   * without a null check.
   */
  public CredentialsAuthPresenter viewModel;
  public ResultListeners.ResultCallbacks resultCallbacks;
  /**
   * Built in onCreateView. TortaDorResultCallbacks.onError reads it, so it must be assigned before
   * the presenter can report an error.
   */
  public ErrorDispatcher errorDispatcher;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    binding = TpmwFragmentTortadorAuthBinding.inflate(inflater, container);
    Config config = (Config) getConfig();
    CredentialField field = config.credentialField;
    binding.title.setText(config.titleRes);
    binding.message.setText(config.messageRes);
    binding.passwordInput.setHint(getString(field.labelRes));
    // The icon ID must name a drawable in the packaged resources; an ID with no entry makes
    // getDrawable throw Resources.NotFoundException.
    binding.passwordInput.setStartIcon(ContextCompat.getDrawable(requireContext(), field.iconRes));
    // Only a secret field switches the edit text to masked password input; otherwise the layout's
    // own input type stays.
    if (field.secret) {
      binding.passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }
    // The login button waits for text; the invalid-credentials code shows its dialog, any other
    // error fails the step.
    binding.loginButton.setEnabled(false);
    binding.passwordEditText.addTextChangedListener(new LoginInputWatcher(this, 0));
    binding.loginButton.setOnClickListener(v -> login());
    binding.secondaryButton.setOnClickListener(new DispatchingClickListener(this, 16));
    // The dispatcher is built from a copied client builder, with one callback keyed by code 105003
    // and another in store, and is then bound to the hosting activity.
    app.di3.HashTreeSigner builder = CryptoUtils.copyClientBuilder();
    builder.putCallback(INVALID_CREDENTIALS, new LoginResultCallback(this, 1));
    builder.store = new LoginResultCallback(this, 0);
    errorDispatcher = builder.createDispatcher(requireActivity());
    // Both the dispatcher and resultCallbacks are assigned before viewModel.create hands the
    // presenter its view callbacks, so they exist before any result or error can arrive.
    resultCallbacks = new TortaDorResultCallbacks(this);
    viewModel.create(new LoginViewCallbacks(this));
    return binding.root;
  }

  /** Logs in with the entered password for this step. */
  public final void login() {
    CharSequence password = binding.passwordEditText.getText();
    // A null Editable is sent as an empty string. The field's key tells the presenter which
    // credential the text belongs to.
    viewModel.login(authStep, ((Config) getConfig()).credentialField.key, password == null ? "" : password.toString());
  }

  /** The presenter is Koin's credentials resolver (the IdentifierResolverRef definition). */
  @Override
  public final void initStep(AuthError authStep) {
    // Fetches the root-scope definition for IdentifierResolverRef with no qualifier and no
    // parameters, then casts it. A definition of another type throws ClassCastException here.
    viewModel = (CredentialsAuthPresenter) ((Koin) TpmwAuthHolder.getConfig().tpmwAuthDependency.value).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(IdentifierResolverRef.class), null, null);
  }

  @Override
  public final void teardownPresenter() {
    // Nulling the field after destroy makes a repeated call a no-op.
    if (viewModel != null) {
      viewModel.destroy();
      viewModel = null;
    }
  }

  /** The step's texts and its one credential field. */
  public static final class Config implements AuthFragment.Config {
    public static final Parcelable.Creator<Config> CREATOR = new Parcelable.Creator<Config>() {
      @Override
      public Config createFromParcel(Parcel in) {
        // Reads in writeToParcel's order: two flags, title, message, then the six credential
        // values written inline. For that reason CredentialField.CREATOR is called directly rather
        // than through readParcelable. Any flag value other than 1 reads as false.
        return new Config(in.readInt() == 1, in.readInt() == 1, in.readInt(), in.readInt(), CredentialField.CREATOR.createFromParcel(in));
      }

      @Override
      public Config[] newArray(int size) {
        return new Config[size];
      }
    };

    public final boolean shouldRestartAppOnCancel;
    public final boolean shouldApplyNavigationBarInsets;
    public final int titleRes;
    public final int messageRes;
    public final CredentialField credentialField;

    public Config(boolean shouldRestartAppOnCancel, boolean shouldApplyNavigationBarInsets, int titleRes, int messageRes, CredentialField credentialField) {
      // A config therefore always carries a credential field, which onCreateView and login
      // dereference without checking.
      if (credentialField == null) {
        throw new NullPointerException("Null credentialField");
      }
      this.shouldRestartAppOnCancel = shouldRestartAppOnCancel;
      this.shouldApplyNavigationBarInsets = shouldApplyNavigationBarInsets;
      this.titleRes = titleRes;
      this.messageRes = messageRes;
      this.credentialField = credentialField;
    }

    @Override
    public boolean shouldRestartAppOnCancel() {
      return shouldRestartAppOnCancel;
    }

    @Override
    public boolean shouldApplyNavigationBarInsets() {
      return shouldApplyNavigationBarInsets;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      out.writeInt(shouldRestartAppOnCancel ? 1 : 0);
      out.writeInt(shouldApplyNavigationBarInsets ? 1 : 0);
      out.writeInt(titleRes);
      out.writeInt(messageRes);
      // The field writes its values straight into this parcel with no class name, so the order
      // here and the order in CREATOR must change together.
      credentialField.writeToParcel(out, flags);
    }
  }

  /** The credential the step asks for: its key, label, icon and input rules. */
  public static final class CredentialField implements Parcelable {
    public static final Parcelable.Creator<CredentialField> CREATOR = new Parcelable.Creator<CredentialField>() {
      @Override
      public CredentialField createFromParcel(Parcel in) {
        // Reads key, label, icon, min length, secret and required, matching writeToParcel below. A
        // null key string makes the constructor throw NullPointerException.
        return new CredentialField(in.readString(), in.readInt(), in.readInt(), in.readInt(), in.readInt() == 1, in.readInt() == 1);
      }

      @Override
      public CredentialField[] newArray(int size) {
        return new CredentialField[size];
      }
    };

    public final String key;
    public final int labelRes;
    public final int iconRes;
    public final int minLength;
    public final boolean secret;
    public final boolean required;

    public CredentialField(String key, int labelRes, int iconRes, int minLength, boolean secret, boolean required) {
      if (key == null) {
        throw new NullPointerException("Null key");
      }
      this.key = key;
      this.labelRes = labelRes;
      this.iconRes = iconRes;
      this.minLength = minLength;
      this.secret = secret;
      this.required = required;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      out.writeString(key);
      out.writeInt(labelRes);
      out.writeInt(iconRes);
      out.writeInt(minLength);
      out.writeInt(secret ? 1 : 0);
      out.writeInt(required ? 1 : 0);
    }
  }
}
