/*
 * Swaps the single footer row of a MessageListAdapter, which sits at position messages.size()
 * after the last message. Mode 0 turns the loading footer into the end-of-list footer, and any
 * other mode does the reverse. Each flag change is paired with a notify call at that same
 * position, so RecyclerView sees one row removed and one inserted.
 */
package decoration2;

import java.util.ArrayList;

public final class FooterToggleRunnable implements Runnable {
    public final int mode;
    public final MessageListAdapter adapter;

    public FooterToggleRunnable(MessageListAdapter messageListAdapter, int mode) {
        this.mode = mode;
        this.adapter = messageListAdapter;
    }

    @Override
    public final void run() {
        switch (mode) {
            // Flags are written before their notify calls because getItemViewType reads them when
            // the row is rebound.
            case 0:
                MessageListAdapter adapter = this.adapter;
                adapter.showProgress = false;
                ArrayList<Object> arrayList = adapter.messages;
                adapter.notifyItemRemoved(arrayList.size());
                adapter.showEndOfList = true;
                adapter.notifyItemInserted(arrayList.size());
                return;
            default:
                MessageListAdapter adapter2 = this.adapter;
                adapter2.showProgress = true;
                ArrayList<Object> arrayList2 = adapter2.messages;
                adapter2.notifyItemInserted(arrayList2.size());
                adapter2.showEndOfList = false;
                adapter2.notifyItemRemoved(arrayList2.size());
                return;
        }
    }
}
