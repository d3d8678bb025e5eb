/*
 * Holds the eleven views of a bottom-sheet screen with a toolbar, rooted in a CoordinatorLayout.
 * The constructor stores each argument in the field of the same name, with no checks, so callers
 * must follow its parameter order.
 */
package layouts;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.albedor.tpmw.ui.components.bottomsheet.TpmwBottomSheetViewContainer;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;

import binding.BottomSheetViewBinding;

public final class BottomSheetToolbarBinding implements BottomSheetViewBinding {
    public final ConstraintLayout content;
    public final FrameLayout footer;
    public final FrameLayout frame;
    public final ImageView image;
    public final FrameLayout overlay;
    public final TpmwProgressButton progressButton;
    public final CoordinatorLayout root;
    public final TpmwBottomSheetViewContainer sheet;
    public final TextView subtitle;
    public final TextView title;
    public final Toolbar toolbar;

    /**
     * The order is root, sheet, progressButton, frame, content, title, image, footer, subtitle,
     * toolbar, overlay. frame, footer and overlay are all FrameLayouts, and title and subtitle are
     * both TextViews, so swapping any of them still compiles.
     */
    public BottomSheetToolbarBinding(CoordinatorLayout root, TpmwBottomSheetViewContainer sheet, TpmwProgressButton progressButton, FrameLayout frame, ConstraintLayout content, TextView title, ImageView image, FrameLayout footer, TextView subtitle, Toolbar toolbar, FrameLayout overlay) {
        this.root = root;
        this.sheet = sheet;
        this.progressButton = progressButton;
        this.frame = frame;
        this.content = content;
        this.title = title;
        this.image = image;
        this.footer = footer;
        this.subtitle = subtitle;
        this.toolbar = toolbar;
        this.overlay = overlay;
    }
}
