/*
 * Holds the PrepareValviVelEnrollmentCall in a single public final field that the constructor
 * assigns once, so the holder cannot be repointed after it is built.
 */
package com.albedor.tpmw.mws.v2.threeds.enrollauth;

import app.mws4.MwsRequestHandler;

public final class PrepareValviVelEnrollmentHolder {
    public final PrepareValviVelEnrollmentCall prepareValviVelEnrollmentCall;
    public PrepareValviVelEnrollmentHolder(MwsRequestHandler transport, PrepareValviVelEnrollmentCall prepareValviVelEnrollmentCall) {
        this.prepareValviVelEnrollmentCall = prepareValviVelEnrollmentCall;
    }
}
