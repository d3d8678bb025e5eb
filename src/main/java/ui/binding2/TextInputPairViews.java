/*
 * Bottom-sheet binding for the email entry screen. inflate builds the view tree and keeps its
 * LinearLayout root along with two TpmwTextInputLayout fields.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.albedor.tpmw.ui.components.input.TpmwTextInputLayout;

import binding.BottomSheetViewBinding;

import com.albedor.sxb.userregistration.R;

/**
 * View container for a TpmwTextInputLayout and TpmwTextInputLayout
 */
public final class TextInputPairViews implements BottomSheetViewBinding {
    public final LinearLayout container;
    public final TpmwTextInputLayout first;
    public final TpmwTextInputLayout second;

    public TextInputPairViews(LinearLayout container, TpmwTextInputLayout first, TpmwTextInputLayout second) {
        this.container = container;
        this.first = first;
        this.second = second;
    }

    /** Inflates fragment_enter_email: first is the confirmation field, second the email field. */
    public static TextInputPairViews inflate(LayoutInflater inflater) {
        // The view is inflated without a parent, so the caller decides where it goes and when.
        View view = inflater.inflate(R.layout.fragment_enter_email, null, false);
        // Argument order decides which field is first and which is second; swapping these lines
        // would swap the email and confirmation fields for every user of this binding.
        return new TextInputPairViews((LinearLayout) view, view.findViewById(R.id.emailConfirmTextInputLayout),
                view.findViewById(R.id.emailTextInputLayout));
    }
}
