/*
 * Holds the call that prepares a 3DS enrollment in a single public final field that the
 * constructor assigns once and never reassigns.
 */
package com.albedor.tpmw.mws.v2.threeds.enrollment;

import app.mws4.MwsRequestHandler;

public final class PrepareThreeDsEnrollmentHolder {
    public final PrepareThreeDsEnrollmentCall prepareThreeDsEnrollmentCall;

    public PrepareThreeDsEnrollmentHolder(MwsRequestHandler transport,
                                          PrepareThreeDsEnrollmentCall prepareThreeDsEnrollmentCall) {
        this.prepareThreeDsEnrollmentCall = prepareThreeDsEnrollmentCall;
    }
}
