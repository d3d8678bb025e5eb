/*
 * Binding for the illegal-app-instance screen. It holds the ConstraintLayout root, the progress
 * button and two text views, and getRoot hands the root to whoever shows the screen.
 */
package app.login.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.albedor.tpmw.ui.components.button.TpmwProgressButton;

import binding.BottomSheetViewBinding;

public final class ProgressButtonLayoutBinding implements BottomSheetViewBinding {

    public final TpmwProgressButton progressButton;
    public final TextView primaryText;
    public final TextView secondaryText;
    /**
     * The inflated layout's root, returned by getRoot; the caller must attach it, since inflate
     * gives it no parent.
     */
    public final ConstraintLayout rootView;

    public ProgressButtonLayoutBinding(
            final ConstraintLayout rootView,
            final TpmwProgressButton progressButton,
            final TextView primaryText,
            final TextView secondaryText) {
        this.rootView = rootView;
        this.progressButton = progressButton;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates tpmw_activity_illegal_app_instance without a parent: the action button, the
     * description (primaryText) and the title (secondaryText); logo and versionNumber must exist.
     */
    public static ProgressButtonLayoutBinding inflate(LayoutInflater inflater) {
        // A null parent means the root's own layout_ attributes get no parent LayoutParams here;
        // the view gets them only when attached.
        View view = inflater.inflate(com.albedor.tpmw.authentication.app.R.layout.tpmw_activity_illegal_app_instance, null, false);
        // logo and versionNumber are looked up but not stored in the binding.
        UserLockedBinding.required(view, com.albedor.tpmw.authentication.app.R.id.logo);
        UserLockedBinding.required(view, com.albedor.tpmw.authentication.app.R.id.versionNumber);
        // The root is cast to ConstraintLayout, so the layout's top-level element must be one.
        return new ProgressButtonLayoutBinding((ConstraintLayout) view,
                (TpmwProgressButton) UserLockedBinding.required(view, com.albedor.tpmw.authentication.app.R.id.actionButton),
                (TextView) UserLockedBinding.required(view, com.albedor.tpmw.authentication.app.R.id.description),
                (TextView) UserLockedBinding.required(view, com.albedor.tpmw.authentication.app.R.id.title));
    }
}
