package app.selection;

import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BottomSheetViewBinding;

import com.albedor.tpmw.ui.components.button.TpmwProgressButton;
import com.albedor.tpmw.ui.components.radio.TpmwRadioGroupView;

/**
 * The auth-method selection section of the 3DS card registration screen (authSelectionLayout):
 * its root, the method radio group, the close button and the continue button.
 */
public final class AuthSelectionBinding implements BottomSheetViewBinding {
    public final ConstraintLayout root;
    public final TpmwRadioGroupView radioGroup;
    public final ImageButton closeButton;
    public final TpmwProgressButton progressButton;

    public AuthSelectionBinding(ConstraintLayout root, TpmwRadioGroupView radioGroup, ImageButton closeButton,
                                TpmwProgressButton progressButton) {
        this.root = root;
        this.radioGroup = radioGroup;
        this.closeButton = closeButton;
        this.progressButton = progressButton;
    }
}
