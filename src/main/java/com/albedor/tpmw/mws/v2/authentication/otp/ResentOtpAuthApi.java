/*
 * Exposes the call that resends an OTP through one public final field.
 */
package com.albedor.tpmw.mws.v2.authentication.otp;

import app.mws4.MwsRequestHandler;

public final class ResentOtpAuthApi {

  public final ResentOtpAuthCall resentCall;

  public ResentOtpAuthApi(
      MwsRequestHandler client,
      ResentOtpAuthCall resentCall) {
    this.resentCall = resentCall;
  }
}
