/*
 * Holds resumption state for CardRepository.applySaveResults; invokeSuspend stores the value it is
 * resumed with and re-enters that method, passing this object.
 */
package app.cards.trxs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public final class UnblockCardTrxsContinuation extends ContinuationImpl {
    public CardRepository ownerRef;
    public HashMap unblockedMap;
    public Object result;
    public int label;
    public final CardRepository owner;

    public UnblockCardTrxsContinuation(CardRepository cardRepo, Continuation continuation) {
        super(continuation);
        this.owner = cardRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags this as a resume, which is why null can stand in for the map
        // argument.
        this.label |= 0x80000000;
        Object obj2 = CardRepository.applySaveResults(owner, null, this);
        return obj2;
    }
}
