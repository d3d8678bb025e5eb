package app.login.ui;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.albedor.tpmw.ui.components.button.TpmwProgressButton;

import binding.BottomSheetViewBinding;

/**
 * Holds direct references to the root layout, the progress button and the two text views. The
 * constructor does no null checks, so callers must pass views that were already found.
 */
public final class ProgressButtonLayoutBinding implements BottomSheetViewBinding {

    public final TpmwProgressButton progressButton;
    public final TextView primaryText;
    public final TextView secondaryText;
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
}
