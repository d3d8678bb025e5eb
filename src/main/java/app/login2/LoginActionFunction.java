package app.login2;

import kotlin.Unit;

import androidx.annotation.NonNull;

import app.di9.NullaryFunction;


import kotlin.jvm.internal.Intrinsics;

/**
 * Listeners attached to the text fields so the button stays in sync with the user's input, and so
 * the keyboard action on the password field submits the form when the login button is enabled.
 */
public final class LoginActionFunction implements NullaryFunction {
  public final int type;
  @NonNull public final LoginView loginView;

  public LoginActionFunction(@NonNull final LoginView loginView, int type) {
    this.loginView = loginView;
    this.type = type;
  }

  @Override
  @NonNull
  public final Object invoke() {
    // Types 0 and 1 are the text listeners of the username and password fields. Both only
    // recompute whether the button is enabled.
    switch (type) {
      case 0:
          this.loginView.updateSubmitState();
          return Unit.INSTANCE;
      case 1:
          this.loginView.updateSubmitState();
          return Unit.INSTANCE;
      default: {
          final ErrorBuilder currentViews = loginView.views;
          if (currentViews == null) {
              Intrinsics.throwUninitializedPropertyAccessException("views");
              throw null;
          }

          final boolean submitted;
          // The keyboard action submits only while the button is enabled, so it cannot skip
          // validation. The result tells the caller whether the action was handled.
          if (currentViews.loginButton.isEnabled()) {
              loginView.submit();
              submitted = true;
          } else {
              submitted = false;
          }

          return submitted;
      }
    }
  }
}
