/*
 * Starts identifiers authentication for a flow. The flow id is wrapped in a request body, which
 * goes to the handler's execute together with a lambda that runs the start call. The returned body
 * is then mapped onto a StartIdentifiersAuthResponseV2.
 */
package com.albedor.tpmw.mws.v2.authentication.identifiers;

import app.authentication.steps.AuthFlowIdImpl;
import identifiersauth.StartIdentifiersAuthResponseV2;
import app.mws4.MwsRequestHandler;

public final class StartIdentifiersAuthApi {

  public final MwsRequestHandler client;
  public final StartIdentifiersAuthCall startCall;

  public StartIdentifiersAuthApi(
      MwsRequestHandler client,
      StartIdentifiersAuthCall startCall) {
    this.client = client;
    this.startCall = startCall;
  }

  public StartIdentifiersAuthResponseV2 startAuth(AuthFlowIdImpl authFlowId) throws Exception {
    final StartIdentifiersAuthCall.RequestBody body = new StartIdentifiersAuthCall.RequestBody(authFlowId);
    // The same body object is passed to execute and used inside the lambda. The cast requires the
    // returned body to be the start call's ResponseBody.
    final StartIdentifiersAuthCall.ResponseBody r = (StartIdentifiersAuthCall.ResponseBody) client.execute(
        body,
        () -> startCall.startIdentifiers(body)
    ).body;

    return new StartIdentifiersAuthResponseV2(
        r.getRequestId(),
        r.getAppInstanceChallenge(),
        r.getOriginalRequestId(),
        r.getOriginalUseCase()
    );
  }
}
