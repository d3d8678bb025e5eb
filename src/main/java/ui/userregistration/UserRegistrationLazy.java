/*
 * Supplies parts of the user registration screen by kind. Kind 0 inflates
 * activity_user_registration and builds a UserRegistrationBinding from its views. Kinds 1, 2 and 3
 * return the appBarLayout, primaryButton and toolbar of the activity's binding, and any other kind
 * returns the bottomButtonContainer. Kinds other than 0 go through getBinding(), so they depend on
 * the binding the activity exposes rather than inflating anything themselves.
 */
package ui.userregistration;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.albedor.sxb.userregistration.R;
import com.albedor.sxb.userregistration.presentation.UserRegistrationActivity;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;

import app.di9.NullaryFunction;
import ui.binding2.UserRegistrationBinding;
import app.inject.SharedUtils;

public final class UserRegistrationLazy implements NullaryFunction {
    // Selects which value of the activity this instance supplies.
    public final int kind;
    public final UserRegistrationActivity activity;

    public UserRegistrationLazy(UserRegistrationActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        View inflate;
        int i;
        switch (this.kind) {
            case 0:
                int i2 = UserRegistrationActivity.initialIndex;
                // Inflated without a parent and not attached; the caller must install the returned
                // root.
                inflate = this.activity.getLayoutInflater().inflate(R.layout.activity_user_registration, null, false);
                i = R.id.appBarLayout;
                // As in the chain below, i is set to each ID before its lookup, so the error can
                // name the first view that is absent; a missing toolbar, for example, leaves i
                // equal to R.id.toolbar.
                AppBarLayout appBarLayout = (AppBarLayout) SharedUtils.findChildById(inflate, i);
                if (appBarLayout != null) {
                    i = R.id.bottomButtonContainer;
                    LinearLayout linearLayout = (LinearLayout) SharedUtils.findChildById(inflate, i);
                    if (linearLayout != null) {
                        i = R.id.nestedScrollView;
                        NestedScrollView nestedScrollView = (NestedScrollView) SharedUtils.findChildById(inflate, i);
                        if (nestedScrollView != null) {
                            i = R.id.primaryButton;
                            TpmwProgressButton tpmwProgressButton = (TpmwProgressButton) SharedUtils.findChildById(inflate, i);
                            if (tpmwProgressButton != null) {
                                i = R.id.secondaryButton;
                                TpmwProgressButton tpmwProgressButton2 = (TpmwProgressButton) SharedUtils.findChildById(inflate, i);
                                if (tpmwProgressButton2 != null) {
                                    i = R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) SharedUtils.findChildById(inflate, i);
                                    if (toolbar != null) {
                                        i = R.id.userRegistrationFragment;
                                        // The fragment container must exist but is not kept, which
                                        // is why the binding takes the root plus six views.
                                        if (((FragmentContainerView) SharedUtils.findChildById(inflate, i)) != null) {
                                            // The root must be a CoordinatorLayout, or the cast
                                            // throws ClassCastException.
                                            return new UserRegistrationBinding((CoordinatorLayout) inflate, appBarLayout, linearLayout, nestedScrollView, tpmwProgressButton, tpmwProgressButton2, toolbar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Thrown for the first missing view only; the views after it are never looked up.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            case 1:
                int i3 = UserRegistrationActivity.initialIndex;
                // Returns a view held by the activity's existing binding, not a new inflation, so
                // each call gives the same object for as long as getBinding() returns the same
                // binding.
                return this.activity.getBinding().appBarLayout;
            case 2:
                int i4 = UserRegistrationActivity.initialIndex;
                return this.activity.getBinding().primaryButton;
            case 3:
                int i5 = UserRegistrationActivity.initialIndex;
                return this.activity.getBinding().toolbar;
            default:
                int i6 = UserRegistrationActivity.initialIndex;
                return this.activity.getBinding().bottomButtonContainer;
        }
    }
}
