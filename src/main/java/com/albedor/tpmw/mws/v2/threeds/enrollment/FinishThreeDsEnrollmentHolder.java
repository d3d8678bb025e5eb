/*
 * Holds the call that finishes a 3DS enrollment in a single public final field; the constructor
 * assigns it once, so it cannot be replaced later.
 */
package com.albedor.tpmw.mws.v2.threeds.enrollment;

import app.mws4.MwsRequestHandler;

public final class FinishThreeDsEnrollmentHolder {
    public final FinishThreeDsEnrollmentCall finishThreeDsEnrollmentCall;

    public FinishThreeDsEnrollmentHolder(MwsRequestHandler transport,
                                       FinishThreeDsEnrollmentCall finishThreeDsEnrollmentCall) {
        this.finishThreeDsEnrollmentCall = finishThreeDsEnrollmentCall;
    }
}
