/*
 * Holds resumption state for CardRepository.applyLoadResults: invokeSuspend stores the value it is
 * resumed with and re-enters that method, passing this object as the continuation.
 */
package app.cards.trxs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public final class BlockCardTrxsContinuation extends ContinuationImpl {
    public CardRepository ownerRef;
    public HashMap blockedMap;
    public Object result;
    public int label;
    public final CardRepository owner;

    public BlockCardTrxsContinuation(CardRepository cardRepo, Continuation continuation) {
        super(continuation);
        this.owner = cardRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resume of this object, and null stands in for the map
        // because the method is re-entered rather than started over.
        this.label |= 0x80000000;
        Object obj3 = CardRepository.applyLoadResults(owner, null, this);
        return obj3;
    }
}
