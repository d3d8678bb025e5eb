package com.albedor.sxb.app.features.oidc.rendatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static testing.ActivityStack.texts;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.auth9.TokenRequestExecutor;
import app.core3.AppHelpers;
import app.error.ApiException;
import app.flow3.TaskRunner;

import backend.LoopbackServer;

import com.albedor.sxb.app.R;
import com.albedor.sxb.app.features.dashboard.SxbDashboardActivity;
import com.albedor.sxb.app.features.dashboard.SxbDashboardActivityTest;
import com.albedor.sxb.app.features.oidc.common.SxbOidcAskForReplacementActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import com.google.common.util.concurrent.SettableFuture;

import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.GrantTypeValues;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.TokenResponse;

import androidx.biometric.BiometricSensor;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.ActivityStack;

/**
 * On the login screen of the launch, a wrong password shows the login's error; the user's
 * e-mail and password, then the SMS code (its link), lead to the dashboard with the user's session
 * and cards.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    static final String PHONE = "+41791234567";

    /** The launch of a device that saw the registration offer and the tutorial, up to the login's form. */
    static ActivityStack toLoginForm() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("d64af53888dc", 0).edit().putBoolean("USER_REGISTRATION_ALREADY_SHOWN_KEY", true).commit();
        AppHelpers.getAppInstance().tpmwCoreDependency.getNfcService().markTutorialSeen();
        // The push-authentication channel is there, so the startup after the login doesn't ask to turn notifications on.
        app.getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel("sxb_auth_push_channel", "auth", NotificationManager.IMPORTANCE_HIGH));
        ActivityStack stack = new ActivityStack(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName()));
        SxbRendaTixAppAccessActivity login = (SxbRendaTixAppAccessActivity) stack.settle();
        login.getPrimaryButton().performClick();
        stack.settle();
        return stack;
    }

    /** Types the e-mail and password into the login's form and presses its login button. */
    static void logIn(Activity login, String email, String password) {
        List<EditText> fields = fields(login.getWindow().getDecorView(), new ArrayList<>());
        fields.get(0).setText(email);
        fields.get(1).setText(password);
        ActivityStack.clickableWithText(login.getWindow().getDecorView(), login.getString(R.string.general_action_login)).performClick();
    }

    /** The SMS's link with the code, which the user taps. */
    static Intent smsLink(String code) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://localhost:8443/sms?code=" + code),
                RuntimeEnvironment.getApplication(), SxbRendaTixReceiveSmsActivity.class);
    }

    /**
     * Declines the login's offer of the biometric login, then follows the app while MainActivity
     * runs its startup actions (they wait for the synced cards).
     */
    static Activity settleOnDashboard(ActivityStack stack) throws Exception {
        Activity shown = stack.settle();
        assertEquals(SxbOidcAskForReplacementActivity.class, shown.getClass());
        ActivityStack.clickableWithText(shown.getWindow().getDecorView(), shown.getString(R.string.general_action_close)).performClick();
        for (int i = 0; i < 4 && !(shown instanceof SxbDashboardActivity); i++) {
            shown = stack.settle();
        }
        return shown;
    }

    private static List<EditText> fields(View view, List<EditText> found) {
        if (view instanceof EditText) {
            found.add((EditText) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            fields(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    @Test
    public void wrongPasswordIsRefusedThenCredentialsAndSmsCodeReachTheDashboard() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            ActivityStack stack = toLoginForm();
            Activity login = stack.settle();
            logIn(login, "anna.muster@example.com", "Wrong-123");
            stack.settle();
            assertTrue(texts(login.getWindow().getDecorView()).contains(login.getString(R.string.oidc_rendaTix_invalidCredentialsTitle)));
            assertTrue(backend.state.sentCodes.isEmpty());

            logIn(login, "anna.muster@example.com", "Secret-123");
            stack.settle();
            assertTrue(texts(login.getWindow().getDecorView()).contains(login.getString(R.string.oidc_rendaTix_smsOtpTitle)));

            login.startActivity(smsLink(backend.state.sentCodes.get(PHONE)));
            Activity shown = settleOnDashboard(stack);
            assertEquals(SxbDashboardActivity.class, shown.getClass());
            // The app's MWS session is the user's.
            assertEquals(backend.state.userByName("anna.muster@example.com").id, backend.state.sessions.values().iterator().next().userId);
            // The dashboard shows the user's cards.
            assertEquals(backend.state.userByName("anna.muster@example.com").cards.size(),
                    SxbDashboardActivityTest.carousel(shown.getWindow().getDecorView()).cardAdapter.items.size());
        } finally {
            backend.stop();
        }
    }

    /**
     * The user turns the biometric login on when the login offers it and leaves the app; the
     * next launch's login starts the biometric prompt by itself.
     */
    private static Activity nextLaunchWithTheBiometricLogin(LoopbackServer backend, ActivityStack[] stack) throws Exception {
        stack[0] = toLoginForm();
        Activity login = stack[0].settle();
        logIn(login, "anna.muster@example.com", "Secret-123");
        stack[0].settle();
        login.startActivity(smsLink(backend.state.sentCodes.remove(PHONE)));
        Activity offer = stack[0].settle();
        ActivityStack.clickableWithText(offer.getWindow().getDecorView(), offer.getString(R.string.general_action_ok)).performClick();
        stack[0].settle();
        stack[0].leave();
        stack[0] = new ActivityStack(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        return stack[0].settle();
    }

    /** The fingerprint logs in, in place of the password and the SMS code. */
    @Test
    public void biometricLoginTurnedOnAtTheLoginLogsInAtTheNextLaunch() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            ActivityStack[] stack = new ActivityStack[1];
            Activity shown = nextLaunchWithTheBiometricLogin(backend, stack);
            BiometricSensor.recognise((FragmentActivity) shown);
            for (int i = 0; i < 4 && !(shown instanceof SxbDashboardActivity); i++) {
                shown = stack[0].settle();
            }

            assertEquals(SxbDashboardActivity.class, shown.getClass());
            assertTrue(backend.state.sentCodes.isEmpty());
        } finally {
            backend.stop();
        }
    }

    /** Once the bank no longer takes the kept refresh token, the biometric login goes and the password login is offered. */
    @Test
    public void biometricLoginWhoseTokenTheBankDroppedFallsBackToThePassword() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            ActivityStack[] stack = new ActivityStack[1];
            SxbRendaTixAppAccessActivity login = (SxbRendaTixAppAccessActivity) nextLaunchWithTheBiometricLogin(backend, stack);
            backend.state.tokens.clear();
            BiometricSensor.recognise(login);
            stack[0].settle();

            assertTrue(texts(login.getWindow().getDecorView()).contains(login.getString(R.string.oidc_biometricsReplacementAuth_notUsableAnymoreInvalidRefreshTokenTitle)));
            login.getPrimaryButton().performClick();
            stack[0].settle();
            assertTrue(texts(login.getWindow().getDecorView()).contains("anna.muster@example.com"));
        } finally {
            backend.stop();
        }
    }

    /** A token answer without an ID token fails the login's code exchange instead of leaving it waiting. */
    @Test
    public void tokenAnswerWithoutIdTokenFailsTheExchange() throws Exception {
        AuthorizationServiceConfiguration server = new AuthorizationServiceConfiguration(
                Uri.parse("https://localhost:8443/auth"), Uri.parse("https://localhost:8443/token"));
        TokenRequest request = new TokenRequest.Builder(server, "app").setGrantType(GrantTypeValues.AUTHORIZATION_CODE)
                .setAuthorizationCode("code").setRedirectUri(Uri.parse("app:/callback")).build();
        SettableFuture<Object> exchange = SettableFuture.create();
        new TaskRunner(4, new TokenRequestExecutor(null, null, null), exchange)
                .onTokenRequestCompleted(new TokenResponse.Builder(request).setAccessToken("access").build(), null);
        try {
            exchange.get();
            fail();
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof ApiException);
        }
    }
}
