/*
 * Supplies a Huawei Pay card record on request. Every kind builds a CardRecord for HUAWEI_PAY and
 * runs CardRecord.stepC, then calls HuaweiPayHandler.completeRequest on the handler stored as the
 * owner's payload. It then runs CardRecord.stepA and returns the record. Kinds 0 to 2 and the
 * default differ only in how they step CardResultListener's counters.
 */
package app.crypto3;

import app.core.model.PaymentProvider;
import app.core.model.ProviderConfig;
import app.core.model.ResultProvider;

public final class ResultSupplier implements ResultProvider {

    /**
     * Any int is accepted; values outside 0 to 2 take the default branch.
     */
    public final int kind;

    public final CardResultListener owner;

    public ResultSupplier(CardResultListener owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * The provider config is not stored, and this constructor always yields kind 1.
     */
    public ResultSupplier(CardResultListener owner, ProviderConfig supplier) {
        this.kind = 1;
        this.owner = owner;
    }

    @Override
    public final Object getResult() {
        int kind = this.kind;
        CardResultListener owner = this.owner;
        switch (kind) {
            case 0: {
                CardRecord record = new CardRecord();
                record.setCard(PaymentProvider.HUAWEI_PAY);
                CardRecord.stepC();
                // owner.payload must be a HuaweiPayHandler, or this cast throws
                // ClassCastException; each branch keeps the same order of stepC, completeRequest
                // and stepA.
                HuaweiPayHandler.completeRequest((HuaweiPayHandler) owner.payload);
                CardRecord.stepA();
                int step = CardResultListener.sequenceState + 0x5d;
                CardResultListener.sequence = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                return record;
            }
            case 1: {
                CardRecord record = new CardRecord();
                record.setCard(PaymentProvider.HUAWEI_PAY);
                CardRecord.stepC();
                HuaweiPayHandler.completeRequest((HuaweiPayHandler) owner.payload);
                CardRecord.stepA();
                int step = CardResultListener.sequenceState + 0x5f;
                CardResultListener.sequence = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                return record;
            }
            case 2: {
                CardRecord record = new CardRecord();
                record.setCard(PaymentProvider.HUAWEI_PAY);
                CardRecord.stepC();
                HuaweiPayHandler.completeRequest((HuaweiPayHandler) owner.payload);
                CardRecord.stepA();
                // Kind 2 steps the counter without a parity check: sequence becomes (sequenceState
                // + 23) % 128.
                CardResultListener.sequence = (CardResultListener.sequenceState + 0x17) % 128;
                return record;
            }
            default: {
                CardRecord record = new CardRecord();
                record.setCard(PaymentProvider.HUAWEI_PAY);
                CardRecord.stepC();
                HuaweiPayHandler.completeRequest((HuaweiPayHandler) owner.payload);
                CardRecord.stepA();
                // The default branch reads sequence and writes sequenceState, the reverse of the
                // other kinds.
                int step = CardResultListener.sequence + 0x5b;
                CardResultListener.sequenceState = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                return record;
            }
        }
    }
}
