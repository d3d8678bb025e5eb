package com.albedor.sxb.app.features.oidc.rendatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.ActivityStack.texts;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ViewModel;

import backend.LoopbackServer;

import com.albedor.sxb.app.R;
import com.albedor.sxb.app.features.dashboard.SxbDashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.ActivityStack;

/**
 * The link of the login's SMS code opens the receive-SMS screen, which hands the code to the
 * login that waits for it (its OTP step, subscribed to the app's code relay) and closes; with no
 * login waiting, the screen warns of phishing instead. On the login's SMS step a wrong code is
 * refused, the request again sends a new code, and the new code logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiveSmsTest {
    /** The login's OTP step as the relay sees it: a view model that takes the code. */
    public static final class WaitingLogin extends ViewModel implements app.api.EventSource.Listener {
        String otp;

        @Override
        public void onMessage(String message) {
            otp = message;
        }
    }

    private static Intent link(String code) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://localhost:8443/sms?code=" + code),
                RuntimeEnvironment.getApplication(), SxbRendaTixReceiveSmsActivity.class);
    }

    @Test
    public void codeGoesToTheWaitingLoginElseThePhishingWarningShows() throws Exception {
        Activity shown = new ActivityStack(link("123456")).settle();
        String texts = texts(shown.getWindow().getDecorView());
        assertTrue(texts, texts.contains(shown.getString(R.string.oidc_rendaTix_phishingWarningTitle)));
        assertEquals(shown.getString(R.string.oidc_rendaTix_phishingWarningTitle),
                ((SxbRendaTixReceiveSmsActivity) shown).getBinding().title.getText().toString());
        assertTrue(texts, texts.contains(shown.getString(R.string.oidc_rendaTix_phishingWarningDescription)));
        ActivityStack.clickableWithText(shown.getWindow().getDecorView(), shown.getString(R.string.general_action_close)).performClick();
        assertTrue(shown.isFinishing());

        WaitingLogin login = new WaitingLogin();
        ((app.auth.data.EventSource) KoinJavaComponent.get(app.auth.data.EventSource.class)).selectUser(login);
        shown = new ActivityStack(link("65-43-21")).settle();
        assertTrue(shown.isFinishing());
        assertEquals("654321", login.otp);
    }

    @Test
    public void wrongCodeIsRefusedAndTheCodeSentAgainLogsIn() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            ActivityStack stack = LoginTest.toLoginForm();
            Activity login = stack.settle();
            LoginTest.logIn(login, "anna.muster@example.com", "Secret-123");
            stack.settle();
            String first = backend.state.sentCodes.get(LoginTest.PHONE);

            login.startActivity(LoginTest.smsLink("000000".equals(first) ? "111111" : "000000"));
            stack.settle();
            assertTrue(texts(login.getWindow().getDecorView()).contains(login.getString(R.string.oidc_rendaTix_invalidOtpTitle)));

            ActivityStack.clickableWithText(login.getWindow().getDecorView(), login.getString(R.string.oidc_rendaTix_smsOtpRequestOtpAgainActionTitle)).performClick();
            stack.settle();
            String second = backend.state.sentCodes.get(LoginTest.PHONE);
            assertTrue(second != null && !second.equals(first));

            login.startActivity(LoginTest.smsLink(second));
            assertEquals(SxbDashboardActivity.class, LoginTest.settleOnDashboard(stack).getClass());
        } finally {
            backend.stop();
        }
    }
}
