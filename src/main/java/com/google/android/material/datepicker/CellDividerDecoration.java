/*
 * Reserves a gap below each cell and paints a divider bar in the divider colour inside it.
 * configFor chooses the divider for an adapter position. getItemOffsets and onDraw both call it,
 * so the reserved gap and the drawn bar use the same height resource. The paint is set up once in
 * the constructor and reused for every draw.
 */
package com.google.android.material.datepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.cell.diff.DividerConfig;
import com.albedor.tpmw.ui.components.cell.DataCell;

/**
 * The project's divider decoration of a cell list (the card settings list builds it; in this
 * package by R8's choice): a divider below every cell but the last, full width below cells without
 * a start item, and inset as insetDivider says below cells with one (their text starts after the
 * icon).
 */
public final class CellDividerDecoration extends RecyclerView.ItemDecoration {
    private final Context context;
    private final DividerConfig fullDivider;
    private final DividerConfig insetDivider;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CellDividerDecoration(Context context, DividerConfig fullDivider,
            DividerConfig insetDivider) {
        this.context = context;
        this.fullDivider = fullDivider;
        this.insetDivider = insetDivider;
        paint.setColor(ContextCompat.getColor(context, com.albedor.tpmw.branding.R.color.tpmwColorDivider));
        paint.setStyle(Paint.Style.FILL);
    }

    private DividerConfig configFor(RecyclerView parent, int position) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // No divider for an unbound view, a missing adapter or the last item. With 5 items,
        // position 4 is at least 4 and gets none; an empty adapter gives a limit of -1.
        if (position == RecyclerView.NO_POSITION || adapter == null || position >= adapter.getItemCount() - 1) {
            return null;
        }
        // Only a ListAdapter exposes its items, so any other adapter always gets the full divider.
        if (adapter instanceof ListAdapter) {
            Object item = ((ListAdapter<?, ?>) adapter).getCurrentList().get(position);
            if (item instanceof DataCell && ((DataCell) item).startItem != null) {
                return insetDivider;
            }
        }
        return fullDivider;
    }

    private int px(Integer resId) {
        // A null resource id counts as zero pixels, so an unset inset or height adds nothing.
        return resId == null ? 0 : context.getResources().getDimensionPixelSize(resId);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        DividerConfig config = configFor(parent, parent.getChildAdapterPosition(view));
        // Only the bottom is offset, which opens the gap that onDraw paints into.
        outRect.set(0, 0, 0, config == null ? 0 : px(config.heightResId));
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            DividerConfig config = configFor(parent, parent.getChildAdapterPosition(child));
            if (config == null) {
                continue;
            }
            // The bar starts at the child's bottom edge. For example, a child spanning 0 to 1080
            // with a 72 px start inset and no end inset gets a bar from 72 to 1080.
            int top = child.getBottom();
            canvas.drawRect(child.getLeft() + px(config.startInsetResId), top,
                    child.getRight() - px(config.endInsetResId), top + px(config.heightResId), paint);
        }
    }
}
