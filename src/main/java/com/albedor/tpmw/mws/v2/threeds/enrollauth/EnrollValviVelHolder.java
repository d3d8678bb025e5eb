/*
 * Holds the EnrollValviVelCall in a single public final field that the constructor assigns once
 * and never changes.
 */
package com.albedor.tpmw.mws.v2.threeds.enrollauth;

import app.mws4.MwsRequestHandler;

public final class EnrollValviVelHolder {
    public final EnrollValviVelCall enrollValviVelCall;
    public EnrollValviVelHolder(MwsRequestHandler transport, EnrollValviVelCall enrollValviVelCall) {
        this.enrollValviVelCall = enrollValviVelCall;
    }
}
