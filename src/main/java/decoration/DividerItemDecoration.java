/*
 * Draws list decorations in one of two modes, and the constructor fixes the mode. The Context
 * constructor selects mode 0: it reads a divider height and a horizontal inset from dimension
 * resources into a DividerSize. In that mode c reserves space below each item and d paints a
 * filled bar for every item except the last. The no-argument constructor selects mode 1 with an
 * empty keyline list, and in that mode only e draws, one coloured line per keyline across a
 * CarouselLayoutManager. The divider field holds a different type in each mode, so each cast sits
 * only inside its own mode branch.
 */
package decoration;

import app.utils.AppUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.B0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c0_2;
import androidx.recyclerview.widget.m0_2;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.carousel.f_2;
import com.albedor.tpmw.ui.components.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DividerItemDecoration extends m0_2 {

    /**
     * 0 selects the divider bar and 1 selects keyline lines; the field is final, so the mode never
     * changes after construction.
     */
    public final int mode;
    public final Paint paint;
    /**
     * Holds a DividerSize in mode 0 and a List of f_2 in mode 1. The casts in c, d and e assume
     * the type that matches the mode.
     */
    public Object divider;

    public DividerItemDecoration(Context context) {
        this.mode = 0;
        Intrinsics.checkNotNullParameter(context, "context");
        int dimen = R.dimen.tpmw_spacing_1;
        int height = context.getResources().getDimensionPixelSize(dimen);
        int insetsDimen = R.dimen.tpmw_spacing_16;
        DividerSize size = new DividerSize(height, context.getResources().getDimensionPixelSize(insetsDimen));
        this.divider = size;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, so the bar edges are smoothed.
        Paint dividerPaint = new Paint(1);
        dividerPaint.setColor(AppUtils.resolveThemeValue(context, com.albedor.tpmw.branding.R.attr.tpmwColorDivider));
        Paint.Style style = Paint.Style.FILL;
        dividerPaint.setStyle(style);
        this.paint = dividerPaint;
    }

    public DividerItemDecoration() {
        this.mode = 1;
        this.paint = new Paint();
        // The list starts empty and unmodifiable, and e draws one line per element. Nothing is
        // drawn until this field is given keylines.
        this.divider = Collections.unmodifiableList(new ArrayList<f_2>());
        Paint debugPaint = this.paint;
        // This width lasts only until e runs, because e replaces it with the carousel
        // keyline-width dimension before it draws any line.
        float strokeWidth = 5.0F;
        debugPaint.setStrokeWidth(strokeWidth);
        // -65281 is opaque magenta (0xFFFF00FF), the start colour of the blend in e.
        debugPaint.setColor(-65281);
    }

    @Override
    public void c(Rect rect, View view, RecyclerView parent, B0_2 state) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(rect, "rect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "");
                c0_2 adapter = parent.getAdapter();
                if (adapter != null) {
                    // The item's adapter position decides whether it is last. For example, with 5
                    // items, positions 0 to 3 get a bottom offset of height and position 4 gets
                    // none.
                    int position = RecyclerView.M(view);
                    if (adapter.getItemCount() != position + 1) {
                        // Only the bottom side is set; the other sides of rect keep the values
                        // they were passed in.
                        rect.bottom = ((DividerSize) divider).height;
                    }
                }
                break;
            default:
                // Any mode other than 0 leaves the offsets to the base class.
                super.c(rect, view, parent, state);
        }
    }

    @Override
    public void d(Canvas c, RecyclerView parent, B0_2 state) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(c, "canvas");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                c0_2 adapter = parent.getAdapter();
                if (adapter != null) {
                    for (int counter = 0; counter < parent.getChildCount(); counter++) {
                        View childView = parent.getChildAt(counter);
                        if (childView == null) {
                            // A null child within the counted range is reported as an index error,
                            // not skipped.
                            throw new IndexOutOfBoundsException();
                        }
                        int currentIndex = RecyclerView.M(childView);
                        // No divider after the last item.
                        if (adapter.getItemCount() == currentIndex + 1) {
                            // Returning ends the whole loop, so no child visited after the last
                            // item's view is drawn either.
                            return;
                        }

                        DividerSize size = (DividerSize) this.divider;
                        // The bar is narrowed by horizontalInsets on both sides. For example, a
                        // child spanning 0 to 1080 with insets of 48 gives a bar from 48 to 1032.
                        int left = childView.getLeft() + size.horizontalInsets;
                        int childBottom = childView.getBottom() + size.height;
                        int right = childView.getRight() - size.horizontalInsets;
                        int bottom = childView.getBottom();

                        Rect rect = new Rect(left, childBottom, right, bottom);
                        c.drawRect(rect, this.paint);
                    }
                }
                break;
            default:
                return;
        }
    }

    @Override
    public void e(Canvas c, RecyclerView parent, B0_2 state2) {
        switch (mode) {
            case 1: {
                Paint linePaint = paint;
                // The stroke width is re-read from the Material carousel debug keyline-width
                // dimension on every pass.
                linePaint.setStrokeWidth(parent.getResources()
                        .getDimension(com.google.android.material.R.dimen.m3_carousel_debug_keyline_width));
                for (f_2 keyline : (List<f_2>) this.divider) {
                    float fraction = keyline.c;
                    ThreadLocal tempArray = androidx.core.graphics.a_2.a;
                    // Blend the line colour from magenta to blue by the keyline's fraction.
                    float inverse = 1.0F - fraction;
                    // -16776961 is opaque blue (0xFF0000FF). With a fraction of 0.25, red is
                    // 0*0.25 + 255*0.75 = 191.25, truncated to 191. Blue stays 255 and green stays
                    // 0, so the line colour is mostly magenta.
                    float alpha = Color.alpha(-16776961) * fraction + Color.alpha(-65281) * inverse;
                    float red = Color.red(-16776961) * fraction + Color.red(-65281) * inverse;
                    float green = Color.green(-16776961) * fraction + Color.green(-65281) * inverse;
                    float blue = Color.blue(-16776961) * fraction + Color.blue(-65281) * inverse;
                    linePaint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
                    // The layout manager is cast on each call, so this mode needs a
                    // CarouselLayoutManager attached. When R0() is true, the line is vertical at x
                    // = keyline.b from y.k() to y.f().
                    if (((CarouselLayoutManager) parent.getLayoutManager()).R0()) {
                        float top = ((CarouselLayoutManager) parent.getLayoutManager()).y.k();
                        float bottom = ((CarouselLayoutManager) parent.getLayoutManager()).y.f();
                        c.drawLine(keyline.b, top, keyline.b, bottom, linePaint);
                        continue;
                    }
                    // Otherwise the line is horizontal at y = keyline.b, running from y.h() to
                    // y.i().
                    float left = ((CarouselLayoutManager) parent.getLayoutManager()).y.h();
                    float right = ((CarouselLayoutManager) parent.getLayoutManager()).y.i();
                    float position = keyline.b;
                    c.drawLine(left, keyline.b, right, position, linePaint);
                }
                return;
            }
            default:
                return;
        }
    }

}
