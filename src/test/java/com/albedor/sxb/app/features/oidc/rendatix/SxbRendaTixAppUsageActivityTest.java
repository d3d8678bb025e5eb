package com.albedor.sxb.app.features.oidc.rendatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import backend.BackendState;
import backend.LoopbackServer;

import com.albedor.sxb.app.R;
import com.albedor.sxb.app.features.messages.presentation.list.SxbMessagesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.ActivityStack;
import testing.SignedIn;

/** Once the user's login has expired at the bank, the next MWS call asks the user to log in again. */
@RunWith(RobolectricTestRunner.class)
public class SxbRendaTixAppUsageActivityTest {
    @Test
    public void expiredLoginOpensTheAppUsageLogin() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            BackendState.User user = SignedIn.signIn(backend);
            // The login expires: the bank no longer binds this app instance to the user.
            for (BackendState.AppInstance instance : backend.state.instances.values()) {
                instance.userId = null;
            }

            Activity shown = new ActivityStack(new Intent(RuntimeEnvironment.getApplication(), SxbMessagesActivity.class)).settle();

            assertTrue(String.valueOf(shown), shown instanceof SxbRendaTixAppUsageActivity);
            String texts = ActivityStack.texts(shown.getWindow().getDecorView());
            assertTrue(texts, texts.contains(shown.getString(R.string.oidc_appUsageAuth_title)));
        } finally {
            backend.stop();
        }
    }

    /**
     * A user who logged in on the app and whose login expired logs in again on the app-usage
     * login with the bound identity's login button, password and SMS code, and the app goes on.
     */
    @Test
    public void returningUserLogsInAgainOnTheAppUsageLogin() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            ActivityStack stack = LoginTest.toLoginForm();
            Activity login = stack.settle();
            LoginTest.logIn(login, "anna.muster@example.com", "Secret-123");
            stack.settle();
            login.startActivity(LoginTest.smsLink(backend.state.sentCodes.remove(LoginTest.PHONE)));
            Activity dashboard = LoginTest.settleOnDashboard(stack);
            // The login expires at the bank: its tokens and the app instance's user go.
            backend.state.tokens.clear();
            for (BackendState.AppInstance instance : backend.state.instances.values()) {
                instance.userId = null;
            }

            dashboard.startActivity(new Intent(dashboard, SxbMessagesActivity.class));
            SxbRendaTixAppUsageActivity usage = (SxbRendaTixAppUsageActivity) stack.settle();
            assertTrue(ActivityStack.texts(usage.getPrimaryButton()).contains(usage.getString(R.string.oidc_appAccessAuth_initialLoginButton)));
            usage.getPrimaryButton().performClick();
            stack.settle();
            // The login's form shows the bound identity's username.
            assertTrue(ActivityStack.texts(usage.getWindow().getDecorView()).contains("anna.muster@example.com"));
            LoginTest.logIn(usage, "anna.muster@example.com", "Secret-123");
            stack.settle();
            usage.startActivity(LoginTest.smsLink(backend.state.sentCodes.get(LoginTest.PHONE)));
            Activity shown = stack.settle();

            assertTrue(String.valueOf(shown), shown instanceof SxbMessagesActivity);
            // The bank issued the user new tokens.
            String userId = backend.state.userByName("anna.muster@example.com").id;
            assertTrue(backend.state.tokens.values().stream().anyMatch(token -> userId.equals(token.userId)));
        } finally {
            backend.stop();
        }
    }

    /** MWS takes the user from the access token of the login, which every MWS request carries. */
    @Test
    public void liveAccessTokenKeepsTheSessionTheUsers() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            BackendState.User user = SignedIn.signIn(backend);
            for (BackendState.AppInstance instance : backend.state.instances.values()) {
                instance.userId = null;
            }
            SignedIn.accessToken(backend, user);

            Activity shown = new ActivityStack(new Intent(RuntimeEnvironment.getApplication(), SxbMessagesActivity.class)).settle();

            assertTrue(String.valueOf(shown), shown instanceof SxbMessagesActivity);
            assertEquals(user.id, backend.state.sessions.values().iterator().next().userId);
        } finally {
            backend.stop();
        }
    }
}
