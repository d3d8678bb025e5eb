/*
 * Handles card-switcher callbacks for CardListFragment, receiving one card or a list of cards plus
 * a position, with switchIndex choosing among six behaviours. Index 0 opens card details for the
 * card's id, and index 3 opens the replacement-card screen for the first card of a list. Indices
 * 1, 2 and 4, and any other value, move the switcher in the fragment's binding to the given
 * position. Every branch returns Unit.
 */
package app.cards.list;

import android.content.Context;
import android.content.Intent;

import app.util3.AppUtils;

import binding.CardListBinding;

import com.albedor.sxb.app.features.fenroRia.presentation.SxbReplacementCardActivity;
import com.albedor.sxb.carddetails.presentation.SxbCardDetailsActivity;
import com.albedor.tpmw.card.TpmwCard;
import com.albedor.tpmw.card.app.presentation.solrarel.view.SolraRelView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class SolraRelCallback implements Function2 {
    public final int switchIndex;
    public final CardListFragment fragment;

    public SolraRelCallback(CardListFragment cardListFragment, int switchIndex) {
        this.switchIndex = switchIndex;
        this.fragment = cardListFragment;
    }

    @Override
    public final Object invoke(Object card, Object cardIndex) {
        Unit unit = Unit.INSTANCE;
        CardListFragment fragment = this.fragment;
        switch (this.switchIndex) {
            case 0: {
                TpmwCard card2 = (TpmwCard) card;
                ((Integer) cardIndex).intValue();
                Intrinsics.checkNotNullParameter(card2, "card");
                int n = SxbCardDetailsActivity.DEFAULT_FLAGS;
                // requireContext throws IllegalStateException if the fragment isn't attached.
                // AppUtils builds the details intent from that context and the card id.
                fragment.startActivity(AppUtils.createCardDetailsIntent(fragment.requireContext(), card2.id));
                return unit;
            }
            case 1: {
                TpmwCard card2 = (TpmwCard) card;
                int n2 = (Integer) cardIndex;
                Intrinsics.checkNotNullParameter(card2, "<unused var>");
                // checkNotNull throws NullPointerException if the fragment's binding is null when
                // the callback fires; the same check guards each switcher branch.
                CardListBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((SolraRelView) binding.store.yearSelectedStyle).setCurrentItem(n2);
                return unit;
            }
            case 2: {
                List cards = (List) card;
                int n3 = (Integer) cardIndex;
                Intrinsics.checkNotNullParameter(cards, "<unused var>");
                CardListBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((SolraRelView) binding.store.yearSelectedStyle).setCurrentItem(n3);
                return unit;
            }
            case 3: {
                List cards = (List) card;
                ((Integer) cardIndex).intValue();
                Intrinsics.checkNotNullParameter(cards, "cards");
                int n4 = SxbReplacementCardActivity.DEFAULT_INDEX;
                Context context = fragment.requireContext();
                // first throws NoSuchElementException on an empty list. Only the first card's id
                // is sent, under the cardId extra that CardClickListener's index-0 branch also
                // uses.
                String cardId = ((TpmwCard) kotlin.collections.CollectionsKt.first(cards)).id;
                Intent intent = new Intent(context, SxbReplacementCardActivity.class);
                intent.putExtra("cardId", cardId);
                // Started directly with startActivity, whereas CardClickListener's index-0 branch
                // passes its intent to the fragment's e0.
                fragment.startActivity(intent);
                return unit;
            }
            case 4: {
                List cards = (List) card;
                int n5 = (Integer) cardIndex;
                Intrinsics.checkNotNullParameter(cards, "<unused var>");
                CardListBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((SolraRelView) binding.store.yearSelectedStyle).setCurrentItem(n5);
                return unit;
            }
        }
        // The default branch serves index 5 from SolraRelViewFactory and any other unmatched
        // value, moving the switcher to the given position.
        TpmwCard card2 = (TpmwCard) card;
        int n6 = (Integer) cardIndex;
        Intrinsics.checkNotNullParameter(card2, "<unused var>");
        CardListBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        ((SolraRelView) binding.store.yearSelectedStyle).setCurrentItem(n6);
        return unit;
    }
}
