/*
 * Holds the call that retrieves the 3DS identification options in a single public final field,
 * which the constructor assigns once and callers read directly.
 */
package com.albedor.tpmw.mws.v2.threeds.enrollment;

import app.mws4.MwsRequestHandler;

public final class GetThreeDsIdentificationOptionsHolder {
    public final GetThreeDsIdentificationOptionsCall getThreeDsIdentificationOptionsCall;

    public GetThreeDsIdentificationOptionsHolder(MwsRequestHandler transport,
                                                 GetThreeDsIdentificationOptionsCall getThreeDsIdentificationOptionsCall) {
        this.getThreeDsIdentificationOptionsCall = getThreeDsIdentificationOptionsCall;
    }
}
