/*
 * Sends a custom request to the service through the shared MwsRequestHandler and turns the typed
 * reply into a CustomResponse. Each entry point wraps the JSON payload in a CustomCall.RequestBody
 * whose other two slots are null. It hands that body to client.execute together with a task object
 * chosen by the path, and casts the returned body to CustomCall.ResponseBody. It then copies the
 * ids, use case and payload across, while CardParser converts the extra info.
 */
package com.albedor.tpmw.mws.v2.custom;

import auth.BooleanCheck;

import parsing.CardParser;

import app.customcall.CustomCallTask;

import app.customcall.CustomResponse;

import com.google.gson.JsonObject;

import app.mws4.MwsRequestHandler;

public final class CustomApi {
    public final MwsRequestHandler client;
    public final CustomCall customCall;

    public CustomApi(MwsRequestHandler mwsRequestHandler, CustomCall customCall) {
        this.client = mwsRequestHandler;
        this.customCall = customCall;
    }

    /**
     * With mask 2 the device id is dropped, so the task is a CustomCallTask built with 1. With
     * mask 0 and a device id of "abc", a BooleanCheck carrying "abc" is used instead.
     */
    public static CustomResponse sendCustomRequest$default(CustomApi customApi, String useCase, String deviceId, JsonObject payload, int mask) throws Exception {
        String str3;
        // the second mask bit marks an omitted device id
        if ((mask & 2) != 0) {
            str3 = null;
        } else {
            str3 = deviceId;
        }
        CustomCall.RequestBody requestBody = new CustomCall.RequestBody(null, payload, null);
        MwsRequestHandler client = customApi.client;
        Object obj;
        // A null device id reaches the same CustomCallTask branch as an omitted one, whatever the
        // mask holds.
        if (str3 != null) {
            obj = client.execute(requestBody, new BooleanCheck(4, customApi, str3, useCase, requestBody)).body;
        } else {
            obj = client.execute(requestBody, new CustomCallTask(customApi, useCase, requestBody, 1)).body;
        }
        CustomCall.ResponseBody responseBody = (CustomCall.ResponseBody) obj;
        return new CustomResponse(responseBody.getRequestId(), responseBody.getOriginalRequestId(), responseBody.getOriginalUseCase(), responseBody.getPayload(), CardParser.toAdditionalInfo(responseBody.getAdditionalInfo()));
    }

    /** sendCustomRequest$default under the name that the card registration calls use. */
    public static CustomResponse sendCustomRequest(CustomApi customApi, String useCase, String deviceId, JsonObject payload, int mask) throws Exception {
        return sendCustomRequest$default(customApi, useCase, deviceId, payload, mask);
    }

    /**
     * Unlike sendCustomRequest$default, this takes no device id and builds its CustomCallTask with
     * 0 instead of 1; the reply is mapped to a CustomResponse the same way.
     */
    public static CustomResponse postCustomRequest(CustomApi customApi, String useCase, JsonObject payload) throws Exception {
        CustomCall.RequestBody requestBody = new CustomCall.RequestBody(null, payload, null);
        CustomCallTask task = new CustomCallTask(customApi, useCase, requestBody, 0);
        Object execute = customApi.client.execute(requestBody, task).body;
        CustomCall.ResponseBody responseBody = (CustomCall.ResponseBody) execute;
        return new CustomResponse(responseBody.getRequestId(), responseBody.getOriginalRequestId(), responseBody.getOriginalUseCase(), responseBody.getPayload(), CardParser.toAdditionalInfo(responseBody.getAdditionalInfo()));
    }
}
