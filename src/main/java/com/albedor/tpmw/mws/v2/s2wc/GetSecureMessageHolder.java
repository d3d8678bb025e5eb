/*
 * Holds the GetSecureMessageCall type nested in GetSecureMessageRequestV2 in a single public final
 * field that the constructor assigns once.
 */
package com.albedor.tpmw.mws.v2.s2wc;

import app.mws4.MwsRequestHandler;

public final class GetSecureMessageHolder {
    public final GetSecureMessageRequestV2.GetSecureMessageCall getSecureMessageCall;
    public GetSecureMessageHolder(MwsRequestHandler transport, GetSecureMessageRequestV2.GetSecureMessageCall getSecureMessageCall) {
        this.getSecureMessageCall = getSecureMessageCall;
    }
}
