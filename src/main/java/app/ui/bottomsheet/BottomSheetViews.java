/*
 * Holds the views of one bottom-sheet layout as fields, so callers reach each view directly
 * instead of looking it up by ID. The constructor only stores what it is given and does no checks.
 * getRoot returns the sheet container, which fulfils the ViewBinding contract.
 */
package app.ui.bottomsheet;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.albedor.tpmw.ui.components.bottomsheet.TpmwBottomSheetViewContainer;
import com.albedor.tpmw.ui.components.timer.TimerTextView;
import androidx.viewbinding.ViewBinding;

public final class BottomSheetViews implements ViewBinding {

    /**
     * Root of this binding; getRoot returns this same object.
     */
    public final TpmwBottomSheetViewContainer bottomSheet;
    public final Button primaryButton;

    public final ConstraintLayout primaryLayout;

    public final Button secondaryButton;

    public final ConstraintLayout secondaryLayout;

    public final ImageView iconImage;

    public final Button tertiaryButton;

    public final TextView titleText;

    public final TextView descriptionText;

    public final ConstraintLayout footerLayout;

    public final TimerTextView timerText;

    public final TextView subtitleText;

    /**
     * Callers must keep this argument order. Three parameters are Buttons (primary, secondary,
     * tertiary), three are ConstraintLayouts (primary, secondary, footer) and three are TextViews
     * (title, description, subtitle). Swapping two of the same type still compiles and wires the
     * wrong view silently.
     */
    public BottomSheetViews(
            TpmwBottomSheetViewContainer bottomSheet,
            Button primaryButton,
            ConstraintLayout primaryLayout,
            Button secondaryButton,
            ConstraintLayout secondaryLayout,
            ImageView iconImage,
            Button tertiaryButton,
            TextView titleText,
            TextView descriptionText,
            ConstraintLayout footerLayout,
            TimerTextView timerText,
            TextView subtitleText
    ) {
        this.bottomSheet = bottomSheet;
        this.primaryButton = primaryButton;
        this.primaryLayout = primaryLayout;
        this.secondaryButton = secondaryButton;
        this.secondaryLayout = secondaryLayout;
        this.iconImage = iconImage;
        this.tertiaryButton = tertiaryButton;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.footerLayout = footerLayout;
        this.timerText = timerText;
        this.subtitleText = subtitleText;
    }

    /**
     * Returns the container itself rather than a wrapper, so the root view and the bottomSheet
     * field are the same object.
     */
    @Override
    public TpmwBottomSheetViewContainer getRoot() {
        return bottomSheet;
    }
}
