package app.solrarel.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import sm.k_2;

public final class CardSpacingDecoration extends RecyclerView.ItemDecoration {

    public int spacing;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        k_2.f(outRect, "outRect");
        k_2.f(view, "view");
        k_2.f(recyclerView, "parent");
        k_2.f(state, "state");
        // Applies equal left and right space to every item; it is 0 until updateSideOffset sets
        // it.
        outRect.right = spacing;
        outRect.left = spacing;
    }
}
