/*
 * Carries the Visa enrollment screen's views as fields. The constructor is the only way in and
 * stores each argument as given, and getRoot returns the ConstraintLayout for the host to show.
 */
package app.ui.binding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.albedor.tpmw.core.app.presentation.elevatedframelayout.ElevatedFrameLayout;
import com.albedor.tpmw.mellenix.shared.presentation.MelleNixProgressButton;

/**
 * View binding of tpmw_activity_click_to_pay_visa_enrollment: the enrollment screen's back button
 * (the top bar), button container, texts, enroll button and scroll view.
 */
public final class MelleNixVisaEnrollmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * The back button is kept under the name topBar and typed as an ImageButton.
     */
    public final ImageButton topBar;
    public final ElevatedFrameLayout elevatedFrameLayout;
    public final TextView description;
    public final MelleNixProgressButton progressButton;
    public final TextView headline;
    public final NestedScrollView scrollView;

    /**
     * Arguments must come in field order. description and headline are both TextViews, so swapping
     * them still compiles but puts each text in the other's view.
     */
    public MelleNixVisaEnrollmentBinding(ConstraintLayout root, ImageButton topBar, ElevatedFrameLayout elevatedFrameLayout, TextView description, MelleNixProgressButton progressButton, TextView headline, NestedScrollView scrollView) {
        this.root = root;
        this.topBar = topBar;
        this.elevatedFrameLayout = elevatedFrameLayout;
        this.description = description;
        this.progressButton = progressButton;
        this.headline = headline;
        this.scrollView = scrollView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
