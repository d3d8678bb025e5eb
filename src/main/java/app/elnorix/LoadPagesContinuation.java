/*
 * Resume point for CardTokenRepository.fetchToken. It keeps the resumed value and calls fetchToken
 * again with a null first argument and itself.
 */
package app.elnorix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadPagesContinuation extends ContinuationImpl {
    /**
     * Value or failure this continuation was resumed with.
     */
    public Object result;
    /**
     * State index that fetchToken reads on re-entry.
     */
    public int label;
    public final CardTokenRepository owner;

    public LoadPagesContinuation(CardTokenRepository cardTokenRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = cardTokenRepository;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        this.result = it;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchToken(null, this);
    }
}
