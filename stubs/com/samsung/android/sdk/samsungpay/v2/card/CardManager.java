/* Stand-in for the Samsung Pay SDK (vendor-distributed, not served): this machine has no Samsung Pay
 * service, so nothing ever binds and every request reports that the service is not there. */
package com.samsung.android.sdk.samsungpay.v2.card;

import android.content.Context;
import android.os.Bundle;
import android.os.IInterface;

import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.PartnerRequest;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;

public final class CardManager extends SpaySdk {
    public CardManager(Context context, PartnerInfo partnerInfo) {
        super(context, partnerInfo);
    }

    public void getAllCards(Bundle filter, GetCardListener listener) {
        listener.onFail(ERROR_NO_SERVICE, new Bundle());
    }

    public void addCard(AddCardInfo info, AddCardListener listener) {
        listener.onFail(ERROR_NO_SERVICE, new Bundle());
    }

    /** The card request on the bound service. */
    public static void g(CardManager manager, Card card, IInterface binder, PartnerRequest request) {
        PartnerRequest.notFound(request);
    }
}
