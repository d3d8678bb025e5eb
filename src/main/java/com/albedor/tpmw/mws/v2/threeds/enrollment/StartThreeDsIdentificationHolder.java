/*
 * Holds the call that starts 3DS identification in a single public final field; the constructor
 * assigns it once, so it stays fixed afterwards.
 */
package com.albedor.tpmw.mws.v2.threeds.enrollment;

import app.mws4.MwsRequestHandler;

public final class StartThreeDsIdentificationHolder {
    public final StartThreeDsIdentificationCall startThreeDsIdentificationCall;

    public StartThreeDsIdentificationHolder(MwsRequestHandler transport,
                                            StartThreeDsIdentificationCall startThreeDsIdentificationCall) {
        this.startThreeDsIdentificationCall = startThreeDsIdentificationCall;
    }
}
