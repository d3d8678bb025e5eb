/*
 * View binding for the jalranix_info_screen layout. inflate builds the view tree without a parent,
 * finds eleven views by id and passes them to the constructor. The constructor keeps only five:
 * root, the buttons container, the scroll view and both progress buttons, and drops the text
 * views, logo image and close button. Callers therefore cannot reach the title, description, error
 * identifier, logo, close icon or footer through this object.
 */
package app.ui.binding4;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.albedor.tpmw.ui.components.button.TpmwProgressButton;

import binding.BottomSheetViewBinding;

public final class FragmentBinding implements BottomSheetViewBinding {
    public final ConstraintLayout container;
    public final TpmwProgressButton primaryButton;
    public final TpmwProgressButton secondaryButton;
    public final NestedScrollView scrollView;
    public final LinearLayout root;

    /**
     * Argument order must match inflate; with four TextView slots, swapping two of them still
     * compiles.
     */
    public FragmentBinding(LinearLayout linearLayout, ConstraintLayout container, TextView textView1, TextView textView2, TextView textView3,
                           ImageView imageView, ImageButton imageButton, NestedScrollView scrollView, TpmwProgressButton primaryButton,
                           TpmwProgressButton secondaryButton, TextView textView4) {
        this.root = linearLayout;
        this.container = container;
        this.scrollView = scrollView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    /** Inflates jalranix_info_screen: a scrolling info page over a container of two progress buttons. */
    public static FragmentBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent the root's XML layout params are not applied until the caller
        // attaches the view.
        android.view.View root = inflater.inflate(com.albedor.sxb.app.R.layout.jalranix_info_screen, null, false);
        // The root must be a LinearLayout or the cast throws; each findViewById is typed by its
        // constructor slot and returns null for a missing id, which is stored unchecked.
        return new FragmentBinding((LinearLayout) root, root.findViewById(com.albedor.sxb.app.R.id.buttonsContainer),
                root.findViewById(com.albedor.sxb.app.R.id.title), root.findViewById(com.albedor.sxb.app.R.id.description),
                root.findViewById(com.albedor.sxb.app.R.id.errorIdentifier), root.findViewById(com.albedor.sxb.app.R.id.logo),
                root.findViewById(com.albedor.sxb.app.R.id.closeIcon), root.findViewById(com.albedor.sxb.app.R.id.scrollView),
                root.findViewById(com.albedor.sxb.app.R.id.primaryButton), root.findViewById(com.albedor.sxb.app.R.id.secondaryButton),
                root.findViewById(com.albedor.sxb.app.R.id.footer));
    }
}
