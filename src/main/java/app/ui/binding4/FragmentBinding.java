package app.ui.binding4;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.albedor.tpmw.ui.components.button.TpmwProgressButton;

import binding.BottomSheetViewBinding;

/**
 * View binding for a bottom sheet with a LinearLayout root, a scroll area, a container, and
 * primary and secondary progress buttons. The fields are final and set once in the constructor.
 */
public final class FragmentBinding implements BottomSheetViewBinding {
    public final ConstraintLayout container;
    public final TpmwProgressButton primaryButton;
    public final TpmwProgressButton secondaryButton;
    public final NestedScrollView scrollView;
    public final LinearLayout root;

    public FragmentBinding(LinearLayout linearLayout, ConstraintLayout container, TextView textView1, TextView textView2, TextView textView3,
                           ImageView imageView, ImageButton imageButton, NestedScrollView scrollView, TpmwProgressButton primaryButton,
                           TpmwProgressButton secondaryButton, TextView textView4) {
        this.root = linearLayout;
        this.container = container;
        this.scrollView = scrollView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
