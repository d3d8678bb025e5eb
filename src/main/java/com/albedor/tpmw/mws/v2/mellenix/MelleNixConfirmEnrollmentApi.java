/*
 * Holds just the confirm-enrollment call in a final field; the constructor takes a request handler
 * as well but does not keep it.
 */
package com.albedor.tpmw.mws.v2.mellenix;

import app.mws4.MwsRequestHandler;

public final class MelleNixConfirmEnrollmentApi {
    public final MelleNixConfirmEnrollmentCall confirmEnrollmentCall;

    public MelleNixConfirmEnrollmentApi(MwsRequestHandler mwsRequestHandler, MelleNixConfirmEnrollmentCall confirmEnrollmentCall) {
        this.confirmEnrollmentCall = confirmEnrollmentCall;
    }
}
