package app.dashboard.transaction;

import android.view.View;

import app.adapter.BaseViewHolder;

/**
 * Footer holder for the end of the list; it adds nothing to BaseViewHolder.
 */
public final class EndOfListViewHolder extends BaseViewHolder {
    public EndOfListViewHolder(View view) {
        super(view);
    }
}
