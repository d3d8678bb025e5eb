/* Stand-in for the Samsung Pay SDK (vendor-distributed, not served): this machine has no Samsung Pay
 * service, so nothing ever binds and every request reports that the service is not there. */
package com.samsung.android.sdk.samsungpay.v2.service;

import android.os.IInterface;

import com.samsung.android.sdk.samsungpay.v2.PartnerRequest;

public final class ServiceManager {
    /** The user-info request on the bound service. */
    public static void b(ServiceManager manager, RequestType[] types, UserInfoListener listener, IInterface binder, PartnerRequest request) {
        PartnerRequest.notFound(request);
    }
}
