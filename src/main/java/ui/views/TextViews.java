package ui.views;

import android.widget.TextView;

import binding.BottomSheetViewBinding;

/**
 * View container for a [TextView]
 */
public final class TextViews implements BottomSheetViewBinding {
    public final TextView text;

    /**
     * Holds a single TextView reference, fixed for the object's lifetime.
     */
    public TextViews(TextView text) {
        this.text = text;
    }
}
