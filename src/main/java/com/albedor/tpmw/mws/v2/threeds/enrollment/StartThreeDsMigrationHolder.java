/*
 * Holds the call that starts a 3DS migration in a single public final field that the constructor
 * assigns once and never changes.
 */
package com.albedor.tpmw.mws.v2.threeds.enrollment;

import app.mws4.MwsRequestHandler;

public final class StartThreeDsMigrationHolder {
    public final StartThreeDsMigrationCall startThreeDsMigrationCall;

    public StartThreeDsMigrationHolder(MwsRequestHandler transport,
                                       StartThreeDsMigrationCall startThreeDsMigrationCall) {
        this.startThreeDsMigrationCall = startThreeDsMigrationCall;
    }
}
