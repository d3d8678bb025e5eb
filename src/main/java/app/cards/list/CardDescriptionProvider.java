/*
 * Builds content-description text for a group of several cards in one of three variants chosen by
 * switchIndex: 0 uses the previous-multiple-cards string, 1 the current one, and any other value
 * the next one. Each variant fills its localized template with the name of the first card in the
 * list, taken from CardListFragment.getCardName. SolraRelViewFactory creates one instance per
 * variant and pairs each with a SolraRelCallback in the multiple-cards config.
 */
package app.cards.list;

import com.albedor.sxb.app.R;
import com.albedor.tpmw.card.TpmwCard;
import com.albedor.tpmw.ui.components.util.StringConfig;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class CardDescriptionProvider
implements Function1 {
    public final int switchIndex;
    public final CardListFragment fragment;

    public CardDescriptionProvider(CardListFragment cardListFragment, int switchIndex) {
        this.switchIndex = switchIndex;
        this.fragment = cardListFragment;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.switchIndex;
        // The argument is cast to List before the null check, so a non-List input fails with
        // ClassCastException rather than the named-parameter error.
        List cards = (List) object;
        switch (n) {
            default: {
                Intrinsics.checkNotNullParameter(cards, "cards");
                int resId = R.string.sxb_solraRel_nextMultipleCards_contentDescription;
                String text = new StringConfig(resId, 2, null).getText();
                Object[] args = new Object[1];
                // first throws NoSuchElementException on an empty list, so callers must pass at
                // least one card. For example, [A, B] yields the template filled with A's name.
                TpmwCard card = (TpmwCard) kotlin.collections.CollectionsKt.first(cards);
                // The fragment is only null-checked here; getCardName is called statically.
                this.fragment.getClass();
                args[0] = CardListFragment.getCardName(card);
                // The template takes one argument. A template with a second placeholder would make
                // String.format throw MissingFormatArgumentException.
                return String.format(text, Arrays.copyOf(args, 1));
            }
            case 1: {
                Intrinsics.checkNotNullParameter(cards, "cards");
                int resId = R.string.sxb_solraRel_currentMultipleCards_contentDescription;
                String text = new StringConfig(resId, 2, null).getText();
                Object[] args = new Object[1];
                TpmwCard card = (TpmwCard) kotlin.collections.CollectionsKt.first(cards);
                this.fragment.getClass();
                args[0] = CardListFragment.getCardName(card);
                return String.format(text, Arrays.copyOf(args, 1));
            }
            // Index 0 continues to the previous-cards variant below.
            case 0: 
        }
        Intrinsics.checkNotNullParameter(cards, "cards");
        int resId = R.string.sxb_solraRel_previousMultipleCards_contentDescription;
        String text = new StringConfig(resId, 2, null).getText();
        Object[] args = new Object[1];
        TpmwCard card = (TpmwCard) kotlin.collections.CollectionsKt.first(cards);
        this.fragment.getClass();
        args[0] = CardListFragment.getCardName(card);
        return String.format(text, Arrays.copyOf(args, 1));
    }
}
