/*
 * Calls a load-more callback when a linear list scrolls close to its last item, in one of two
 * modes picked by the constructor. Mode 0 calls a LoadMoreListener while enabled is true. Mode 1
 * calls a MessagesFragmentAction only on vertical movement and only while enabled is false. In
 * both modes each trigger sets loading, which is never cleared here, so no further call happens
 * until loading is reset from outside.
 */
package app.transaction.list;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.messages.MessagesFragmentAction;

public final class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public final Object callback;
    public final LinearLayoutManager layoutManager;
    public final int mode;
    /**
     * Mode 0 fires only while this is true, and mode 1 only while it is false; the mode 1
     * constructor leaves it at its default of false.
     */
    public boolean enabled;
    public boolean loading;

    public EndlessScrollListener(LinearLayoutManager linearLayoutManager, LoadMoreListener loadMoreListener) {
        super();
        this.mode = 0;
        this.enabled = true;
        this.layoutManager = linearLayoutManager;
        this.callback = loadMoreListener;
    }

    public EndlessScrollListener(LinearLayoutManager linearLayoutManager, MessagesFragmentAction messagesFragmentAction) {
        super();
        this.mode = 1;
        this.layoutManager = linearLayoutManager;
        this.callback = messagesFragmentAction;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (mode) {
            case 0: {
                LinearLayoutManager layoutManager = this.layoutManager;
                int itemCount = layoutManager.getItemCount();
                // Loads more once the scroll position is within four items of the end.
                if (!loading && enabled && itemCount > 0) {
                    int position = layoutManager.findLastVisibleItemPosition();
                    // With 20 items, a last visible position of 16 fires (16 >= 16) and 15 does
                    // not.
                    if (position >= itemCount - 4) {
                        loading = true;
                        ((LoadMoreListener) callback).onLoadMore();
                    }
                }
                return;
            }
            default:
                // Skips callbacks with no vertical movement, such as the one RecyclerView sends
                // after a layout pass.
                if (dy != 0) {
                    LinearLayoutManager layoutManager = this.layoutManager;
                    int itemCount = layoutManager.getItemCount();
                    // The same window as mode 0, written the other way round: 20 <= 16 + 4 fires.
                    if (!loading && !enabled && itemCount != 0 && itemCount <= layoutManager.findLastVisibleItemPosition() + 4) {
                        ((MessagesFragmentAction) callback).invoke();
                        loading = true;
                    }
                }
                return;
        }
    }
}
