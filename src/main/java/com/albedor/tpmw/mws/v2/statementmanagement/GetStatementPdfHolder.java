/*
 * Holds the statement PDF retrieval call in a single public final field that the constructor
 * assigns once.
 */
package com.albedor.tpmw.mws.v2.statementmanagement;

import app.mws4.MwsRequestHandler;

public final class GetStatementPdfHolder {
    public final GetStatementPdfCall getStatementPdfCall;
    public GetStatementPdfHolder(MwsRequestHandler transport, GetStatementPdfCall getStatementPdfCall) {
        this.getStatementPdfCall = getStatementPdfCall;
    }
}
