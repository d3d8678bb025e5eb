/*
 * Holds the call that reads the 3DS migration state in a single public final field that the
 * constructor assigns once and never reassigns.
 */
package com.albedor.tpmw.mws.v2.threeds.enrollment;

import app.mws4.MwsRequestHandler;

public final class GetThreeDsMigrationStateHolder {
    public final GetThreeDsMigrationStateCall getThreeDsMigrationStateCall;

    public GetThreeDsMigrationStateHolder(MwsRequestHandler transport,
                                          GetThreeDsMigrationStateCall getThreeDsMigrationStateCall) {
        this.getThreeDsMigrationStateCall = getThreeDsMigrationStateCall;
    }
}
