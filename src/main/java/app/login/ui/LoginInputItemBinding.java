/*
 * Inflates the login input row into a given LinearLayout, adds it there, and returns a binding for
 * its edit text and text input layout. If either child is missing, it throws a
 * NullPointerException naming the missing view's resource.
 */
package app.login.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.albedor.tpmw.authentication.app.R;
import com.albedor.tpmw.ui.components.input.TpmwTextInputLayout;

import app.inject.SharedUtils;

import binding.BottomSheetViewBinding;

public final class LoginInputItemBinding implements BottomSheetViewBinding {

    public final TextInputEditText inputEditText;
    public final TpmwTextInputLayout inputLayout;

    public LoginInputItemBinding(final TextInputEditText inputEditText, final TpmwTextInputLayout inputLayout) {
        this.inputEditText = inputEditText;
        this.inputLayout = inputLayout;
    }

    public static LoginInputItemBinding inflate(final LayoutInflater layoutInflater, final LinearLayout linearLayout) {
        // The row is inflated with attachToRoot false and then added explicitly, so it joins
        // linearLayout exactly once.
        final View inflate = layoutInflater.inflate(R.layout.tpmw_layout_login_item_input, linearLayout, false);
        // The row is added before the child checks, so a thrown exception leaves it already
        // attached to linearLayout.
        linearLayout.addView(inflate);

        // n always holds the id being looked up, so either throw below names the lookup that
        // failed.
        int n = R.id.textInputEditText;
        final TextInputEditText textInputEditText = (TextInputEditText) SharedUtils.findChildById(inflate, n);

        if (textInputEditText != null) {
            n = R.id.textInputLayout;
            final TpmwTextInputLayout tpmwTextInputLayout = (TpmwTextInputLayout) SharedUtils.findChildById(inflate, n);

            if (tpmwTextInputLayout != null) {
                // The inflated root must be a ConstraintLayout, or this cast throws
                // ClassCastException; the result is not kept in the binding.
                final ConstraintLayout rootView = (ConstraintLayout) inflate;
                return new LoginInputItemBinding(textInputEditText, tpmwTextInputLayout);
            }

            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
        }

        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
    }
}
