/* Stand-in for the Samsung Pay SDK (vendor-distributed, not served): this machine has no Samsung Pay
 * service, so nothing ever binds and every request reports that the service is not there. */
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.os.Bundle;

import com.samsung.android.sdk.samsungpay.v2.ErrorType;

public final class MstManager {
    /** Hands a service error to a transaction-result listener. */
    public static void f(TransactionResultListener listener, ErrorType errorType, int errorCode, Bundle errorData) {
        listener.onFail(errorCode, errorData);
    }

    /** Hands a service error to an encryption-key listener. */
    public static void a(EncryptionKeyListener listener, ErrorType errorType, int errorCode, Bundle errorData) {
        listener.onFail(errorCode, errorData);
    }
}
