/*
 * Wraps the peer-to-peer money transfer finish call in an immutable holder whose single public
 * final field the constructor assigns once.
 */
package com.albedor.tpmw.mws.v2.p2p;

import app.mws4.MwsRequestHandler;

public final class PeerToPeerTransferMoneyFinishHolder {
    public final PeerToPeerTransferMoneyFinishCall transferMoneyFinishCall;
    public PeerToPeerTransferMoneyFinishHolder(MwsRequestHandler transport, PeerToPeerTransferMoneyFinishCall transferMoneyFinishCall) {
        this.transferMoneyFinishCall = transferMoneyFinishCall;
    }
}
