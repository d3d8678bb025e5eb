/*
 * Nullary supplier for SxbUserDataFragment, with kind choosing its job. Kind 0 returns the
 * isEditRequest argument as a Boolean, or false when it is absent. Any other kind inflates
 * fragment_user_data and gathers its views into a UserDataFragmentBinding. The binding step checks
 * the required views in a fixed order and stops at the first missing one, naming its resource in
 * the exception.
 */
package app.landenex.viewmodel;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.albedor.sxb.userregistration.R;
import com.albedor.sxb.userregistration.presentation.userdata.SxbUserDataFragment;

import app.di9.NullaryFunction;
import app.inject.SharedUtils;
import ui.binding2.UserDataFragmentBinding;

public final class UserDataArgsOrBinding implements NullaryFunction {
   // 0: reads the isEditRequest argument; otherwise inflates the view binding
   public final int kind;

   public final SxbUserDataFragment fragment;

   public UserDataArgsOrBinding(SxbUserDataFragment sxbUserDataFragment, int i) {
      this.kind = i;
      this.fragment = sxbUserDataFragment;
   }

   @Override // app.di9.NullaryFunction
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            SxbUserDataFragment sxbUserDataFragment = this.fragment;
            // requireArguments throws when the fragment has no arguments at all, while a bundle
            // without the key gives false.
            Bundle bundle = sxbUserDataFragment.requireArguments();
            bundle.setClassLoader(SxbUserDataFragmentArgs.class.getClassLoader());
            // Autoboxed to Boolean because invoke returns Object.
            return bundle.containsKey("isEditRequest") ? bundle.getBoolean("isEditRequest") : false;
         default:
            // Inflated without a parent. The binding treats the root as a LinearLayout, so the
            // layout's root must be one.
            View viewInflate = this.fragment.getLayoutInflater().inflate(R.layout.fragment_user_data, null, false);
            // i tracks the id being checked, so after a failed lookup it names that view in the
            // exception.
            int i = R.id.dateOfBirth;
            TextInputEditText textInputEditText = (TextInputEditText) SharedUtils.findChildById(viewInflate, i);
            if (textInputEditText != null) {
               i = R.id.dateOfBirthLayout;
               TextInputLayout textInputLayout = (TextInputLayout) SharedUtils.findChildById(viewInflate, i);
               if (textInputLayout != null) {
                  i = R.id.firstname;
                  // The first and last name edit texts must exist but are not kept in the binding;
                  // only their layouts are.
                  if (((TextInputEditText) SharedUtils.findChildById(viewInflate, i)) != null) {
                     i = R.id.firstnameLayout;
                     TextInputLayout textInputLayout2 = (TextInputLayout) SharedUtils.findChildById(viewInflate, i);
                     if (textInputLayout2 != null) {
                        i = R.id.lastname;
                        if (((TextInputEditText) SharedUtils.findChildById(viewInflate, i)) != null) {
                           i = R.id.lastnameLayout;
                           TextInputLayout textInputLayout3 = (TextInputLayout) SharedUtils.findChildById(viewInflate, i);
                           if (textInputLayout3 != null) {
                              return new UserDataFragmentBinding((LinearLayout) viewInflate, textInputEditText, textInputLayout, textInputLayout2, textInputLayout3);
                           }
                        }
                     }
                  }
               }
            }
            // For example, if lastnameLayout is missing, i holds its id here and the message ends
            // with its full resource name.
            String resourceName = viewInflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }
}
