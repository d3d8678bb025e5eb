/*
 * Runs one of three deferred actions on a target, picked by the kind code and using the stored
 * position. Kind 0 refreshes the card switcher's adapter items around the position. Kind 1
 * executes a deferred task with the position. Any other kind makes a side sheet settle to the
 * position, but only while its view still exists.
 */
package app.solrarel.adapter;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehaviorAccess;
import com.albedor.tpmw.card.app.presentation.solrarel.view.CardAdapter;
import com.albedor.tpmw.card.app.presentation.solrarel.view.CardConfig;
import com.albedor.tpmw.card.app.presentation.solrarel.view.SolraRelClickConfig;
import com.albedor.tpmw.card.app.presentation.solrarel.view.SolraRelView;
import com.albedor.tpmw.card.app.presentation.solrarel.view.MultipleCardsConfig;

import deferred.DeferredTask;

import java.util.ArrayList;

public final class SolraRelRefreshTask implements Runnable {

    public final int position;

    public final Object target;

    public final int kind;

    public SolraRelRefreshTask(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                CardAdapter adapter = ((SolraRelView) target).cardAdapter;
                SolraRelClickConfig clickConfig = adapter.clickConfig;
                // Without a click config there are no payloads to send, so nothing is refreshed.
                if (clickConfig != null) {
                    int current = position;
                    int previous = current - 1;
                    int next = current + 1;
                    ArrayList items = adapter.items;
                    CardConfig cardConfig = clickConfig.cardConfig;
                    MultipleCardsConfig multipleCardsConfig = clickConfig.multipleCardsConfig;
                    // Each neighbour gets a partial-update payload that matches its item type, so
                    // the bound holder can restyle itself as previous, current or next without a
                    // full rebind; multiple-cards items use their own payload set.
                    if (previous >= 0 && (items.get(previous) instanceof MultipleCardsState)) {
                        adapter.notifyItemChanged(previous, multipleCardsConfig.previous);
                    } else {
                        adapter.notifyItemChanged(previous, cardConfig.previous);
                    }
                    // The end-item check comes first because its payload takes priority over the
                    // item type. For example, a current position of 3 refreshes items 2, 3 and 4.
                    if (adapter.isEndItemPosition(current)) {
                        adapter.notifyItemChanged(current, clickConfig.endItemConfig.current);
                    } else if (items.get(current) instanceof MultipleCardsState) {
                        adapter.notifyItemChanged(current, multipleCardsConfig.current);
                    } else {
                        adapter.notifyItemChanged(current, cardConfig.current);
                    }
                    if (adapter.isEndItemPosition(next)) {
                        adapter.notifyItemChanged(next, clickConfig.endItemConfig.next);
                    } else if (next < items.size() && items.get(next) instanceof MultipleCardsState) {
                        adapter.notifyItemChanged(next, multipleCardsConfig.next);
                    } else {
                        adapter.notifyItemChanged(next, cardConfig.next);
                    }
                }
                return;
            case 1:
                ((DeferredTask) target).execute(position);
                return;
            default:
                // The sheet's view is read through a reference, which may be empty once the view
                // is gone.
                View view = (View) SideSheetBehaviorAccess.viewRef((SideSheetBehavior) target).get();
                // Nothing happens when the sheet holds no view.
                if (view != null) {
                    SideSheetBehaviorAccess.startSettling((SideSheetBehavior) target, view, position, false);
                }
                return;
        }
    }
}
