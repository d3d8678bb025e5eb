/* Stand-in for the Samsung Pay SDK (vendor-distributed, not served): this machine has no Samsung Pay
 * service, so nothing ever binds and every request reports that the service is not there. */
package com.samsung.android.sdk.samsungpay.v2;

import android.os.Bundle;
import android.os.IInterface;

/** One call to the Samsung Pay service: what runs once bound, and where its error goes. */
public class PartnerRequest {
    public interface RequestExecutor {
        void handleRequest(IInterface binder, PartnerRequest request);
    }

    public interface ErrorCatcher {
        void onError(ErrorType errorType, int errorCode, Bundle errorData);
    }

    public final RequestExecutor executor;
    public final ErrorCatcher errorCatcher;

    public PartnerRequest(RequestExecutor executor, ErrorCatcher errorCatcher) {
        this.executor = executor;
        this.errorCatcher = errorCatcher;
    }

    /** Hands an error to the request's catcher. */
    public static void a(PartnerRequest request, ErrorType errorType, int errorCode, Bundle errorData) {
        request.errorCatcher.onError(errorType, errorCode, errorData);
    }

    /** Runs the request on the bound service, or reports that there is none. */
    public static void b(StubBase stub, PartnerRequest request) {
        if (stub == null || stub.binder == null) {
            notFound(request);
        } else {
            request.executor.handleRequest(stub.binder, request);
        }
    }

    public static void notFound(PartnerRequest request) {
        a(request, ErrorType.SERVICE_NOT_FOUND, SpaySdk.ERROR_NO_SERVICE, new Bundle());
    }
}
