/*
 * Wraps the peer-to-peer money transfer start call in an immutable holder; the constructor assigns
 * the call to its public final field.
 */
package com.albedor.tpmw.mws.v2.p2p;

import app.mws4.MwsRequestHandler;

public final class PeerToPeerTransferMoneyStartHolder {
    public final PeerToPeerTransferMoneyStartCall transferMoneyStartCall;
    public PeerToPeerTransferMoneyStartHolder(MwsRequestHandler transport, PeerToPeerTransferMoneyStartCall transferMoneyStartCall) {
        this.transferMoneyStartCall = transferMoneyStartCall;
    }
}
