/*
 * Holds the peer-to-peer reachability check call in one public final field, which the constructor
 * assigns once and never changes.
 */
package com.albedor.tpmw.mws.v2.p2p;

import app.mws4.MwsRequestHandler;

public final class PeerToPeerReachabilityCheckHolder {
    public final PeerToPeerReachabilityCheckCall reachabilityCheckCall;
    public PeerToPeerReachabilityCheckHolder(MwsRequestHandler transport, PeerToPeerReachabilityCheckCall reachabilityCheckCall) {
        this.reachabilityCheckCall = reachabilityCheckCall;
    }
}
