/*
 * Supplies two values for SxbEnterEmailFragment through one Function0. The variant decides which
 * value is built. The flag branch uses the same key and false default as
 * EnterEmailFragmentArgs.fromBundle. The binding branch builds FragmentEnterEmailBinding only
 * after every required child view is found.
 */
package app.enteremail.flow;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.FragmentEnterEmailBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.albedor.sxb.userregistration.R;
import com.albedor.sxb.userregistration.presentation.enteremail.SxbEnterEmailFragment;
import com.albedor.tpmw.ui.components.input.TpmwTextInputLayout;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;

// Lazy values of SxbEnterEmailFragment: variant 0 reads the edit flag, any other inflates the view binding
public final class EnterEmailLazy implements Function0 {
  public final int variant;

  public final SxbEnterEmailFragment fragment;

  public EnterEmailLazy(SxbEnterEmailFragment sxbEnterEmailFragment, int variant) {
    this.variant = variant;
    this.fragment = sxbEnterEmailFragment;
  }

  @Override
  public final Object invoke() {
    int i = this.variant;
    SxbEnterEmailFragment sxbEnterEmailFragment = this.fragment;
    switch (i) {
      case 0:
        Bundle arguments = sxbEnterEmailFragment.Z();
        arguments.setClassLoader(EnterEmailFragmentArgs.class.getClassLoader());
        // The flag is boxed because invoke returns Object, and an absent key gives false.
        return arguments.containsKey("isEditRequest") ? Boolean.valueOf(arguments.getBoolean("isEditRequest")) : false;
      default:
        // The view is inflated with no parent and attachToRoot false, so here the root is not
        // added to any view group.
        View view = sxbEnterEmailFragment.u().inflate(R.layout.fragment_enter_email, null, false);
        // id is set before each lookup, so after a failed check it still names the view that was
        // missing.
        int id = R.id.emailText;
        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
          id = R.id.emailConfirmTextInput;
          if ((TextInputEditText) ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.emailConfirmTextInputLayout;
            TpmwTextInputLayout confirmLayout = (TpmwTextInputLayout) ViewBindings.findChildViewById(view, id);
            if (confirmLayout != null) {
              id = R.id.emailTextInput;
              if ((TextInputEditText) ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.emailTextInputLayout;
                TpmwTextInputLayout emailLayout = (TpmwTextInputLayout) ViewBindings.findChildViewById(view, id);
                if (emailLayout != null) {
                  return new FragmentEnterEmailBinding((LinearLayout) view, confirmLayout, emailLayout);
                }
              }
            }
          }
        }
        // For example, if emailConfirmTextInputLayout is absent, the chain stops at that check
        // with id still set to it, and the message ends with that view's resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
  }
}
