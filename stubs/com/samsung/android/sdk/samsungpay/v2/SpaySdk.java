/* Stand-in for the Samsung Pay SDK (vendor-distributed, not served): this machine has no Samsung Pay
 * service, so nothing ever binds and every request reports that the service is not there. */
package com.samsung.android.sdk.samsungpay.v2;

import android.content.Context;

public abstract class SpaySdk {
    /** Code that the stand-in reports to a listener's onFail: no Samsung Pay service on this device. */
    public static final int ERROR_NO_SERVICE = -1;

    public enum Brand { VISA, MASTERCARD, AMERICANEXPRESS, DISCOVER, PAGOBANCOMAT }

    public enum ServiceType { APP2APP }

    public final Context context;
    public final PartnerInfo partnerInfo;

    protected SpaySdk(Context context, PartnerInfo partnerInfo) {
        this.context = context;
        this.partnerInfo = partnerInfo;
    }
}
