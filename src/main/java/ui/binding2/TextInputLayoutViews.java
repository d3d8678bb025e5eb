package ui.binding2;

import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;

import binding.BottomSheetViewBinding;

/**
 * View container for a TextInputLayout
 */
public final class TextInputLayoutViews implements BottomSheetViewBinding {
    public final LinearLayout container;
    public final TextInputLayout inputLayout;
    /**
     * Stores both views as passed. Nothing is checked or inflated, and the fields never change.
     */
    public TextInputLayoutViews(LinearLayout container, TextInputLayout inputLayout) {
        this.container = container;
        this.inputLayout = inputLayout;
    }
}
