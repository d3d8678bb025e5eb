/*
 * Bottom-sheet binding for the phone-number entry screen. inflate builds the view tree, then keeps
 * its root and the phone-number input layout.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;

import binding.BottomSheetViewBinding;

import com.albedor.sxb.userregistration.R;

/**
 * View container for a TextInputLayout
 */
public final class TextInputLayoutViews implements BottomSheetViewBinding {
    public final LinearLayout container;
    public final TextInputLayout inputLayout;
    public TextInputLayoutViews(LinearLayout container, TextInputLayout inputLayout) {
        this.container = container;
        this.inputLayout = inputLayout;
    }

    /** Inflates fragment_enter_phone_number: the phone number field in its container. */
    public static TextInputLayoutViews inflate(LayoutInflater inflater) {
        // The view is inflated with no parent, so the root's XML layout params wait until a caller
        // attaches it.
        View view = inflater.inflate(R.layout.fragment_enter_phone_number, null, false);
        // The root is cast to LinearLayout, and a null from findViewById is stored as it is, not
        // rejected.
        return new TextInputLayoutViews((LinearLayout) view, view.findViewById(R.id.phoneNumberInputLayout));
    }
}
