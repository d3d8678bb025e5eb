/*
 * Feeds ViewPager2 with card pages. Each entry in items becomes a single-card page (view type
 * 2000) or a two-card page (3000), and an optional endItemView adds one more page after them
 * (1000). getItemViewType picks the type from the entry's class, onCreateViewHolder builds the
 * matching SolraRelItemHolder, and both bind paths delegate to that holder. Partial rebinds pass
 * SolraRelConfig payloads down to the holder instead of rebinding in full. The end page counts
 * only while endItemView is non-null, and isEndItemPosition, getItemCount and getItemViewType all
 * rely on that same test.
 */
package com.albedor.tpmw.card.app.presentation.solrarel.view;

import kotlin.NoWhenBranchMatchedException;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.albedor.tpmw.card.app.R;
import com.albedor.tpmw.card.app.presentation.image.view.TpmwCardImageView;

import binding.LayoutBinding;
import app.config2.MultiplexedHandler;
import app.solrarel.adapter.SolraRelItemFactory;
import app.solrarel.adapter.SolraRelItemHolder;
import app.solrarel.adapter.SolraRelPageListener;
import app.solrarel.adapter.SolraRelViewFactory;
import app.solrarel.adapter.LabelProvider;
import app.solrarel.adapter.MultipleCardsState;
import app.solrarel.adapter.OneCardState;
import kotlin.jvm.internal.Intrinsics;
import app.di.definitions.MultiActionHandler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class CardAdapter extends RecyclerView.Adapter {

    public final SolraRelPageListener host;

    /**
     * Page entries in order; each must be a OneCardState or a MultipleCardsState, or
     * getItemViewType throws NoWhenBranchMatchedException.
     */
    public final ArrayList items;

    public final LinkedHashMap itemsById;

    /**
     * Builds holders for single-card pages; SolraRelView.setCustomViewHolder replaces it, which
     * affects only holders created afterwards.
     */
    public SolraRelViewFactory customViewCreator;

    /**
     * Its solraRel adapter is the one handed to two-card holders and to their image-shown
     * callback.
     */
    public final SolraRelItemFactory twoCardsFactory;

    public SolraRelClickConfig clickConfig;
    /**
     * When non-null, this view is shown as one extra page after all entries of items.
     */
    public View endItemView;

    public int lastSelectedPosition;

    /** Size code the card images are loaded in: 3, the full-card size the card views load. */
    public int size = 3;

    public CardAdapter(SolraRelPageListener host) {
        super();
        this.host = host;
        this.items = new ArrayList();
        this.itemsById = new LinkedHashMap();
        this.customViewCreator = new SolraRelItemFactory(this);
        this.twoCardsFactory = new SolraRelItemFactory(this);
    }

    /**
     * True only for the last index and only when an end view is set; e.g. 3 entries plus an end
     * view give a count of 4, so position 3 is the end page.
     */
    public final boolean isEndItemPosition(int position) {
        return endItemView != null && getItemCount() - 1 == position;
    }

    @Override
    public final int getItemCount() {
        return endItemView != null ? items.size() + 1 : items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        int type;
        // Same test as isEndItemPosition, written against items.size() because the end page always
        // sits right after the entries.
        boolean isEndItemPosition = position == items.size() && endItemView != null;

        if (isEndItemPosition) {
            type = 1000;
        } else {
            LabelProvider item = (LabelProvider) items.get(position);

            if (item instanceof OneCardState) {
                type = 2000;
            } else {
                if (!(item instanceof MultipleCardsState)) {
                    throw new NoWhenBranchMatchedException();
                }

                type = 3000;
            }
        }

        return type;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        SolraRelItemHolder holder;

        switch (viewType) {
            case 1000:
                // The one end view becomes the holder's view; checkNotNull throws if endItemView
                // was cleared after this type was chosen.
                View view = endItemView;
                Intrinsics.checkNotNull(view);
                holder = new CardItemViewHolder(view);
                break;
            case 2000:
                holder = customViewCreator.createView(parent);
                break;
            case 3000:
                SolraRelItemFactory factory = twoCardsFactory;
                // attachToRoot is false because RecyclerView attaches the item view itself.
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_two_cards_switcher_item, parent, false);
                // Tracks the id of the view being looked up so a missing one can be reported
                int missingViewId = R.id.cardFrame;
                // Views are looked up in the order cardFrame, primary, secondary, and
                // missingViewId holds the id being checked, so the first absent one is named in
                // the exception below; cardFrame is only checked for presence.
                if ((TpmwCardImageView) ViewBindings.findChildViewById(itemView, missingViewId) != null) {
                    missingViewId = R.id.cardImagePrimary;
                    TpmwCardImageView primaryImage = (TpmwCardImageView) ViewBindings.findChildViewById(itemView, missingViewId);
                    if (primaryImage != null) {
                        missingViewId = R.id.cardImageSecondary;
                        TpmwCardImageView secondaryImage = (TpmwCardImageView) ViewBindings.findChildViewById(itemView, missingViewId);
                        if (secondaryImage != null) {
                            ConstraintLayout root = (ConstraintLayout) itemView;
                            LayoutBinding binding = new LayoutBinding(10, root, primaryImage, secondaryImage);
                            CardAdapter adapter = factory.solraRel;
                            MultipleCardsViewHolder twoCardsHolder = new MultipleCardsViewHolder(adapter, binding);
                            holder = twoCardsHolder;
                            // The image-shown listener is set on the secondary image only.
                            MultiplexedHandler imageShownCallback = new MultiplexedHandler(2, adapter, holder);
                            ((TpmwCardImageView) twoCardsHolder.binding.secondaryView)
                                    .setOnImageShownListener(new MultiActionHandler(imageShownCallback, 10));
                            return holder;
                        }
                    }
                }
                String missingMessage = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingViewId));
                throw new NullPointerException(missingMessage);
            default:
                String message = "Unknown view type " + viewType;
                throw new IllegalStateException(message);
        }

        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SolraRelItemHolder itemHolder = (SolraRelItemHolder) holder;
        Intrinsics.checkNotNullParameter(itemHolder, "holder");
        itemHolder.bindItem(position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        SolraRelItemHolder itemHolder = (SolraRelItemHolder) holder;
        Intrinsics.checkNotNullParameter(itemHolder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");

        // Empty payloads mean a full rebind. Otherwise only SolraRelConfig payloads are
        // applied, and any other payload is ignored.
        if (payloads.isEmpty()) {
            itemHolder.bindItem(position);
        } else {
            for (Object payload : payloads) {
                // Each matching payload is applied in list order, so two configs in one batch bind
                // the holder twice.
                if (payload instanceof SolraRelConfig) {
                    itemHolder.bindCardItem(position, (SolraRelConfig) payload);
                }
            }
        }
    }
}
