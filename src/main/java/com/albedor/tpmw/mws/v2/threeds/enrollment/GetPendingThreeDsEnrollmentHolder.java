/*
 * Holds the call that fetches one pending 3DS enrollment in a single public final field, assigned
 * once by the constructor and fixed after that.
 */
package com.albedor.tpmw.mws.v2.threeds.enrollment;

import app.mws4.MwsRequestHandler;

public final class GetPendingThreeDsEnrollmentHolder {
    public final GetPendingThreeDsEnrollmentCall getPendingThreeDsEnrollmentCall;

    public GetPendingThreeDsEnrollmentHolder(MwsRequestHandler transport,
                                             GetPendingThreeDsEnrollmentCall getPendingThreeDsEnrollmentCall) {
        this.getPendingThreeDsEnrollmentCall = getPendingThreeDsEnrollmentCall;
    }
}
