/*
 * Exposes the call that starts OTP authentication through one public final field.
 */
package com.albedor.tpmw.mws.v2.authentication.otp;

import app.mws4.MwsRequestHandler;

public final class StartOtpAuthApi {

  public final StartOtpAuthCall startCall;

  public StartOtpAuthApi(MwsRequestHandler client, StartOtpAuthCall startCall) {
    this.startCall = startCall;
  }
}
