package app.cards;

import kotlin.jvm.functions.Function0;

/**
 * A card's click callback: the action that a click on the card runs (DispatchingClickListener
 * kind 25 invokes it).
 */
public class CardCallback {
    public final Function0 action;

    public CardCallback(Function0 action) {
        this.action = action;
    }
}
