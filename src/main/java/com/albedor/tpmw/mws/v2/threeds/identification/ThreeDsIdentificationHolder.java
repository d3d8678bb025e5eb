/*
 * Holds the 3DS identification call in a single public final field that the constructor assigns
 * once, so the holder cannot be repointed later.
 */
package com.albedor.tpmw.mws.v2.threeds.identification;

import app.mws4.MwsRequestHandler;

public final class ThreeDsIdentificationHolder {
    public final ThreeDsIdentificationCall threeDsIdentificationCall;

    public ThreeDsIdentificationHolder(MwsRequestHandler transport,
                                       ThreeDsIdentificationCall threeDsIdentificationCall) {
        this.threeDsIdentificationCall = threeDsIdentificationCall;
    }
}
