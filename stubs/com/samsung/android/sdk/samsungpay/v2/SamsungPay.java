/* Stand-in for the Samsung Pay SDK (vendor-distributed, not served): this machine has no Samsung Pay
 * service, so nothing ever binds and every request reports that the service is not there. */
package com.samsung.android.sdk.samsungpay.v2;

import android.content.Context;
import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public final class SamsungPay extends SpaySdk {
    /** Status that getSamsungPayStatus gives here: Samsung Pay is not supported on this device. */
    public static final int SPAY_NOT_SUPPORTED = 0;

    public SamsungPay(Context context, PartnerInfo partnerInfo) {
        super(context, partnerInfo);
    }

    public void getSamsungPayStatus(StatusListener listener) {
        listener.onSuccess(SPAY_NOT_SUPPORTED, new Bundle());
    }

    public void getWalletInfo(List<String> keys, StatusListener listener) {
        listener.onFail(ERROR_NO_SERVICE, new Bundle());
    }

    /** Would open the Samsung Pay update page; there is no Samsung Pay app here. */
    public void goToUpdatePage() {
    }

    /** Would open Samsung Pay's activation; there is no Samsung Pay app here. */
    public void activateSamsungPay() {
    }

    /** The status request on the bound service. */
    public static void g(SamsungPay pay, IInterface binder, PartnerRequest request) {
        PartnerRequest.notFound(request);
    }
}
