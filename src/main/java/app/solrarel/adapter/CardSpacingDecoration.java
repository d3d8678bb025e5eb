/*
 * Gives every item in a recycler view the same horizontal inset on both sides, taken from the
 * mutable spacing field, and leaves the top and bottom offsets untouched. A change to spacing
 * shows only after the recycler view invalidates its item decorations.
 */
package app.solrarel.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class CardSpacingDecoration extends RecyclerView.ItemDecoration {

    public int spacing;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        outRect.right = spacing;
        outRect.left = spacing;
    }
}
