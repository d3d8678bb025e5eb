/*
 * Holds the 3DS enroll call in a single public final field that the constructor assigns once and
 * never changes.
 */
package com.albedor.tpmw.mws.v2.threeds.enrollment;

import app.mws4.MwsRequestHandler;

public final class EnrollThreeDsHolder {
    public final EnrollThreeDsCall enrollThreeDsCall;

    public EnrollThreeDsHolder(MwsRequestHandler transport, EnrollThreeDsCall enrollThreeDsCall) {
        this.enrollThreeDsCall = enrollThreeDsCall;
    }
}
