/*
 * Supplies for CardListFragment either the full click setup of the card switcher or a click
 * listener, chosen by switchIndex. For any index other than 0 it combines three single-card item
 * configs and three multiple-card item configs, each pairing a name or description source with a
 * SolraRelCallback, into one SolraRelClickConfig. Index 0 returns a DispatchingClickListener for
 * the fragment, built with 20. Each call builds new objects and nothing is cached.
 */
package app.cards.list;

import app.di.definitions.DispatchFunction;
import app.di.definitions.ScreenActionHandler;
import app.input.DispatchingClickListener;

import com.albedor.tpmw.card.app.presentation.solrarel.view.CardConfig;
import com.albedor.tpmw.card.app.presentation.solrarel.view.CardItemConfig;
import com.albedor.tpmw.card.app.presentation.solrarel.view.SolraRelClickConfig;
import com.albedor.tpmw.card.app.presentation.solrarel.view.MultipleCardsConfig;
import com.albedor.tpmw.card.app.presentation.solrarel.view.MultipleCardsItemConfig;
import kotlin.jvm.functions.Function0;

public final class SolraRelViewFactory
implements Function0 {
    public final int switchIndex;
    public final CardListFragment fragment;

    public SolraRelViewFactory(CardListFragment cardListFragment, int switchIndex) {
        this.switchIndex = switchIndex;
        this.fragment = cardListFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.switchIndex) {
            default: {
                CardListFragment fragment = this.fragment;
                // The three single-card configs all use getCardName but take SolraRelCallback
                // actions 5, 0 and 1. Only the second one, action 0, opens card details; the first
                // and third only move the switcher.
                ScreenActionHandler cardName = new ScreenActionHandler(1, fragment, CardListFragment.class, "getCardName", "getCardName(Lcom/albedor/tpmw/card/TpmwCard;)Ljava/lang/String;", 0, 4);
                DispatchFunction dispatchFunction = new DispatchFunction(11);
                SolraRelCallback callback = new SolraRelCallback(fragment, 5);
                CardItemConfig cardItemConfig = new CardItemConfig(cardName, dispatchFunction, callback);
                // The method name and JVM descriptor of getCardName are plain strings here, so
                // they don't follow a rename or a signature change of that method.
                ScreenActionHandler cardName2 = new ScreenActionHandler(1, fragment, CardListFragment.class, "getCardName", "getCardName(Lcom/albedor/tpmw/card/TpmwCard;)Ljava/lang/String;", 0, 5);
                DispatchFunction dispatchFunction2 = new DispatchFunction(12);
                SolraRelCallback callback2 = new SolraRelCallback(fragment, 0);
                CardItemConfig cardItemConfig2 = new CardItemConfig(cardName2, dispatchFunction2, callback2);
                ScreenActionHandler cardName3 = new ScreenActionHandler(1, fragment, CardListFragment.class, "getCardName", "getCardName(Lcom/albedor/tpmw/card/TpmwCard;)Ljava/lang/String;", 0, 6);
                DispatchFunction dispatchFunction3 = new DispatchFunction(10);
                SolraRelCallback callback3 = new SolraRelCallback(fragment, 1);
                CardItemConfig cardItemConfig3 = new CardItemConfig(cardName3, dispatchFunction3, callback3);
                // CardConfig takes the three item configs by position, and so does
                // MultipleCardsConfig below. Swapping arguments would attach the wrong callback to
                // a switcher slot.
                CardConfig cardConfig = new CardConfig(cardItemConfig, cardItemConfig2, cardItemConfig3);
                CardDescriptionProvider description = new CardDescriptionProvider(fragment, 0);
                SolraRelCallback callback4 = new SolraRelCallback(fragment, 2);
                // Description variant 0 (previous cards) pairs with callback index 2, which only
                // moves the switcher.
                MultipleCardsItemConfig multipleItem = new MultipleCardsItemConfig(description, callback4);
                CardDescriptionProvider description2 = new CardDescriptionProvider(fragment, 1);
                SolraRelCallback callback5 = new SolraRelCallback(fragment, 3);
                // Description variant 1 (current cards) pairs with callback index 3, the
                // replacement-card launcher. Variant 2 (next cards) pairs with index 4, which
                // moves the switcher.
                MultipleCardsItemConfig multipleItem2 = new MultipleCardsItemConfig(description2, callback5);
                CardDescriptionProvider description3 = new CardDescriptionProvider(fragment, 2);
                SolraRelCallback callback6 = new SolraRelCallback(fragment, 4);
                MultipleCardsItemConfig multipleItem3 = new MultipleCardsItemConfig(description3, callback6);
                MultipleCardsConfig multipleCardsConfig = new MultipleCardsConfig(multipleItem, multipleItem2, multipleItem3);
                return new SolraRelClickConfig(cardConfig, multipleCardsConfig);
            }
            // Index 0 continues to the listener branch below.
            case 0: 
        }
        CardListFragment fragment = this.fragment;
        // A new listener tied to this fragment is returned on each call.
        return new DispatchingClickListener(fragment, 20);
    }
}
