package com.stripe.android.camera.scanui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Stand-in for Stripe's camera view (the Stripe AARs are not served): a frame holding the preview
 * frame and the view-finder window, background and border that the scan screen reads.
 */
public class CameraView extends FrameLayout {
    private final FrameLayout previewFrame;
    private final View viewFinderBackgroundView;
    private final View viewFinderWindowView;
    private final ImageView viewFinderBorderView;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        previewFrame = new FrameLayout(context);
        viewFinderBackgroundView = new View(context);
        viewFinderWindowView = new View(context);
        viewFinderBorderView = new ImageView(context);
        addView(previewFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(viewFinderBackgroundView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(viewFinderWindowView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(viewFinderBorderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public FrameLayout getPreviewFrame() {
        return previewFrame;
    }

    public View getViewFinderWindowView() {
        return viewFinderWindowView;
    }

    public View getViewFinderBackgroundView() {
        return viewFinderBackgroundView;
    }

    public ImageView getViewFinderBorderView() {
        return viewFinderBorderView;
    }
}
