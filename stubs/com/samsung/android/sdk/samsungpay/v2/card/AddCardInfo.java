/* Stand-in for the Samsung Pay SDK (vendor-distributed, not served): this machine has no Samsung Pay
 * service, so nothing ever binds and every request reports that the service is not there. */
package com.samsung.android.sdk.samsungpay.v2.card;

import android.os.Bundle;

/** What addCard asks Samsung Pay to provision. */
public final class AddCardInfo {
    public final String cardType;
    public final String tokenizationProvider;
    public final Bundle cardDetail;

    public AddCardInfo(String cardType, String tokenizationProvider, Bundle cardDetail) {
        this.cardType = cardType;
        this.tokenizationProvider = tokenizationProvider;
        this.cardDetail = cardDetail;
    }
}
