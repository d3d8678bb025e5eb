/*
 * Signs in on the loopback backend and runs two calls through the MwsRequestHandler that Koin
 * gives for MwsSecurity.authFlowExecutor, using call objects from the Koin-built API holders. The
 * accounts call is checked against the backend user's first account for its IBAN and available
 * balance. The image call asks for that account's image at width 320, then checks the returned
 * width and the decoded bytes.
 */
package com.albedor.tpmw.mws.v2.issuingaccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.mws.factory.MwsSecurity;
import app.mws4.MwsRequestHandler;

import backend.BackendState;
import backend.LoopbackServer;

import java.util.Base64;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import testing.SignedIn;

/**
 * The user's issuing accounts and an account's image, through the MWS API holders that the
 * app's Koin module builds and the MWS request handler they are built with.
 */
@RunWith(RobolectricTestRunner.class)
public class IssuingAccountsApiTest {
    @Test
    public void listsTheAccountsAndFetchesAnAccountImage() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            BackendState.User user = SignedIn.signIn(backend);
            MwsRequestHandler mws = KoinJavaComponent.get(MwsRequestHandler.class, MwsSecurity.authFlowExecutor);
            GetIssuingAccountsApi accounts = KoinJavaComponent.get(GetIssuingAccountsApi.class);
            GetIssuingAccountImageApi images = KoinJavaComponent.get(GetIssuingAccountImageApi.class);

            GetIssuingAccountsCall.RequestBody list = new GetIssuingAccountsCall.RequestBody();
            GetIssuingAccountsCall.IssuingAccountDto account = ((GetIssuingAccountsCall.ResponseBody)
                    mws.execute(list, () -> accounts.issuingAccountsCall.getIssuingAccounts2(list)).body).getIssuingAccounts().get(0);
            assertEquals(user.accounts.get(0).get("iban").getAsString(), account.getIban());
            assertEquals(user.accounts.get(0).getAsJsonObject("accountBalance").get("available").getAsBigDecimal(),
                    account.getAccountBalance().getAvailable());

            // 320 is the requested width and must come back unchanged.
            GetIssuingAccountImageCall.RequestBody ask = new GetIssuingAccountImageCall.RequestBody(account.getId(), 320);
            GetIssuingAccountImageCall.ResponseBody image = (GetIssuingAccountImageCall.ResponseBody)
                    mws.execute(ask, () -> images.imageCall.getIssuingAccountImage(Collections.emptyMap(), ask)).body;
            assertEquals(Integer.valueOf(320), image.getWidth());
            byte[] png = Base64.getDecoder().decode(image.getImage());
            // Bytes 1 to 3 of a PNG file hold the letters P, N and G of its signature.
            assertTrue(png.length > 8 && png[1] == 'P' && png[2] == 'N' && png[3] == 'G');
        } finally {
            backend.stop();
        }
    }
}
