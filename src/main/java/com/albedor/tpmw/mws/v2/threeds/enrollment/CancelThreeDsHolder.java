/*
 * Holds the 3DS cancel call in a single public final field that the constructor assigns once and
 * never changes.
 */
package com.albedor.tpmw.mws.v2.threeds.enrollment;

import app.mws4.MwsRequestHandler;

public final class CancelThreeDsHolder {
    public final CancelThreeDsCall cancelThreeDsCall;

    public CancelThreeDsHolder(MwsRequestHandler transport, CancelThreeDsCall cancelThreeDsCall) {
        this.cancelThreeDsCall = cancelThreeDsCall;
    }
}
