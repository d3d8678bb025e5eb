package ui.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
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

    /**
     * Inflates the card state widget's layout (its root is the TextView) and adds it to parent
     * when attachToParent is set.
     */
    public TextViews(Context context, ViewGroup parent, boolean attachToParent) {
        this((TextView) LayoutInflater.from(context).inflate(
                com.albedor.tpmw.card.app.R.layout.tpmw_layout_cards_dashboard_card_state_widget, parent, false));
        if (attachToParent) {
            parent.addView(text);
        }
    }
}
