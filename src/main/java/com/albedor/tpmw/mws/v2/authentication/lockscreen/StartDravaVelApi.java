/*
 * Starts lockscreen authentication for a flow. It builds a request from the flow id, runs it
 * through the request handler with the start call as the action, and converts the response body
 * into a StartDravaVelResponseV2. An ApiException with code 7451, 7452 or 7453 is replaced by an
 * error built from auth code 105012 that keeps the original as its cause. Any other code is
 * rethrown as is.
 */
package com.albedor.tpmw.mws.v2.authentication.lockscreen;

import app.authentication.steps.AuthFlowIdImpl;
import app.autherror.AuthError;
import app.error.ApiException;
import app.error.ErrorBuilder;
import app.lockscreen2.StartDravaVelResponseV2;
import app.mws4.MwsRequestHandler;

public final class StartDravaVelApi {

  public final MwsRequestHandler client;
  public final StartDravaVelCall startCall;

  public StartDravaVelApi(
      MwsRequestHandler client,
      StartDravaVelCall startCall
      ) {
    this.client = client;
    this.startCall = startCall;
  }

  public StartDravaVelResponseV2 startAuth(AuthFlowIdImpl authFlowId) throws Exception {

    final StartDravaVelCall.RequestBody body = new StartDravaVelCall.RequestBody(authFlowId);
    try {
      // The cast requires the handler to return the start call's ResponseBody, and toResult copies
      // its fields.
      return toResult((StartDravaVelCall.ResponseBody) client.execute(
          body,
          () -> startCall.startLockscreen(body)
      ).body);
    } catch (ApiException e) {
      ApiException friendlierErrorToReturn = e;
      switch (e.error.getCode()) {
        case 7451:
        case 7452:
        case 7453: {
          ErrorBuilder builder = ApiException.builder(AuthError.fromCode(105012));
          builder.message = "Lockscreen can´t be used anymore, as they are no longer accepted.";
          builder.cause = e;
          friendlierErrorToReturn = builder.build();
          break;
        }
        default:
          break;
      }

      // This rethrows either the replacement error or, for any other code, the caught exception
      // itself.
      throw friendlierErrorToReturn;
    }
  }

  /**
   * The five getters are passed to the constructor in a fixed order. The method is static, so it
   * needs no instance of this class.
   */
  public static StartDravaVelResponseV2 toResult(StartDravaVelCall.ResponseBody body) {
    return new StartDravaVelResponseV2(
        body.getRequestId(),
        body.getAppInstanceChallenge(),
        body.getLockscreenChallenge(),
        body.getOriginalRequestId(),
        body.getOriginalUseCase()
    );
  }
}
