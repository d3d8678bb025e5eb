/*
 * Sends the last lockscreen authentication step through the request handler and picks the
 * exception to rethrow when it fails. The request body carries the request id, both signed
 * challenges and the flow id. On success the handler's send result is returned unchanged, while
 * exceptions other than ApiException pass through untouched.
 */
package com.albedor.tpmw.mws.v2.authentication.lockscreen;

import app.authentication.steps.AuthFlowIdImpl;
import app.authentication.steps.AuthStepResult;
import app.autherror.AuthError;
import app.error.ApiException;
import app.error.ErrorBuilder;
import app.mws4.MwsRequestHandler;

public final class FinishDravaVelApi {

  public final MwsRequestHandler client;
  public final FinishDravaVelCall finishCall;

  public FinishDravaVelApi(
      MwsRequestHandler client,
      FinishDravaVelCall finishCall
      ) {
    this.client = client;
    this.finishCall = finishCall;
  }

  /**
   * Finishes the lockscreen authentication. The error codes 7451 to 7453 are mapped to a
   * dedicated error that keeps the original one as its cause.
   */
  public AuthStepResult finishAuth(
      AuthFlowIdImpl authFlowId,
      String requestId,
      String signedAppInstanceChallenge,
      String signedLockscreenChallenge
  ) throws Exception {

    // This is assigned only in the catch block. The try returns on success, so the code below runs
    // only after an ApiException.
    final ApiException originalError;
    try {
      final FinishDravaVelCall.RequestBody body = new FinishDravaVelCall.RequestBody(
          requestId, signedAppInstanceChallenge, signedLockscreenChallenge, authFlowId);
      // The lambda runs the finish call with the same body that is handed to send.
      return client.send(
          body,
          () -> finishCall.finishLockscreen(body)
      );
    } catch (ApiException e) {
      originalError = e;
    }

    ApiException friendlierErrorToReturn = originalError;
    // A code outside the three cases, such as 7450, leaves the original exception to be rethrown
    // unchanged.
    switch (originalError.error.getCode()) {
      case 7451:
      case 7452:
      case 7453: {
        ErrorBuilder builder = ApiException.builder(AuthError.fromCode(105012));
        builder.message = "Lockscreen can´t be used anymore, as they are no longer accepted.";
        builder.cause = originalError;
        friendlierErrorToReturn = builder.build();
        break;
      }
      default:
        break;
    }

    // One of the two exceptions is always thrown here, because every successful path has already
    // returned inside the try.
    throw friendlierErrorToReturn;
  }
}
