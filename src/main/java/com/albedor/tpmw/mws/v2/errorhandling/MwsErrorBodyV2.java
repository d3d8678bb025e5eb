/*
 * Plain mutable carrier for an error response body, implementing ResponseWrapper with no methods
 * of its own. Every field is public and uses a boxed or reference type, so any of them can be null
 * when absent.
 */
package com.albedor.tpmw.mws.v2.errorhandling;

import app.network.ResponseWrapper;

import com.google.gson.JsonElement;

import java.util.Map;

public class MwsErrorBodyV2 implements ResponseWrapper {
    public Map<String, JsonElement> additionalInfo;
    public String altNextStep;
    public JsonElement altNextStepData;
    public String altNextStepSwitchType;
    public Integer errorCode;
    public String errorIdentifier;
    public String nextStep;
    public JsonElement nextStepData;
    public String originalRequestId;
    public String originalUseCase;
    public String requestId;
    public Long timestamp;
}
