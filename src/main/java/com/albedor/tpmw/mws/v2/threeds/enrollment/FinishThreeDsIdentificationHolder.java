/*
 * Holds the call that finishes 3DS identification in a single public final field, assigned once by
 * the constructor and read directly by callers through the holder.
 */
package com.albedor.tpmw.mws.v2.threeds.enrollment;

import app.mws4.MwsRequestHandler;

public final class FinishThreeDsIdentificationHolder {
    public final FinishThreeDsIdentificationCall finishThreeDsIdentificationCall;

    public FinishThreeDsIdentificationHolder(MwsRequestHandler transport,
                                             FinishThreeDsIdentificationCall finishThreeDsIdentificationCall) {
        this.finishThreeDsIdentificationCall = finishThreeDsIdentificationCall;
    }
}
