/*
 * Draws a horizontal strip of ShapeView segments that share one anti-aliased Paint in the theme's
 * surface color. A half-weight segment sits at each end and 19 full-weight segments sit between
 * them, for a total weight of 20. At 400 px wide, each end gets 10 px and each middle segment gets
 * 20 px.
 */
package com.albedor.tpmw.transaction.app.presentation.details.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.utils.AppUtils;
import outline.ShapeView;

import com.albedor.tpmw.branding.R;

public class TpmwTransactionZigZagView extends LinearLayout {
    public TpmwTransactionZigZagView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        setOrientation(HORIZONTAL);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(AppUtils.resolveThemeValue(context, R.attr.tpmwColorSurface));

        addSegment(new ShapeView(context, paint, 0), 0.5f);
        for (int i = 0; i < 19; i++) {
            addSegment(new ShapeView(context, paint, 2), 1.0f);
        }
        addSegment(new ShapeView(context, paint, 1), 0.5f);
    }

    public final void addSegment(ShapeView shapeView, float weight) {
        // A width of 0 with a weight makes LinearLayout split the width by weight, and a height of
        // -1 fills the parent. Elevation is copied once when the segment is added, so later
        // changes to this view's elevation do not reach the segments.
        LayoutParams layoutParams = new LayoutParams(0, -1, weight);
        shapeView.setElevation(getElevation());
        addView(shapeView, layoutParams);
    }
}
