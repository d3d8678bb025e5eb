/*
 * Signs a user in on a LoopbackServer at port 8443, registers a document-signing auth flow for
 * that user in the backend state, and drives the flow with the start, finish and check calls taken
 * from Koin-built API holders. Start supplies the documents, the request id and the app-instance
 * challenge that finish needs, so the calls must run in this order. The test passes when the
 * backend has recorded the first started document as the user's first signed document.
 */
package com.albedor.tpmw.mws.v2.authentication.documentsigning;

import static org.junit.Assert.assertEquals;

import app.authentication.steps.AuthFlowIdImpl;
import app.instance.SigningKeyProvider;
import app.mws.factory.MwsSecurity;

import backend.BackendState;
import backend.LoopbackServer;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import testing.MwsCalls;
import testing.SignedIn;

/** The documents of a signing flow are started, signed and checked through the app's calls, as Koin builds them. */
@RunWith(RobolectricTestRunner.class)
public class DocumentSigningAuthTest {
    @Test
    public void signedDocumentsPassTheCheck() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            BackendState.User user = SignedIn.signIn(backend);
            // The bank asks the user to sign its documents in a flow of its own.
            BackendState.AuthFlow flow = new BackendState.AuthFlow();
            // The flow is stored in the backend under a fresh id, so that requests naming that id
            // refer to this flow.
            flow.id = backend.state.newId();
            flow.useCase = "authentication/documentsigning/check";
            flow.userId = user.id;
            backend.state.flows.put(flow.id, flow);
            // The app-side flow id repeats the backend flow's id and use case.
            AuthFlowIdImpl flowId = new AuthFlowIdImpl(flow.id, flow.useCase);
            StartDocumentSigningAuthCall start = ((StartDocumentSigningAuthApi) KoinJavaComponent.get(StartDocumentSigningAuthApi.class)).startCall;
            FinishDocumentSigningAuthCall finish = ((FinishDocumentSigningAuthApi) KoinJavaComponent.get(FinishDocumentSigningAuthApi.class)).finishCall;
            CheckDocumentSigningAuthCall check = ((CheckDocumentSigningAuthApi) KoinJavaComponent.get(CheckDocumentSigningAuthApi.class)).checkCall;

            StartDocumentSigningAuthCall.RequestBody begin = new StartDocumentSigningAuthCall.RequestBody(flowId);
            // Start and finish go through the session executor, and check goes through the auth
            // flow executor.
            StartDocumentSigningAuthCall.ResponseBody started = MwsCalls.send(MwsSecurity.sessionExecutor, begin, () -> start.startDocumentSigning(begin));
            String document = started.getDocuments().get(0).getId();
            // The challenge is signed with the default signing key, and only the first document's
            // id is sent along with it.
            String signed = ((SigningKeyProvider) KoinJavaComponent.get(SigningKeyProvider.class)).signWithDefault(started.getAppInstanceChallenge());
            FinishDocumentSigningAuthCall.RequestBody sign = new FinishDocumentSigningAuthCall.RequestBody(started.getRequestId(), signed,
                    Collections.singletonList(document), flowId);
            MwsCalls.send(MwsSecurity.sessionExecutor, sign, () -> finish.finishDocumentSigning(sign));
            CheckDocumentSigningAuthCall.RequestBody asked = new CheckDocumentSigningAuthCall.RequestBody();
            MwsCalls.send(MwsSecurity.authFlowExecutor, asked, () -> check.checkDocumentSigning(asked));

            assertEquals(document, user.signedDocuments.get(0).get("id").getAsString());
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            backend.stop();
        }
    }
}
