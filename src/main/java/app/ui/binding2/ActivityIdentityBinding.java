/*
 * Holds direct references to the views of an identity screen layout, rooted at a CoordinatorLayout
 * that serves as the ViewBinding root. The constructor only stores the ten views it is handed and
 * performs no lookup, so callers must pass every view already resolved. Two extra fields are
 * filled from constructor arguments rather than taking their own, so the binding exposes twelve
 * names for ten view objects.
 */
package app.ui.binding2;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;

import androidx.viewbinding.ViewBinding;

public final class ActivityIdentityBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final AppCompatTextView toolbarTitle;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final TpmwProgressButton progressButton;

    @NonNull
    public final Toolbar toolbar;

    /** The change-PIN screen's names for headerLayout (its footer) and footerLayout (its PIN input). */
    @NonNull
    public final ConstraintLayout footerContainer;

    /**
     * Shares its object with footerLayout, so a visibility, layout or child change made through
     * one name shows through the other.
     */
    @NonNull
    public final ConstraintLayout pinInputContainer;


    public ActivityIdentityBinding(@NonNull CoordinatorLayout rootView,
                                   @NonNull AppBarLayout appBarLayout, @NonNull AppCompatTextView toolbarTitle,
                                   @NonNull ConstraintLayout headerLayout, @NonNull ImageView imageView,
                                   @NonNull TextView textView, @NonNull NestedScrollView scrollView,
                                   @NonNull ConstraintLayout footerLayout, @NonNull TpmwProgressButton progressButton,
                                   @NonNull Toolbar toolbar) {
        // rootView is kept as coordinatorLayout, and getRoot returns this same reference.
        this.coordinatorLayout = rootView;
        this.appBarLayout = appBarLayout;
        this.toolbarTitle = toolbarTitle;
        this.headerLayout = headerLayout;
        this.imageView = imageView;
        this.textView = textView;
        this.scrollView = scrollView;
        this.footerLayout = footerLayout;
        this.progressButton = progressButton;
        this.toolbar = toolbar;
        this.footerContainer = headerLayout;
        this.pinInputContainer = footerLayout;
    }

    /**
     * Returns the stored root; no view is created or inflated here.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return coordinatorLayout;
    }
}
