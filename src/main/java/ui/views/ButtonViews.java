/*
 * Bottom-sheet binding for the card state info widget. The public inflating constructor inflates
 * the layout and may attach it to a parent. It then hands the root to a private constructor, which
 * resolves four children through required(). A missing child therefore fails during construction,
 * not on later use, and every field of a built instance is non-null.
 */
package ui.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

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

    public ButtonViews(MaterialButton button, ImageView icon, TextView title, TextView subtitle) {
        this.button = button;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Inflates the card state info widget's layout (action button, icon, message as title, title as
     * subtitle) and adds it to parent when attachToParent is set.
     */
    public ButtonViews(Context context, ViewGroup parent, boolean attachToParent) {
        this(inflate(context, parent, attachToParent));
    }

    private static View inflate(Context context, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false still lets the root's XML layout params be
        // created for that parent type, while attaching stays under this method's control.
        View root = LayoutInflater.from(context).inflate(
                com.albedor.tpmw.card.app.R.layout.tpmw_layout_cards_dashboard_card_info_state_widget, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, or addView throws here.
            parent.addView(root);
        }
        return root;
    }

    private ButtonViews(View root) {
        // The lookups run left to right before delegating, so the first missing ID stops
        // construction.
        this((MaterialButton) required(root, com.albedor.tpmw.card.app.R.id.actionButton),
                (ImageView) required(root, com.albedor.tpmw.card.app.R.id.icon),
                (TextView) required(root, com.albedor.tpmw.card.app.R.id.message),
                (TextView) required(root, com.albedor.tpmw.card.app.R.id.title));
    }

    private static View required(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // The message names the resource as package:id/entry, for example ending in "id/icon",
            // which points to the layout lacking that view.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
