/*
 * Holder for the end page. Binding a position does nothing, and bindCardItem acts only on end-item
 * configs. An EndItemState config clears the view's click listener, clickable flag and content
 * description. Any other end-item config throws NoWhenBranchMatchedException, and non-end configs
 * are ignored.
 */
package com.albedor.tpmw.card.app.presentation.solrarel.view;

import kotlin.NoWhenBranchMatchedException;

import android.view.View;

import app.solrarel.adapter.SolraRelItemHolder;
import kotlin.jvm.internal.Intrinsics;

public final class CardItemViewHolder extends SolraRelItemHolder {

    public final View itemView;

    public CardItemViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.itemView = view;
    }

    @Override
    public final void bindItem(int position) {
        // no-op
    }

    @Override
    public final void bindCardItem(int position, SolraRelConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");

        boolean isEndItemConfig = config instanceof SolraRelConfig.EndItemClickConfig;

        if (isEndItemConfig) {
            if (!((SolraRelConfig.EndItemClickConfig) config instanceof EndItemState)) {
                throw new NoWhenBranchMatchedException();
            }

            // setOnClickListener makes a view clickable even when given null, so
            // setClickable(false) must come after it.
            this.itemView.setOnClickListener(null);
            this.itemView.setClickable(false);
            this.itemView.setContentDescription(null);
        }
    }
}
