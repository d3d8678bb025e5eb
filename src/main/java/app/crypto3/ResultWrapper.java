/*
 * Wraps another ResultProvider and returns its result cast to CardInfo2 when kind is 0, or to
 * String otherwise. Around the delegated call it advances the static state counters of
 * CardInfoCallback or ChainedCallback, depending on kind.
 */
package app.crypto3;

import com.fensatia.sdk.internal.V1_2;

import app.core.card.CardInfo2;
import app.core.model.ResultProvider;

public final class ResultWrapper implements ResultProvider {
    /**
     * 0 selects the CardInfo2 branch; every other value selects the String branch.
     */
    public final int kind;
    public final ResultProvider source;

    public ResultWrapper(ResultProvider source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object getResult() {
        switch (this.kind) {
            case 0: {
                int inputCopyA = CardInfoCallback.currentState;
                CardInfoCallback.lastState = V1_2.r(inputCopyA & ~0x13 | ~inputCopyA & 0x13, ~-(-((inputCopyA & 0x13) << 1)), 1, 128);
                // A delegate result that is not a CardInfo2 makes this cast throw
                // ClassCastException.
                CardInfo2 number = (CardInfo2) this.source.getResult();
                int next = CardInfoCallback.lastState + 46;
                // ~next + 2 * next equals next - 1, so currentState becomes (lastState + 45) %
                // 128; for example, lastState 10 gives 55.
                CardInfoCallback.currentState = (~next + (next << 1)) % 128;
                return number;
            }
            default: {
                ResultProvider delegate = this.source;
                int state = ChainedCallback.currentState;
                int masked = state & 0x23;
                // (state & 0x23) + (state | 0x23) equals state + 0x23, so lastState becomes (state
                // + 35) % 128; for example, state 100 gives 7.
                int next = masked + (state ^ 0x23 | masked);
                ChainedCallback.lastState = next % 128;
                int parity = next % 2;
                String url = (String) delegate.getResult();
                if (parity == 0) {
                    int trap = 51 / 0;
                }
                int last = ChainedCallback.lastState;
                // XOR plus twice the AND equals addition, so this is last + 73; for example, last
                // 7 gives 80.
                int following = (last ^ 0x49) + ((last & 0x49) << 1);
                ChainedCallback.currentState = following % 128;
                if (following % 2 != 0) {
                    int trap = 8 / 0;
                }
                return url;
            }
        }
    }
}
