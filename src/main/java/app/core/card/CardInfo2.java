package app.core.card;

import app.core.model.PaymentProvider;

/**
 * A wallet's status of one card, as the wallet flows hand it to their callback: the wallet's
 * provider, whether the card is in the wallet, the token reference id it was asked under, a label,
 * and the wallet's status code. CardRecord holds it (Huawei Pay's ResultSupplier, Google Pay's
 * StateChangeAction); DigitizationUtils reads it under its own names, the defaults below.
 */
public interface CardInfo2 {
    PaymentProvider getCard();

    boolean isEnabled();

    String getName();

    String getLabel();

    int getCount();

    default PaymentProvider getProvider() {
        return getCard();
    }

    default boolean isActive() {
        return isEnabled();
    }

    default int getStatusCode() {
        return getCount();
    }

    default String getTokenReferenceId() {
        return getName();
    }

    /** The wallet that answered the status, as the Samsung Pay card service reads it. */
    default PaymentProvider getWalletProvider() {
        return getCard();
    }

    /** The Samsung Pay digitization status (ENROLLED, ACTIVE, ...), which the wallet gives as the label. */
    default String getSpayDigitizationStatus() {
        return getLabel();
    }

    /** The status in one line (wallet, active, code, token reference, label). */
    default String getDetails() {
        return getCard() + " active=" + isEnabled() + " code=" + getCount() + " token=" + getName() + " label=" + getLabel();
    }
}
