/*
 * Inflates an empty-state layout, adds it as the only child of this relative layout and keeps its
 * image and title views in the binding field. If either view is missing from the layout,
 * construction fails with a NullPointerException that names the missing view's resource.
 */
package com.albedor.tpmw.core.app.presentation.emptystate;


import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albedor.tpmw.core.app.presentation.R;

import app.compat.ActionModeWrapper;
import androidx.viewbinding.ViewBindings;

public class TpmwEmptyStateView extends RelativeLayout {
    public final ActionModeWrapper binding;

    public TpmwEmptyStateView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        // Inflated with attachToRoot false and then added with addView, so the child lookups below
        // run against the inflated root rather than against this view.
        final View root = LayoutInflater.from(context).inflate(R.layout.tpmw_layout_empty_state, this, false);
        addView(root);

        // The first required child that is missing is reported by its resource name
        int id = R.id.image;
        ImageView image = (ImageView) ViewBindings.findChildViewById(root, id);
        if (image != null) {
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(root, id);
            if (title != null) {
                RelativeLayout rootLayout = (RelativeLayout) root;
                binding = new ActionModeWrapper(2, image, title);
                return;
            }
        }
        // Here id still holds the identifier of the first lookup that failed: with the image
        // present but the title missing, id is R.id.title and the message carries that resource's
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
