package app.dashboard.transaction;

import android.view.View;

import app.common.LoadMoreViewHolder;

/**
 * Footer holder for the end of the list; it adds nothing to LoadMoreViewHolder.
 */
public final class EndOfListViewHolder extends LoadMoreViewHolder {
    public EndOfListViewHolder(View view) {
        super(view);
    }
}
