/*
 * Reports messages as read. sendReadReceipts copies the id and the raw data of the extra info from
 * each MwsReadReceipt into a DTO, wraps the whole list in one request body and sends it through
 * the handler. The handler and the call object are held in final fields set by the constructor.
 */
package com.albedor.tpmw.mws.v2.messages;

import app.call2.CardTaskInvoker;

import mws.messages.MwsReadReceipt;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import app.mws4.MwsRequestHandler;

public final class SendReadReceiptsApi {
    public final MwsRequestHandler client;
    public final CreateSendReadReceiptsCall sendReadReceiptsCall;

    public SendReadReceiptsApi(MwsRequestHandler mwsRequestHandler, CreateSendReadReceiptsCall sendReadReceiptsCall) {
        this.client = mwsRequestHandler;
        this.sendReadReceiptsCall = sendReadReceiptsCall;
    }

    public final void sendReadReceipts(ArrayList<MwsReadReceipt> receipts) throws app.error.ApiException, InterruptedException, java.util.concurrent.ExecutionException {
        ArrayList<CreateSendReadReceiptsCall.ReadReceiptDTO> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(receipts, 10));
        for (MwsReadReceipt mwsReadReceipt : receipts) {
            CreateSendReadReceiptsCall.ReadReceiptDTO readReceiptDTO2 = new CreateSendReadReceiptsCall.ReadReceiptDTO();
            readReceiptDTO2.setId(mwsReadReceipt.id);
            // A receipt whose additionalInfo is null throws a NullPointerException here, before
            // anything is sent.
            readReceiptDTO2.setAdditionalInfo(mwsReadReceipt.additionalInfo.data);
            arrayList.add(readReceiptDTO2);
        }
        CreateSendReadReceiptsCall.RequestBody requestBody = new CreateSendReadReceiptsCall.RequestBody(arrayList);
        // The result of execute is ignored, so nothing from the reply reaches the caller.
        this.client.execute(requestBody, new CardTaskInvoker(16, this, requestBody));
    }
}
