/*
 * Resume point for CardTokenRepository.refreshToken. It stores the resumed value and re-enters
 * refreshToken with itself.
 */
package app.elnorix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LockscreenContinuation extends ContinuationImpl {
    /**
     * Extra slots on the continuation for refreshToken to fill; nothing in this class reads them.
     */
    public Object savedObject;
    public String savedString;
    /**
     * Value or failure this continuation was resumed with.
     */
    public Object result;
    public int label;
    public final CardTokenRepository owner;

    public LockscreenContinuation(CardTokenRepository cardTokenRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = cardTokenRepository;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        this.result = it;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshToken(null, this);
    }
}
