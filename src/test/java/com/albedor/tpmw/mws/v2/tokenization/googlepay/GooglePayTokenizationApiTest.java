/*
 * Drives the first card of a signed-in user through five tokenization calls in turn against a
 * loopback backend, checking each answer against the backend's own state. Every call goes through
 * the shared MwsRequestHandler via the call helper, which takes the request body and a function
 * that builds the Retrofit call. The verify, activation-code and token-id steps all hinge on the
 * token id "token-7" that the test picks, and the code checks compare with what the backend
 * recorded as sent for that token. The backend is stopped in finally, so a failed assertion does
 * not leave it running.
 */
package com.albedor.tpmw.mws.v2.tokenization.googlepay;

import static org.junit.Assert.assertEquals;

import app.di9.NullaryFunction;
import app.mws.factory.MwsSecurity;
import app.mws4.MwsRequestHandler;

import backend.BackendState;
import backend.LoopbackServer;

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2;
import com.albedor.tpmw.mws.v2.tokenization.GetIssuerCardDataCall;
import com.nimbusds.jose.JWSObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import testing.SignedIn;

/**
 * A card pushed to Google Pay through the MWS tokenization calls that the app's Koin module
 * provides: the opaque card data for the wallet, the wallet's new token verified, its activation
 * code, the user's token ids and the issuer's card data.
 */
@RunWith(RobolectricTestRunner.class)
public class GooglePayTokenizationApiTest {
    /**
     * Assigned only after sign-in, inside the test. The call helper dereferences it, so using call
     * before that assignment throws NullPointerException.
     */
    private MwsRequestHandler mws;

    @Test
    public void cardIsTokenizedVerifiedAndListed() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            BackendState.Card card = SignedIn.signIn(backend).cards.get(0);
            // The handler is looked up after sign-in, under the MwsSecurity.authFlowExecutor
            // qualifier.
            mws = KoinJavaComponent.get(MwsRequestHandler.class, MwsSecurity.authFlowExecutor);

            // This call, like the activation-code and token-id calls, is reached through its
            // bundle's call field rather than fetched directly.
            GetOpaquePaymentCardCall opaque = KoinJavaComponent.<GetOpaquePaymentCardBundle>get(GetOpaquePaymentCardBundle.class).call;
            GetOpaquePaymentCardCall.RequestBody push = new GetOpaquePaymentCardCall.RequestBody(card.id, "wallet-1", "hardware-1");
            // The opaque card arrives as Base64 text. Decoded and read as UTF-8, it is a JWS whose
            // payload must carry the card's PAN.
            String opc = new String(Base64.getDecoder().decode(
                    call(push, () -> opaque.requestOpaquePaymentCard(push)).getOpaquePaymentCard()), StandardCharsets.UTF_8);
            assertEquals(card.pan, JWSObject.parse(opc).getPayload().toJSONObject().get("pan"));

            VerifyGooglePayTokenCall verify = KoinJavaComponent.get(VerifyGooglePayTokenCall.class);
            VerifyGooglePayTokenCall.RequestBody made = new VerifyGooglePayTokenCall.RequestBody(card.id, "token-7");
            // Verifying the new token returns an activation code, which must equal the code the
            // backend recorded as sent for token-7.
            String verified = call(made, () -> verify.verifyToken(made)).getActivationCode();
            assertEquals(backend.state.sentCodes.get("token-7"), verified);

            GetGooglePayActivationCodeCall codes = KoinJavaComponent.<GetGooglePayActivationCodeBundle>get(GetGooglePayActivationCodeBundle.class).call;
            GetGooglePayActivationCodeCall.RequestBody ask = new GetGooglePayActivationCodeCall.RequestBody(card.id, "token-7", "wallet-1", "hardware-1");
            // Asking for the code again, now with wallet and hardware ids, must give that same
            // recorded code.
            String code = call(ask, () -> codes.requestActivationCode(ask)).getActivationCode();
            assertEquals(backend.state.sentCodes.get("token-7"), code);

            GetTokenIdsCall ids = KoinJavaComponent.<GetTokenIdsBundle>get(GetTokenIdsBundle.class).call;
            GetTokenIdsCall.RequestBody all = new GetTokenIdsCall.RequestBody();
            // Only the first token group is checked. It must belong to the card and list exactly
            // token-7, the id verified above.
            GetTokenIdsCall.TokensDto tokens = call(all, () -> ids.requestTokenIds(all)).getTokens().get(0);
            assertEquals(card.id, tokens.getCardId());
            assertEquals(java.util.List.of("token-7"), tokens.getTokenIds());

            GetIssuerCardDataCall issuer = KoinJavaComponent.get(GetIssuerCardDataCall.class);
            GetIssuerCardDataCall.RequestBody data = new GetIssuerCardDataCall.RequestBody(card.id, "fingerprint-1", "GOOGLE_PAY", "wallet-1");
            GetIssuerCardDataCall.ResponseBody issued = call(data, () -> issuer.fetchIssuerCardData(data));
            assertEquals("GOOGLE_PAY", issued.getService());
            // The issuer card data is a JWS whose payload echoes the fingerprint sent in the
            // request.
            assertEquals("fingerprint-1", JWSObject.parse(issued.getIssuerCardData()).getPayload().toJSONObject().get("deviceFingerprint"));
        } finally {
            backend.stop();
        }
    }

    /**
     * Passes the body and call factory to the handler and returns the result's body cast to T. The
     * cast is unchecked, so a wrong T only fails as a ClassCastException where the caller assigns
     * the result.
     */
    @SuppressWarnings("unchecked")
    private <T> T call(MwsRequestBodyV2 body, NullaryFunction<retrofit2.Call<T>> call) throws Exception {
        return (T) mws.execute(body, call).body;
    }
}
