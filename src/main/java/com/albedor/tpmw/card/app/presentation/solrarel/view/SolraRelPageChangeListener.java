/*
 * Forwards ViewPager2 page events of one SolraRelView to its listeners and tabs. Scroll-state
 * changes are passed on without the state value. A page selection is reported to the card
 * listener, a refresh task is posted to the pager, and the matching tab is selected when one
 * exists.
 */
package com.albedor.tpmw.card.app.presentation.solrarel.view;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.solrarel.adapter.SolraRelRefreshTask;

public final class SolraRelPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final SolraRelView solraRel;

    public SolraRelPageChangeListener(SolraRelView solraRel) {
        super();
        this.solraRel = solraRel;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        SolraRelView.OnScrollStateChangedListener listener = this.solraRel.scrollStateListener;

        if (listener != null) {
            listener.onScrollStateChanged();
        }
    }

    @Override
    public final void onPageSelected(int position) {
        // The end item is reported as -1 instead of its position
        if (this.solraRel.cardSelectedListener != null) {
            if (this.solraRel.cardAdapter.isEndItemPosition(position)) {
                this.solraRel.cardSelectedListener.onCardSelected(-1);
            } else {
                this.solraRel.cardSelectedListener.onCardSelected(position);
            }
        }

        // Posting runs the refresh on a later turn of the UI thread's message loop, after this
        // callback returns.
        solraRel.viewPager.post(new SolraRelRefreshTask(solraRel, position, 0));

        TabLayout tabLayout = solraRel.tabLayout;

        // Tabs exist only after updateTabs, which adds one per adapter page with the end page
        // included; e.g. with 3 cards and an end view, position 3 selects the fourth tab.
        if (tabLayout != null && position < tabLayout.getTabCount()) {
            TabLayout.Tab tab = solraRel.tabLayout.getTabAt(position);

            if (tab != null) {
                TabLayout parent = tab.parent;

                if (parent == null) {
                    throw new IllegalArgumentException("Tab not attached to a TabLayout");
                }

                // The second argument set to true also moves the tab indicator to this tab.
                parent.selectTab(tab, true);
            }
        }
    }
}
