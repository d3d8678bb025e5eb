/*
 * Holds the nine views of a CoordinatorLayout-rooted screen with close and action image buttons.
 * The constructor stores each argument in the field of the same name, with no checks.
 */
package layouts;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.albedor.tpmw.ui.components.button.TpmwProgressButton;

import binding.BottomSheetViewBinding;

public final class CoordinatorLayoutBinding implements BottomSheetViewBinding {
    public final ImageButton actionButton;
    public final ImageButton closeButton;
    public final FrameLayout container;
    public final ConstraintLayout content;
    public final ImageView image;
    public final TpmwProgressButton progressButton;
    public final CoordinatorLayout root;
    public final TextView subtitle;
    public final TextView title;

    /**
     * The order is root, closeButton, content, title, container, progressButton, image, subtitle,
     * actionButton. closeButton and actionButton are both ImageButtons, and title and subtitle are
     * both TextViews, so swapping either pair still compiles.
     */
    public CoordinatorLayoutBinding(CoordinatorLayout root, ImageButton closeButton, ConstraintLayout content, TextView title, FrameLayout container, TpmwProgressButton progressButton, ImageView image, TextView subtitle, ImageButton actionButton) {
        this.root = root;
        this.closeButton = closeButton;
        this.content = content;
        this.title = title;
        this.container = container;
        this.progressButton = progressButton;
        this.image = image;
        this.subtitle = subtitle;
        this.actionButton = actionButton;
    }
}
