/*
 * Holds the statement list retrieval call in a single public final field that the constructor
 * assigns once.
 */
package com.albedor.tpmw.mws.v2.statementmanagement;

import app.mws4.MwsRequestHandler;

public final class GetStatementsHolder {
    public final GetStatementsCall getStatementsCall;
    public GetStatementsHolder(MwsRequestHandler transport, GetStatementsCall getStatementsCall) {
        this.getStatementsCall = getStatementsCall;
    }
}
