package app.ui.bottomsheet2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.albedor.tpmw.ui.components.button.TpmwProgressButton;

import binding.BottomSheetViewBinding;
import com.albedor.sxb.app.R;

/**
 * Holds typed references to the views of the progress_buttons layout so callers need no lookups of
 * their own. inflate builds the view tree, finds each child by id and passes them to the
 * constructor in its parameter order, which differs from the field order.
 */
public final class ProgressButtonsBinding implements BottomSheetViewBinding {
    public final ImageButton backButton;
    public final LinearLayout buttonBar;
    public final FrameLayout contentFrame;
    public final ImageView headIcon;
    public final ImageButton menuButton;
    public final TpmwProgressButton primaryButton;
    public final ConstraintLayout rootLayout;
    public final ImageButton closeButton;
    public final TpmwProgressButton secondaryButton;
    public final ImageView toolIcon;

    /**
     * Parameters in order: root, head icon, tool icon, content frame, back button, button bar,
     * primary button, menu button, secondary button, close button. Changing this order means
     * changing inflate too.
     */
    public ProgressButtonsBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, FrameLayout frameLayout, ImageButton imageButton, LinearLayout linearLayout, TpmwProgressButton tpmwProgressButton, ImageButton imageButton2, TpmwProgressButton tpmwProgressButton2, ImageButton imageButton3) {
        this.rootLayout = constraintLayout;
        this.headIcon = imageView;
        this.toolIcon = imageView2;
        this.contentFrame = frameLayout;
        this.backButton = imageButton;
        this.buttonBar = linearLayout;
        this.primaryButton = tpmwProgressButton;
        this.menuButton = imageButton2;
        this.secondaryButton = tpmwProgressButton2;
        this.closeButton = imageButton3;
    }

    /** Inflates progress_buttons (the login screens' layout: top buttons, content frame, button bar). */
    public static ProgressButtonsBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must add the root to a container
        // itself.
        View root = inflater.inflate(R.layout.progress_buttons, null, false);
        // The root must be a ConstraintLayout or the cast throws. Any id missing from the layout
        // leaves its field null, because findViewById results are not checked.
        return new ProgressButtonsBinding((ConstraintLayout) root, root.findViewById(R.id.headIcon),
                root.findViewById(R.id.toolIcon), root.findViewById(R.id.contentFrame), root.findViewById(R.id.backButton),
                root.findViewById(R.id.buttonBar), root.findViewById(R.id.primaryButton), root.findViewById(R.id.menuButton),
                root.findViewById(R.id.secondaryButton), root.findViewById(R.id.closeButton));
    }
}
