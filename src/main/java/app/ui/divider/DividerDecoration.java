/*
 * Draws a divider band below each RecyclerView item except the last, in the theme's divider color.
 * getItemOffsets reserves the band's height below each such item, and onDraw paints an inset
 * rectangle in that space. Both use the same last-item test, so the reserved space and the painted
 * band match.
 */
package app.ui.divider;

import app.utils.AppUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.albedor.tpmw.ui.components.R;

import kotlin.jvm.internal.Intrinsics;

public final class DividerDecoration extends RecyclerView.ItemDecoration {
    // When false, no divider is placed below the last item.
    public final boolean drawLast;
    public final Paint paint;
    public final DividerPx spacing;

    public DividerDecoration(Context context) {
        super();
        this.drawLast = false;
        int tpmw_spacing_1 = R.dimen.tpmw_spacing_1;
        int tpmw_spacing_16 = R.dimen.tpmw_spacing_16;
        // The divider color is read from the tpmwColorDivider theme attribute of the given
        // context.
        int resolveThemeValue = AppUtils.resolveThemeValue(context, com.albedor.tpmw.branding.R.attr.tpmwColorDivider);
        Intrinsics.checkNotNullParameter(context, "context");
        // The height uses tpmw_spacing_1 and the side insets use tpmw_spacing_16, each resolved to
        // whole pixels.
        this.spacing = new DividerPx(context.getResources().getDimensionPixelSize(tpmw_spacing_1), context.getResources().getDimensionPixelSize(tpmw_spacing_16));
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, and the fill style paints the band solid.
        Paint paint = new Paint(1);
        paint.setColor(resolveThemeValue);
        paint.setStyle(Paint.Style.FILL);
        this.paint = paint;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State s) {
        Intrinsics.checkNotNullParameter(rect, "rect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(s, "s");
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            // An item is last when its position plus one equals the item count: with 5 items,
            // position 4 gives 5 and gets no offset. A view without a position returns -1, giving
            // 0, so it still gets an offset unless the adapter is empty.
            int nextPosition = recyclerView.getChildAdapterPosition(view) + 1;
            if (this.drawLast || adapter.getItemCount() != nextPosition) {
                rect.bottom = this.spacing.height;
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            int i = 0, i2;
            // The child count is read again after each child, and a null child throws
            // IndexOutOfBoundsException.
            if (!(0 < recyclerView.getChildCount())) {
                return;
            }
            do {
                i2 = i + 1;
                View childAt = recyclerView.getChildAt(i);
                if (childAt != null) {
                    int nextPosition = recyclerView.getChildAdapterPosition(childAt) + 1;
                    if (this.drawLast || adapter.getItemCount() != nextPosition) {
                        DividerPx dividerPx = this.spacing;
                        // The band spans from the child's bottom edge to height pixels below it.
                        // It is inset horizontally from the child's left and right layout edges.
                        Rect rect = new Rect(childAt.getLeft() + dividerPx.horizontalInsets, childAt.getBottom() + dividerPx.height, childAt.getRight() - dividerPx.horizontalInsets, childAt.getBottom());
                        canvas.drawRect(rect, this.paint);
                    }
                    i = i2;
                } else {
                    throw new IndexOutOfBoundsException();
                }
            } while (i2 < recyclerView.getChildCount());
        }
    }
}
