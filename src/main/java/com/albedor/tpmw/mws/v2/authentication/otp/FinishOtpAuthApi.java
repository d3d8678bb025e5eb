/*
 * Exposes the call that finishes OTP authentication through one public final field.
 */
package com.albedor.tpmw.mws.v2.authentication.otp;

import app.mws4.MwsRequestHandler;

public final class FinishOtpAuthApi {

  public final FinishOtpAuthCall finishCall;

  public FinishOtpAuthApi(
      MwsRequestHandler client,
      FinishOtpAuthCall finishCall) {
    this.finishCall = finishCall;
  }
}
