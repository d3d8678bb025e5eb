/*
 * Wraps only the enrollment-state call object; the request handler argument of the constructor
 * goes unused.
 */
package com.albedor.tpmw.mws.v2.mellenix;

import app.mws4.MwsRequestHandler;

public final class MelleNixEnrollmentStateApi {
    public final MelleNixEnrollmentStateCall enrollmentStateCall;

    public MelleNixEnrollmentStateApi(MwsRequestHandler mwsRequestHandler, MelleNixEnrollmentStateCall enrollmentStateCall) {
        this.enrollmentStateCall = enrollmentStateCall;
    }
}
