package com.albedor.tpmw.branding.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.albedor.tpmw.branding.R;

/**
 * Frame that inflates its overlay layout into itself and exposes the inner layer as progressLayer.
 */
public class ProgressOverlayView extends FrameLayout {

    public final FrameLayout progressLayer;
    public final FrameLayout overlayView;
    /** The overlay layer under the name the 3DS registration screen shows and hides it by. */
    public final FrameLayout progressIndicator;

    public ProgressOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the layout becomes a child of this view and v is this view
        // itself.
        View v = inflater.inflate(R.layout.progress_overlay_view_layout, this, true);
        progressLayer = v.findViewById(R.id.progressLayover);
        overlayView = progressLayer;
        progressIndicator = progressLayer;
    }

    /**
     * The overlay layer that is shown and hidden (progressLayer), under the names other screens
     * read it by: root, as of the overlay layout's binding, and overlayView.
     */
    public FrameLayout getRoot() {
        return progressLayer;
    }
}
