package ui.views;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import binding.BottomSheetViewBinding;

/**
 * View container for a [Button]
 */
public final class ButtonViews implements BottomSheetViewBinding {
    public final MaterialButton button;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;

    /**
     * Stores the button with its icon, title and subtitle as passed. None are checked, and no
     * field changes afterwards.
     */
    public ButtonViews(MaterialButton button, ImageView icon, TextView title, TextView subtitle) {
        this.button = button;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }
}
