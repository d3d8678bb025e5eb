/* Stand-in for the Samsung Pay SDK (vendor-distributed, not served): this machine has no Samsung Pay
 * service, so nothing ever binds and every request reports that the service is not there. */
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.os.Bundle;
import android.os.IInterface;

import com.samsung.android.sdk.samsungpay.v2.ErrorType;
import com.samsung.android.sdk.samsungpay.v2.PartnerRequest;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet;

public final class PaymentManager {
    public interface CardInfoListener {
        void onFail(int errorCode, Bundle errorData);
    }

    public interface TransactionInfoListener {
        void onFail(int errorCode, Bundle errorData);
    }

    /** The sheet-update request on the bound service. */
    public static void e(CustomSheet sheet, int attempt, String data, IInterface binder, PartnerRequest request) {
        PartnerRequest.notFound(request);
    }

    /** The payment request on the bound service. */
    public static void m(PaymentInfo.Amount amount, IInterface binder, PartnerRequest request) {
        PartnerRequest.notFound(request);
    }

    /** Hands a service error to a card-info listener. */
    public static void k(CardInfoListener listener, ErrorType errorType, int errorCode, Bundle errorData) {
        listener.onFail(errorCode, errorData);
    }

    /** Hands a service error to a transaction-info listener. */
    public static void i(TransactionInfoListener listener, ErrorType errorType, int errorCode, Bundle errorData) {
        listener.onFail(errorCode, errorData);
    }
}
