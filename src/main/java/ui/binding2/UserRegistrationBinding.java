/*
 * Inflates the user registration screen and binds its views, using the R of the user registration
 * module. Beyond the seven views that inflate looks up, the constructor itself finds the fragment
 * host under root, and two fields alias views passed in. A binding built by hand therefore still
 * resolves the host.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.albedor.sxb.userregistration.R;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;

/**
 * View binding of activity_user_registration (UserRegistrationLazy builds it). The activity also
 * reads the content layout (the bottom button container), the scroll view and the fragment host.
 */
public final class UserRegistrationBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final AppBarLayout appBarLayout;
    public final LinearLayout bottomButtonContainer;
    public final NestedScrollView nestedScrollView;
    public final TpmwProgressButton primaryButton;
    public final TpmwProgressButton secondaryButton;
    public final Toolbar toolbar;

    /**
     * Aliases: contentLayout is bottomButtonContainer and scrollView is nestedScrollView, the same
     * instances under a second name.
     */
    public final LinearLayout contentLayout;
    public final NestedScrollView scrollView;
    public final FragmentContainerView userRegistrationFragment;

    public UserRegistrationBinding(CoordinatorLayout root, AppBarLayout appBarLayout, LinearLayout bottomButtonContainer,
            NestedScrollView nestedScrollView, TpmwProgressButton primaryButton, TpmwProgressButton secondaryButton,
            Toolbar toolbar) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.bottomButtonContainer = bottomButtonContainer;
        this.nestedScrollView = nestedScrollView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.toolbar = toolbar;
        this.contentLayout = bottomButtonContainer;
        this.scrollView = nestedScrollView;
        // The fragment host is looked up here rather than passed in, so it is read from whichever
        // root the constructor receives. It is null if that tree has no userRegistrationFragment
        // id.
        this.userRegistrationFragment = root.findViewById(R.id.userRegistrationFragment);
    }

    /**
     * Inflated without a parent. Each view is stored as findViewById returns it, with no check for
     * a missing id.
     */
    public static UserRegistrationBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_user_registration, null, false);
        return new UserRegistrationBinding((CoordinatorLayout) root, root.findViewById(R.id.appBarLayout),
                root.findViewById(R.id.bottomButtonContainer), root.findViewById(R.id.nestedScrollView),
                root.findViewById(R.id.primaryButton), root.findViewById(R.id.secondaryButton), root.findViewById(R.id.toolbar));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
