/*
 * Routes clicks on the login form's buttons to the LoginView it was built with. Type 0 forwards
 * the click to the secondary button's listener from the config, and any other type submits the
 * form.
 */
package app.login2;

import android.view.View;

import androidx.annotation.NonNull;

import app.event.RendaTixLoginConfig;

import kotlin.jvm.internal.Intrinsics;

/** Click listeners wired up inside the `LoginView` container. */
public final class LoginClickListener implements View.OnClickListener {
  public final int type;

  @NonNull public final LoginView loginView;

  public LoginClickListener(@NonNull final LoginView loginView, int type) {
    this.loginView = loginView;
    this.type = type;
  }

  @Override
  public final void onClick(@NonNull View view) {
      switch (type) {
          case 0: {
              // The config is read at click time, so it reflects the last call to bind.
              final RendaTixLoginConfig it = loginView.config;
              if (it == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("config");
                  throw null;
              }

              it.secondaryButtonConfig.onClickListener.onClick(view);
              return;
          }
          default:
              // Submits without checking the inputs, because Android does not deliver clicks to
              // the login button while it is disabled.
              loginView.submit();
              return;
      }
  }
}
