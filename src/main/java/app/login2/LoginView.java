/*
 * Builds a login form inside a given container and drives it. bind inflates the layout, finds the
 * four required views and stores the view model, config and prefilled username. It also sets the
 * button texts and listeners and creates a KeyStoreCipherHelper for each input slot. A text change
 * in either field calls updateSubmitState, which enables the login button only when both
 * validators from the config accept the current texts. The login button and the password field's
 * editor action call submit, which dispatches AuthenticateCredentials. bind must run first,
 * because every other method throws an uninitialized-property exception while the fields it reads
 * are null.
 */
package app.login2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.crypto5.KeyStoreCipherHelper;
import app.event.AuthenticateCredentials;
import app.event.RendaTixLoginConfig;
import app.event.SessionViewModel;

import com.google.android.material.button.MaterialButton;
import com.albedor.tpmw.oidc.rendatix.R;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import ui.input.CredentialInputFieldConfig;
import androidx.viewbinding.ViewBindings;

/**
 * The login form inflated into a container: a username and a password field, a primary login
 * button and a secondary button whose click is handled by the config.
 *
 * <p>The layout is responsible for its own look (see `layout_nca_auth_login_view.xml`); this class
 * only decides, from the config, which texts to apply and how the events flow.
 */
public final class LoginView {
    /**
     * The required views, bundled by bind; null until bind has run successfully.
     */
    @Nullable public ErrorBuilder views;
    /**
     * Receives the credential event from submit.
     */
    @Nullable public SessionViewModel viewModel;
    /**
     * Supplies the button texts, the input field configs, both validators and the secondary
     * button's click listener.
     */
    @Nullable public RendaTixLoginConfig config;
    /**
     * Input helpers that bind creates for the username and password slots; submit and
     * updateSubmitState read their text.
     */
    @Nullable public KeyStoreCipherHelper usernameField;
    @Nullable public KeyStoreCipherHelper passwordField;

    /**
     * Username passed to {@link #bind}; while it is set, the username field stays disabled.
     */
    @Nullable public String prefilledUsername;

    /**
     * Reads both inputs at call time and dispatches one AuthenticateCredentials event. Nothing is
     * validated here: callers depend on the login button's enabled state, and the editor action
     * checks that state in LoginActionFunction before calling.
     */
    public final void submit() {
        final SessionViewModel currentViewModel = viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        final KeyStoreCipherHelper username = this.usernameField;
        if (username == null) {
            Intrinsics.throwUninitializedPropertyAccessException("username");
            throw null;
        }
        // Only the username is trimmed, so " user1 " is sent as "user1". The password is passed
        // exactly as typed, including any spaces at either end.
        final String trimmedUsername = StringsKt.trim(username.getText()).toString();
        Intrinsics.checkNotNullParameter(trimmedUsername, "it");

        final KeyStoreCipherHelper password = passwordField;
        if (password == null) {
            Intrinsics.throwUninitializedPropertyAccessException("password");
            throw null;
        }
        final String passwordText = password.getText();

        final AuthenticateCredentials event = new AuthenticateCredentials(trimmedUsername, passwordText);
        currentViewModel.dispatch(event);
    }

    /**
     * Can be called again on the same instance: the container is cleared, and the views, fields
     * and listeners are all replaced by new ones.
     */
    public final void bind(
            @NonNull final FrameLayout container,
            @NonNull final SessionViewModel store,
            @NonNull final RendaTixLoginConfig config,
            @Nullable final String username) {
        // Only store and config are checked, under the names viewModel and config; container and
        // username are not checked.
        Intrinsics.checkNotNullParameter(store, "viewModel");
        Intrinsics.checkNotNullParameter(config, "config");

        // Drops anything left over from a previous appearance so the form never shows two copies.
        container.removeAllViews();
        // Inflated with attachToRoot false and then added explicitly, so root is the layout's own
        // root view, which is cast below to ConstraintLayout.
        final View root = LayoutInflater.from(container.getContext())
                .inflate(R.layout.layout_nca_auth_login_view, container, false);
        container.addView(root);

        // viewId always holds the id being looked up. When a lookup returns null, the nested ifs
        // fall through to the throw at the end, which reports that id's resource name.
        int viewId = R.id.forgotPasswordButton;
        final TextView forgotPasswordButton = (MaterialButton) ViewBindings.findChildViewById(root, viewId);
        if (forgotPasswordButton != null) {
            viewId = R.id.loginButton;
            final TpmwProgressButton loginButton =
                    (TpmwProgressButton) ViewBindings.findChildViewById(root, viewId);
            if (loginButton != null) {
                final ConstraintLayout rootLayout = (ConstraintLayout) root;
                viewId = R.id.passwordInputContainer;
                final FrameLayout passwordContainer = (FrameLayout) ViewBindings.findChildViewById(root, viewId);
                if (passwordContainer != null) {
                    viewId = R.id.usernameInputContainer;
                    final FrameLayout usernameContainer =
                            (FrameLayout) ViewBindings.findChildViewById(root, viewId);
                    if (usernameContainer != null) {
                        // The views are bundled only after all four are found, so views is either
                        // fully set or left as it was.
                        this.views = new ErrorBuilder(
                                forgotPasswordButton, loginButton, passwordContainer, usernameContainer);
                        this.viewModel = store;
                        this.config = config;
                        this.prefilledUsername = username;

                        // The secondary button takes its title from the config, and listener type
                        // 0 hands its click to the config's own listener.
                        forgotPasswordButton.setText(config.secondaryButtonConfig.title.getText());
                        final ErrorBuilder views1 = this.views;
                        if (views1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("views");
                            throw null;
                        }
                        ((MaterialButton) views1.forgotPasswordButton)
                                .setOnClickListener(new LoginClickListener(this, 0));

                        final ErrorBuilder views2 = this.views;
                        if (views2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("views");
                            throw null;
                        }
                        final RendaTixLoginConfig config1 = this.config;
                        if (config1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("config");
                            throw null;
                        }
                        // The login button text also comes from the config; listener type 1 makes
                        // a click call submit.
                        final String loginText = config1.loginButton.getText();
                        views2.loginButton.setText(loginText);

                        final ErrorBuilder views3 = this.views;
                        if (views3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("views");
                            throw null;
                        }
                        views3.loginButton
                                .setOnClickListener(new LoginClickListener(this, 1));

                        // The button stays disabled until both inputs are valid.
                        final ErrorBuilder views4 = this.views;
                        if (views4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("views");
                            throw null;
                        }
                        views4.loginButton.setEnabled(false);

                        // === Input fields === //

                        final ErrorBuilder views5 = this.views;
                        if (views5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("views");
                            throw null;
                        }
                        final FrameLayout usernameSlot = views5.usernameInputContainer;
                        final RendaTixLoginConfig config2 = this.config;
                        if (config2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("config");
                            throw null;
                        }
                        // Read back from the field just assigned, so the username helper starts
                        // with the prefilled value, or with null when none was given.
                        final String prefilled = this.prefilledUsername;
                        final CredentialInputFieldConfig usernameFieldConfig = config2.usernameConfig;
                        final Context context = usernameSlot.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        this.usernameField =
                                new KeyStoreCipherHelper(context, usernameSlot, usernameFieldConfig, prefilled);

                        final ErrorBuilder views6 = this.views;
                        if (views6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("views");
                            throw null;
                        }
                        final FrameLayout passwordSlot = views6.passwordInputContainer;
                        final RendaTixLoginConfig config3 = this.config;
                        if (config3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("config");
                            throw null;
                        }
                        final CredentialInputFieldConfig passwordFieldConfig = config3.passwordConfig;
                        final Context context1 = passwordSlot.getContext();
                        Intrinsics.checkNotNullExpressionValue(context1, "getContext(...)");
                        // The password helper always starts without an initial text.
                        this.passwordField =
                                new KeyStoreCipherHelper(context1, passwordSlot, passwordFieldConfig, null);

                        // With a prefilled username the field is locked, so the user can only
                        // enter a password. The config is only checked here for being set.
                        if (this.prefilledUsername != null) {
                            final KeyStoreCipherHelper usernameInputView = this.usernameField;
                            if (usernameInputView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("username");
                                throw null;
                            }
                            if (this.config == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("config");
                                throw null;
                            }
                            usernameInputView.setInputEnabled(false);
                        }

                        final KeyStoreCipherHelper usernameInput = this.usernameField;
                        if (usernameInput == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("username");
                            throw null;
                        }
                        // Types 0 and 1 both call updateSubmitState, so an edit in either field
                        // re-evaluates the button.
                        usernameInput.addTextListener(new LoginActionFunction(this, 0));

                        final KeyStoreCipherHelper passwordInput = this.passwordField;
                        if (passwordInput == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("password");
                            throw null;
                        }
                        passwordInput.addTextListener(new LoginActionFunction(this, 1));

                        final KeyStoreCipherHelper passwordActionInput = this.passwordField;
                        if (passwordActionInput == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("password");
                            throw null;
                        }
                        // Type 2 submits only while the login button is enabled, and returns
                        // whether it did.
                        passwordActionInput.setEditorActionListener(new LoginActionFunction(this, 2));
                        return;
                    }
                }
            }
        }
        // Reached when any of the four lookups returns null. The message names the first missing
        // id in lookup order: forgotPasswordButton, loginButton, passwordInputContainer,
        // usernameInputContainer.
        final String message = "Missing required view with ID: "
                .concat(root.getResources().getResourceName(viewId));
        throw new NullPointerException(message);
    }

    /**
     * Resets the form to its freshly-shown state: the button leaves its progress state, the
     * inputs are enabled again and their errors are cleared.
     */
    public final void reset() {
        final ErrorBuilder viewsForReset = this.views;
        if (viewsForReset == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }

        viewsForReset.loginButton.resetState();

        // Keeps the username locked if bind got a prefilled value, and re-enables it otherwise, so
        // reset brings back the state that bind set up.
        if (this.prefilledUsername != null) {
            final KeyStoreCipherHelper usernameInput = this.usernameField;
            if (usernameInput == null) {
                Intrinsics.throwUninitializedPropertyAccessException("username");
                throw null;
            }
            if (this.config == null) {
                Intrinsics.throwUninitializedPropertyAccessException("config");
                throw null;
            }
            usernameInput.setInputEnabled(false);
        } else {
            final KeyStoreCipherHelper usernameInput = this.usernameField;
            if (usernameInput == null) {
                Intrinsics.throwUninitializedPropertyAccessException("username");
                throw null;
            }
            usernameInput.setInputEnabled(true);
        }
        final KeyStoreCipherHelper passwordInput = this.passwordField;
        if (passwordInput == null) {
            Intrinsics.throwUninitializedPropertyAccessException("password");
            throw null;
        }
        // The password is re-enabled whatever the username case, and the secondary button is
        // enabled just after it.
        passwordInput.setInputEnabled(true);

        final ErrorBuilder currentViews = this.views;
        if (currentViews == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
        ((MaterialButton) currentViews.forgotPasswordButton).setEnabled(true);

        // The username error is reset only when the field is editable; a prefilled username keeps
        // whatever error it shows.
        if (prefilledUsername != null) {
            if (this.config == null) {
                Intrinsics.throwUninitializedPropertyAccessException("config");
                throw null;
            }
        } else {
            final KeyStoreCipherHelper usernameInput = this.usernameField;
            if (usernameInput == null) {
                Intrinsics.throwUninitializedPropertyAccessException("username");
                throw null;
            }
            // The error is set to a single space, not to null; the password error below is set the
            // same way.
            usernameInput.setError(" ");
        }

        final KeyStoreCipherHelper clearPasswordError = this.passwordField;
        if (clearPasswordError == null) {
            Intrinsics.throwUninitializedPropertyAccessException("password");
            throw null;
        }
        clearPasswordError.setError(" ");
    }

    /**
     * Sets the login button's enabled state from the two validators. The password is read and
     * checked only if the username passes. Example: a valid username with a password that the
     * password validator rejects leaves the button disabled.
     */
    public final void updateSubmitState() {
        final ErrorBuilder currentViews = views;
        if (currentViews == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }

        final RendaTixLoginConfig cfg = this.config;
        if (cfg == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
            throw null;
        }

        final KeyStoreCipherHelper usernameHelper = usernameField;
        if (usernameHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("username");
            throw null;
        }
        final String usernameText = usernameHelper.getText();
        final boolean enabled;
        if (cfg.usernameValidator.isValid(usernameText)) {
            // Reads the config again for the password validator; it is the same field as cfg
            // above.
            final RendaTixLoginConfig currentConfig = this.config;
            if (currentConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("config");
                throw null;
            }

            final KeyStoreCipherHelper passwordHelper = passwordField;
            if (passwordHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("password");
                throw null;
            }
            final String passwordText = passwordHelper.getText();
            if (currentConfig.passwordValidator.isValid(passwordText)) {
                enabled = true;
            } else {
                enabled = false;
            }
        } else {
            enabled = false;
        }
        // Runs on every text change, so the button can be disabled again after it was enabled.
        currentViews.loginButton.setEnabled(enabled);
    }
}
