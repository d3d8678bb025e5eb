/*
 * Holds the call that fetches the pending 3DS enrollments in a single public final field, assigned
 * once by the constructor and fixed after that.
 */
package com.albedor.tpmw.mws.v2.threeds.enrollment;

import app.mws4.MwsRequestHandler;

public final class GetPendingThreeDsEnrollmentsHolder {
    public final GetPendingThreeDsEnrollmentsCall getPendingThreeDsEnrollmentsCall;

    public GetPendingThreeDsEnrollmentsHolder(MwsRequestHandler transport,
                                              GetPendingThreeDsEnrollmentsCall getPendingThreeDsEnrollmentsCall) {
        this.getPendingThreeDsEnrollmentsCall = getPendingThreeDsEnrollmentsCall;
    }
}
