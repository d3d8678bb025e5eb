/*
 * Holds only the get-enrollment-data call in a final field; the request handler passed to the
 * constructor is not retained.
 */
package com.albedor.tpmw.mws.v2.mellenix;

import app.mws4.MwsRequestHandler;

public final class MelleNixGetEnrollmentDataApi {
    public final MelleNixGetEnrollmentDataCall enrollmentDataCall;

    public MelleNixGetEnrollmentDataApi(MwsRequestHandler mwsRequestHandler, MelleNixGetEnrollmentDataCall enrollmentDataCall) {
        this.enrollmentDataCall = enrollmentDataCall;
    }
}
