/* Stand-in for the Samsung Pay SDK (vendor-distributed, not served): this machine has no Samsung Pay
 * service, so nothing ever binds and every request reports that the service is not there. */
package com.samsung.android.sdk.samsungpay.v2;

import android.os.Bundle;

public final class PartnerInfo {
    public final String serviceId;
    public final Bundle data;

    public PartnerInfo(String serviceId, Bundle data) {
        this.serviceId = serviceId;
        this.data = data;
    }
}
