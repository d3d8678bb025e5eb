/*
 * Inflates the password step's layout without attaching it to the parent and looks up six child
 * views by ID, keeping them together with the root. TortaDorFragment creates it in onCreateView
 * and returns its root as the fragment's view.
 */
package com.albedor.tpmw.authentication.app.presentation.tortador.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albedor.tpmw.authentication.app.R;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;
import com.albedor.tpmw.ui.components.input.TpmwTextInputLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/** View binding of tpmw_fragment_tortador_auth: the views the password step binds. */
public final class TpmwFragmentTortadorAuthBinding {
  public final LinearLayout root;
  public final TextView title;
  public final TextView message;
  public final TpmwTextInputLayout passwordInput;
  public final TextInputEditText passwordEditText;
  public final TpmwProgressButton loginButton;
  public final MaterialButton secondaryButton;

  public TpmwFragmentTortadorAuthBinding(LinearLayout root, TextView title, TextView message, TpmwTextInputLayout passwordInput, TextInputEditText passwordEditText, TpmwProgressButton loginButton, MaterialButton secondaryButton) {
    this.root = root;
    this.title = title;
    this.message = message;
    this.passwordInput = passwordInput;
    this.passwordEditText = passwordEditText;
    this.loginButton = loginButton;
    this.secondaryButton = secondaryButton;
  }

  public static TpmwFragmentTortadorAuthBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // With attachToRoot false, the parent only supplies layout parameters; the caller must attach
    // the returned root itself.
    View root = inflater.inflate(R.layout.tpmw_fragment_tortador_auth, parent, false);
    // The root is cast to LinearLayout, and each findViewById result is cast to the matching
    // constructor parameter type, so a layout with a different view type throws ClassCastException
    // here. A missing ID yields null, which is stored without a check and fails only when the
    // fragment first uses that view.
    return new TpmwFragmentTortadorAuthBinding((LinearLayout) root, root.findViewById(R.id.title), root.findViewById(R.id.message), root.findViewById(R.id.passwordInput), root.findViewById(R.id.passwordEditText), root.findViewById(R.id.loginButton), root.findViewById(R.id.secondaryButton));
  }
}
