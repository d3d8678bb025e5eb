/*
 * Horizontal card carousel. A ViewPager2 created in code shows the pages of a CardAdapter, with a
 * CardSpacingDecoration whose spacing is the side-card visible width plus the gap between cards.
 * The view's height is its width minus horizontal padding, times viewSizeAspectRatio, and children
 * are measured to exactly that size. Page selections flow through SolraRelPageChangeListener to
 * the card listener and to an optional TabLayout, which updateTabs fills with one tab per adapter
 * page. Setters for spacing, side width and decorations update the pager in place.
 */
package com.albedor.tpmw.card.app.presentation.solrarel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.w_2;

import com.google.android.material.tabs.TabLayout;
import com.albedor.tpmw.branding.R;

import app.solrarel.adapter.CardSpacingDecoration;
import app.solrarel.adapter.SolraRelPageListener;
import app.solrarel.adapter.SolraRelViewFactory;
import app.transaction.sync.TransactionsDiffCallback;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public class SolraRelView extends LinearLayout {

    public static final int DEFAULT_VALUE = 0;

    public final ViewPager2 viewPager;
    public final CardAdapter cardAdapter;
    public final SolraRelPageChangeListener pageCallback;
    /**
     * Spacing decoration added in the constructor; both spacing setters keep its spacing equal to
     * sideCardMinVisibleWidth + spaceBetweenCards.
     */
    public final CardSpacingDecoration pageChangeListener;
    public TabLayout tabLayout;
    public OnCardSelectedListener cardSelectedListener;
    public OnScrollStateChangedListener scrollStateListener;
    /**
     * Field initializers run after super(), so getContext() is usable here, and both values are
     * set before the constructor body reads them.
     */
    public int sideCardMinVisibleWidth = w_2.Z(getContext(), R.dimen.tpmw_spacing_48);
    public int spaceBetweenCards = w_2.Z(getContext(), R.dimen.tpmw_spacing_24);
    /**
     * Height-to-width ratio applied in onMeasure.
     */
    public double viewSizeAspectRatio;

    public SolraRelView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // E.g. a side width of 120 px and a gap of 60 px give a spacing of 180 px.
        int offsetPx = spaceBetweenCards + sideCardMinVisibleWidth;

        pageChangeListener = new CardSpacingDecoration();
        pageChangeListener.spacing = offsetPx;

        // With this ratio, a 1080 px wide view without padding measures (int)(1080 × 0.6306...) =
        // 681 px high.
        setViewSizeAspectRatio(0.630607476635514);

        SolraRelPageListener listener = new SolraRelPageListener(this);
        cardAdapter = new CardAdapter(listener);

        viewPager = new ViewPager2(context);
        viewPager.setAdapter(cardAdapter);

        viewPager.addItemDecoration(pageChangeListener);
        // Keeps up to three pages on each side of the current one created and laid out, so
        // neighbouring cards are ready during swipes.
        viewPager.setOffscreenPageLimit(3);

        // LinearLayout.LayoutParams that make the pager fill this view.
        LayoutParams params = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        viewPager.setLayoutParams(params);

        pageCallback = new SolraRelPageChangeListener(this);
        viewPager.registerOnPageChangeCallback(pageCallback);

        addView(viewPager);
    }

    /**
     * Only holders created after this call use the new factory; existing single-card holders stay
     * as they are.
     */
    public void setCustomViewHolder(SolraRelViewFactory customViewCreator) {
        Intrinsics.checkNotNullParameter(customViewCreator, "customViewCreator");
        cardAdapter.customViewCreator = customViewCreator;
    }

    public void setTabLayout(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
        updateTabs();
    }

    /**
     * Rebuilds the tabs from scratch: one non-clickable tab per adapter page, end page included,
     * and then selects the current page. Exactly one page hides the tab layout; zero pages add no
     * tab and still show it.
     */
    public final void updateTabs() {
        if (tabLayout != null) {
            tabLayout.removeAllTabs();

            if (cardAdapter.getItemCount() == 1) {
                tabLayout.setVisibility(GONE);
            } else {
                for (int i = 0; i < cardAdapter.getItemCount(); i++) {
                    TabLayout.Tab tab = tabLayout.newTab();
                    tab.view.setClickable(false);
                    // The first tab added is selected, and the current page's tab is selected
                    // right after the loop.
                    tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
                }

                int currentPosition = getCurrentPosition();

                // A pager position with no matching tab leaves the first tab selected.
                if (tabLayout != null && currentPosition < tabLayout.getTabCount()) {
                    TabLayout.Tab tab = tabLayout.getTabAt(currentPosition);

                    if (tab != null) {
                        TabLayout parent = tab.parent;

                        if (parent == null) {
                            throw new IllegalArgumentException("Tab not attached to a TabLayout");
                        }

                        parent.selectTab(tab, true);
                    }
                }

                tabLayout.setVisibility(VISIBLE);
            }
        }
    }

    public void setViewSizeAspectRatio(double viewSizeAspectRatio) {
        this.viewSizeAspectRatio = viewSizeAspectRatio;
    }

    public int getCurrentPosition() {
        return viewPager.getCurrentItem();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // E.g. width 1080 with 32 px padding on each side gives (1080 − 64) × 0.6306... = 640.7,
        // truncated to 640. Width is taken from the spec size whatever its mode.
        final int padding = getPaddingStart() + getPaddingEnd();
        final int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Height follows the card aspect ratio applied to the width without horizontal padding
        final int calculatedHeight = (int) ((measuredWidth - padding) * viewSizeAspectRatio);

        setMeasuredDimension(measuredWidth, calculatedHeight);
        final int childWidthSpec = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY);
        final int childHeightSpec = MeasureSpec.makeMeasureSpec(calculatedHeight, MeasureSpec.EXACTLY);

        // Children get exactly the full width and the computed height.
        measureChildren(childWidthSpec, childHeightSpec);

        // A new SolraRelPageListener is set as the page transformer on each measure pass.
        SolraRelPageListener listener = new SolraRelPageListener(this);
        viewPager.setPageTransformer(listener);

        // With exact specs, the LinearLayout measure keeps the same size as set above.
        super.onMeasure(childWidthSpec, childHeightSpec);
    }

    public void setCurrentItem(int currentPosition) {
        // Always animates the scroll to the page.
        viewPager.setCurrentItem(currentPosition, true);
    }

    public void setOnScrollStateChangedListener(OnScrollStateChangedListener scrollStateListener) {
        this.scrollStateListener = scrollStateListener;
    }

    public void setOnCardSelectedListener(OnCardSelectedListener cardSelectedListener) {
        this.cardSelectedListener = cardSelectedListener;
    }

    /**
     * Stores the view so getItemCount counts it, then announces it as inserted at the last index,
     * e.g. position 3 with 3 cards.
     */
    public void setEndItem(View endItem) {
        Intrinsics.checkNotNullParameter(endItem, "endItem");
        cardAdapter.endItemView = endItem;
        ArrayList items = cardAdapter.items;
        DiffUtil.calculateDiff(new TransactionsDiffCallback(items, items))
                .dispatchUpdatesTo(new AdapterListUpdateCallback(cardAdapter));
        cardAdapter.notifyItemInserted(cardAdapter.getItemCount() - 1);
    }

    /**
     * Removes every decoration through the pager's inner RecyclerView (its first child), including
     * the spacing decoration added in the constructor, then adds itemDecoration if it is not null;
     * passing null leaves no decoration at all.
     */
    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration) {
        // Removes the existing decorations one by one, always taking the first
        while (viewPager.getItemDecorationCount() > 0) {
            RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
            int decorationCount = recyclerView.getItemDecorationCount();
            if (decorationCount <= 0) {
                throw new IndexOutOfBoundsException("0 is an invalid index for size " + decorationCount);
            }
            int currentDecorationCount = recyclerView.getItemDecorationCount();
            if (currentDecorationCount <= 0) {
                throw new IndexOutOfBoundsException("0 is an invalid index for size " + currentDecorationCount);
            }
            recyclerView.removeItemDecoration(recyclerView.getItemDecorationAt(0));
        }

        if (itemDecoration != null) {
            viewPager.addItemDecoration(itemDecoration);
        }
    }

    public void setSpaceBetweenCards(@Px int spaceBetweenCards) {
        this.spaceBetweenCards = spaceBetweenCards;
        // Invalidating makes the pager re-query item offsets, so the new spacing shows right away.
        pageChangeListener.spacing = sideCardMinVisibleWidth + this.spaceBetweenCards;
        viewPager.invalidateItemDecorations();
    }

    public void setSideCardMinVisibleWidth(@Px int sideCardMinVisibleWidth) {
        this.sideCardMinVisibleWidth = sideCardMinVisibleWidth;
        pageChangeListener.spacing = this.sideCardMinVisibleWidth + spaceBetweenCards;
        viewPager.invalidateItemDecorations();
    }

    /**
     * Receives the selected page's position, or -1 for the end page.
     */
    public interface OnCardSelectedListener {
        void onCardSelected(int position);
    }

    /**
     * Called on each scroll-state change; the state itself is not passed.
     */
    public interface OnScrollStateChangedListener {
        void onScrollStateChanged();

    }

    public interface SolraRelListener {

    }

}
