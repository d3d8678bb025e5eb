/*
 * Holds the six views of the reset-password success layout as fields, so the screen reads them
 * without looking each one up again. inflate builds the layout and fills every field from its id,
 * and getRoot hands the ConstraintLayout to whoever sets it as content.
 */
package app.ui.article;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.albedor.tpmw.oidc.rendatix.R;

/**
 * View binding of activity_nca_auth_reset_password_success (SxbRendaTixResetPasswordSuccessActivity).
 */
public final class ResetPasswordSuccessBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout frame;
    public final ImageButton closeButton;
    public final TextView descriptionView;
    public final ImageView image;
    public final TextView titleView;

    /**
     * Each argument is stored as given. Several field names differ from their view ids (frame is
     * bottomButtonContainer, image is logo, closeButton is close), so match by position, not by
     * name.
     */
    public ResetPasswordSuccessBinding(ConstraintLayout root, LinearLayout frame, ImageButton closeButton,
            TextView descriptionView, ImageView image, TextView titleView) {
        this.root = root;
        this.frame = frame;
        this.closeButton = closeButton;
        this.descriptionView = descriptionView;
        this.image = image;
        this.titleView = titleView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ResetPasswordSuccessBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false returns the root unattached, so the caller has
        // to attach it, for example through setContentView.
        View root = inflater.inflate(R.layout.activity_nca_auth_reset_password_success, null, false);
        // The cast requires the layout's top view to be a ConstraintLayout. findViewById gives
        // null for an id the layout lacks, and that null is stored without a check.
        return new ResetPasswordSuccessBinding((ConstraintLayout) root, root.findViewById(R.id.bottomButtonContainer),
                root.findViewById(R.id.close), root.findViewById(R.id.description), root.findViewById(R.id.logo),
                root.findViewById(R.id.title));
    }
}
