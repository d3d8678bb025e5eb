/*
 * Bottom-sheet binding for the email verification screen. inflate builds the view tree and keeps
 * its root, a text label, the code edit text and the layout around that edit text.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import binding.BottomSheetViewBinding;

import com.albedor.sxb.userregistration.R;

/**
 * View container for a TextInputEditText and TextView
 */
public final class TextInputViews implements BottomSheetViewBinding {
    public final LinearLayout container;
    public final TextView label;
    public final TextInputEditText input;
    public final TextInputLayout inputLayout;
    public TextInputViews(LinearLayout container, TextView label, TextInputEditText input, TextInputLayout inputLayout) {
        this.container = container;
        this.label = label;
        this.input = input;
        this.inputLayout = inputLayout;
    }

    /** Inflates fragment_email_verification: the user's email as label above the code field. */
    public static TextInputViews inflate(LayoutInflater inflater) {
        // The view is inflated with no parent and not attached, so the caller adds the container
        // where it is needed.
        View view = inflater.inflate(R.layout.fragment_email_verification, null, false);
        // The lookups run in constructor order: label, then edit text, then input layout. A
        // missing ID is stored as null, not reported.
        return new TextInputViews((LinearLayout) view, view.findViewById(R.id.userEmailTextView),
                view.findViewById(R.id.verificationCodeEditText), view.findViewById(R.id.verificationCodeInputLayout));
    }
}
