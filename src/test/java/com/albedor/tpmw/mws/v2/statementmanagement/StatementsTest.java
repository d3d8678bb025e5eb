/*
 * Signs in on the loopback backend, lists the statements of the user's first account through the
 * Koin-built GetStatementsHolder call, then fetches the first statement as a Base64 PDF through
 * GetStatementPdfHolder. The list must hold exactly three entries, with the backend's first
 * statement first. The PDF must start with the PDF header and contain that statement's title.
 */
package com.albedor.tpmw.mws.v2.statementmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.mws.factory.MwsSecurity;

import backend.BackendState;
import backend.LoopbackServer;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import testing.MwsCalls;
import testing.SignedIn;

/** An account's statements are listed and one is fetched as a PDF through the app's calls, as Koin builds them. */
@RunWith(RobolectricTestRunner.class)
public class StatementsTest {
    @Test
    public void statementsOfAnAccountAndTheirPdf() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            BackendState.User user = SignedIn.signIn(backend);
            String account = user.accounts.get(0).get("id").getAsString();
            GetStatementsCall list = ((GetStatementsHolder) KoinJavaComponent.get(GetStatementsHolder.class)).getStatementsCall;
            GetStatementPdfCall pdf = ((GetStatementPdfHolder) KoinJavaComponent.get(GetStatementPdfHolder.class)).getStatementPdfCall;

            // The account is named by its type ISSUINGACCOUNT and its backend id, and the PDF
            // request repeats both.
            GetStatementsCall.RequestBody asked = new GetStatementsCall.RequestBody("ISSUINGACCOUNT", account);
            GetStatementsCall.ResponseBody listed = MwsCalls.send(MwsSecurity.authFlowExecutor, asked, () -> list.getStatements2(asked));
            assertEquals(3, listed.getStatements().size());
            GetStatementsCall.StatementDto first = listed.getStatements().get(0);
            assertEquals(user.statements.get(0).get("id").getAsString(), first.getId());

            GetStatementPdfCall.RequestBody which = new GetStatementPdfCall.RequestBody(first.getId(), account, "ISSUINGACCOUNT");
            GetStatementPdfCall.ResponseBody fetched = MwsCalls.send(MwsSecurity.authFlowExecutor, which,
                    () -> pdf.getStatementPdf(Collections.emptyMap(), which));
            // ISO-8859-1 maps each byte to one character, so binary PDF content becomes a string
            // without loss for the text checks.
            String document = new String(Base64.getDecoder().decode(fetched.getPdf()), StandardCharsets.ISO_8859_1);
            // On failure, the decoded document is used as the assertion message.
            assertTrue(document, document.startsWith("%PDF-") && document.contains(first.getTitle()));
        } finally {
            backend.stop();
        }
    }
}
