/*
 * Holds the call that resends 3DS identification in a single public final field, assigned once by
 * the constructor and read directly by callers.
 */
package com.albedor.tpmw.mws.v2.threeds.enrollment;

import app.mws4.MwsRequestHandler;

public final class ResendThreeDsIdentificationHolder {
    public final ResendThreeDsIdentificationCall resendThreeDsIdentificationCall;

    public ResendThreeDsIdentificationHolder(MwsRequestHandler transport,
                                             ResendThreeDsIdentificationCall resendThreeDsIdentificationCall) {
        this.resendThreeDsIdentificationCall = resendThreeDsIdentificationCall;
    }
}
