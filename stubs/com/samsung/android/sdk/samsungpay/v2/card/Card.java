/* Stand-in for the Samsung Pay SDK (vendor-distributed, not served): this machine has no Samsung Pay
 * service, so nothing ever binds and every request reports that the service is not there. */
package com.samsung.android.sdk.samsungpay.v2.card;

import android.os.Bundle;

import com.samsung.android.sdk.samsungpay.v2.SpaySdk;

/** A card in Samsung Pay. */
public final class Card {
    public final String cardId;
    public final String cardStatus;
    public final SpaySdk.Brand cardBrand;
    public final Bundle cardInfo;

    public Card(String cardId, String cardStatus, SpaySdk.Brand cardBrand, Bundle cardInfo) {
        this.cardId = cardId;
        this.cardStatus = cardStatus;
        this.cardBrand = cardBrand;
        this.cardInfo = cardInfo;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public SpaySdk.Brand getCardBrand() {
        return cardBrand;
    }

    public Bundle getCardInfo() {
        return cardInfo;
    }
}
