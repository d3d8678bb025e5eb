/*
 * Builds the user-locked screen's view holder: inflate creates the layout, finds each child by id
 * through required, and passes the views to the constructor, which only stores them. The caller
 * attaches root itself.
 */
package app.login.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import binding.BottomSheetViewBinding;

import com.albedor.tpmw.authentication.app.R;

/**
 * Views of the user-locked screen (tpmw_activity_user_locked): the help button, the close button,
 * the headline (secondaryText) and the message (primaryText).
 */
public final class UserLockedBinding implements BottomSheetViewBinding {
    public final ConstraintLayout root;
    public final Button progressButton;
    public final ImageView closeButton;
    public final TextView secondaryText;
    public final TextView primaryText;

    public UserLockedBinding(ConstraintLayout root, Button progressButton, ImageView closeButton,
                             TextView secondaryText, TextView primaryText) {
        this.root = root;
        this.progressButton = progressButton;
        this.closeButton = closeButton;
        this.secondaryText = secondaryText;
        this.primaryText = primaryText;
    }

    /** Inflates the layout without a parent; a missing view throws NullPointerException. */
    public static UserLockedBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root unattached, so the
        // caller must set root as content or add it to a parent.
        View view = inflater.inflate(R.layout.tpmw_activity_user_locked, null, false);
        // The root cast assumes the layout's top view is a ConstraintLayout; ids map as button to
        // progressButton, close to closeButton, headline to secondaryText and text to primaryText.
        return new UserLockedBinding((ConstraintLayout) view, (Button) required(view, R.id.button),
                (ImageView) required(view, R.id.close), (TextView) required(view, R.id.headline),
                (TextView) required(view, R.id.text));
    }

    /**
     * Searches the root's descendants by id and fails at once with the missing view's resource
     * name, instead of handing a null view to the constructor.
     */
    static View required(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
