/*
 * Signs the first user in, adds a second user who holds a copy of the first user's first account,
 * and then drives the p2p calls from Koin-built holders. These are a reachability check for two
 * addresses, a transfer start, and a transfer finish for 50.00 CHF signed with the start's
 * challenge. The test expects only the second user's address to be reachable, a payment id to come
 * back, and both users' current balances to move by 50.00 in opposite directions.
 */
package com.albedor.tpmw.mws.v2.p2p;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.instance.SigningKeyProvider;
import app.mws.factory.MwsSecurity;

import backend.BackendState;
import backend.LoopbackServer;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import testing.MwsCalls;
import testing.SignedIn;

/** A reachable user is found and paid through the app's p2p calls, as Koin builds them. */
@RunWith(RobolectricTestRunner.class)
public class PeerToPeerTest {
    @Test
    public void moneyGoesToAReachableUser() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            BackendState.User anna = SignedIn.signIn(backend);
            BackendState.User ben = backend.state.addUser("ben@example.com", "Secret-456", "+41790000000", "Ben", "Meier", "1985-01-01");
            // deepCopy keeps the new id off the first user's account and gives the second user the
            // same starting balance, which the final check relies on.
            JsonObject account = anna.accounts.get(0).deepCopy();
            account.addProperty("id", "ben-account");
            ben.accounts.add(account);
            // Read before any call, so it holds the balance the transfer starts from.
            BigDecimal before = balance(anna);
            PeerToPeerReachabilityCheckCall check = ((PeerToPeerReachabilityCheckHolder) KoinJavaComponent.get(PeerToPeerReachabilityCheckHolder.class)).reachabilityCheckCall;
            PeerToPeerTransferMoneyStartCall start = ((PeerToPeerTransferMoneyStartHolder) KoinJavaComponent.get(PeerToPeerTransferMoneyStartHolder.class)).transferMoneyStartCall;
            PeerToPeerTransferMoneyFinishCall finish = ((PeerToPeerTransferMoneyFinishHolder) KoinJavaComponent.get(PeerToPeerTransferMoneyFinishHolder.class)).transferMoneyFinishCall;

            PeerToPeerReachabilityCheckCall.RequestBody asked = new PeerToPeerReachabilityCheckCall.RequestBody("EMAIL",
                    Arrays.asList("ben@example.com", "nobody@example.com"));
            PeerToPeerReachabilityCheckCall.ResponseBody reachable = MwsCalls.send(MwsSecurity.authFlowExecutor, asked, () -> check.checkReachability(asked));
            assertEquals(Collections.singletonList("ben@example.com"), reachable.getReachableBeneficiaryIds());

            PeerToPeerTransferMoneyStartCall.RequestBody begin = new PeerToPeerTransferMoneyStartCall.RequestBody();
            PeerToPeerTransferMoneyStartCall.ResponseBody started = MwsCalls.send(MwsSecurity.authFlowExecutor, begin, () -> start.startTransferMoney(begin));
            String signed = ((SigningKeyProvider) KoinJavaComponent.get(SigningKeyProvider.class)).signWithDefault(started.getAppInstanceChallenge());
            String annaAccount = anna.accounts.get(0).get("id").getAsString();
            // The finish body carries the start's request id, the amount, the beneficiary address,
            // the currency, the paying account's id and type, a text, and the signed challenge.
            PeerToPeerTransferMoneyFinishCall.RequestBody pay = new PeerToPeerTransferMoneyFinishCall.RequestBody(started.getRequestId(),
                    new BigDecimal("50.00"), "ben@example.com", "CHF", annaAccount, "ISSUING_ACCOUNT", "Lunch", signed);
            PeerToPeerTransferMoneyFinishCall.ResponseBody paid = MwsCalls.send(MwsSecurity.authFlowExecutor, pay, () -> finish.finishTransferMoney(pay));

            assertNotNull(paid.getP2pPaymentId());
            assertEquals(before.subtract(new BigDecimal("50.00")), balance(anna));
            // Also compared with before, since the copied account started at that balance.
            assertEquals(before.add(new BigDecimal("50.00")), balance(ben));
        } finally {
            backend.stop();
        }
    }

    /**
     * Reads the current balance of the user's first account, not the available one.
     */
    private static BigDecimal balance(BackendState.User user) {
        return user.accounts.get(0).getAsJsonObject("accountBalance").get("current").getAsBigDecimal();
    }
}
