/*
 * Holds resumption state for CardRepository.removeDeletedCards; invokeSuspend stores the value it
 * is resumed with and re-enters that method with this object.
 */
package app.cards.trxs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public final class TpmwCardsContinuation extends ContinuationImpl {
    public CardRepository ownerRef;
    public ArrayList cardList;
    public Object result;
    public int label;
    public final CardRepository owner;

    public TpmwCardsContinuation(CardRepository cardRepo, Continuation continuation) {
        super(continuation);
        this.owner = cardRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, and null replaces the CardsState argument because the
        // method is re-entered rather than started over.
        this.label |= 0x80000000;
        Object thiz = CardRepository.removeDeletedCards(owner, null, this);
        return thiz;
    }
}
