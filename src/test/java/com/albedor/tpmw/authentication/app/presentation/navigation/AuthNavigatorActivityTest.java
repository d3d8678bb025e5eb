/*
 * End-to-end Robolectric tests that start a loopback backend on port 8443 and sign a user in. They
 * open the identity delete screen and confirm it, then complete whichever step the auth navigator
 * shows. Each of the three flows ends by checking the backend user's state and the success screen.
 * Which step appears depends on what the test enrolled first: nothing, a lock-screen key, or a
 * biometric key written onto the user's backend instances. A last test drives ConditionWaiter
 * directly and checks that a failing result hand-over surfaces as an ApiException.
 */
package com.albedor.tpmw.authentication.app.presentation.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;

import androidx.appcompat.app.AlertDialog;
import androidx.biometric.BiometricSensor;

import backend.BackendState;
import backend.LoopbackServer;

import com.albedor.sxb.identitydelete.R;
import com.albedor.sxb.identitydelete.presentation.DeleteIdentityActivity;
import com.albedor.sxb.identitydelete.presentation.DeleteIdentitySuccessActivity;
import com.albedor.tpmw.authentication.app.presentation.tortador.view.TortaDorFragment;

import app.auth.lockscreen.LockscreenPresenter;
import app.concurrency.CallbackHandler;
import app.concurrency.LoggingThreadPoolExecutor;
import app.error.ApiException;
import app.auth.biometric.BiometricAuthPresenter;
import app.core3.AppHelpers;
import app.lockscreen.DravaVelFragment;
import auth.wait.ConditionWaiter;
import authconfig.AuthConfigRepository;
import keystore.KeyStoreImpl;

import java.security.PublicKey;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowDialog;
import org.koin.java.KoinJavaComponent;

import testing.ActivityStack;
import testing.SignedIn;

/** A call that the bank guards with a step-up (the identity delete) runs the bank's password step in the auth navigator, then goes through. */
@RunWith(RobolectricTestRunner.class)
public class AuthNavigatorActivityTest {
    @Test
    public void passwordStepLetsTheGuardedCallThrough() throws Exception {
        // The backend is stopped in finally so that a failing assertion does not leave port 8443
        // bound for the next test.
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            // The returned user record holds the password and the state that the backend changes
            // when the delete goes through.
            BackendState.User user = SignedIn.signIn(backend);
            ActivityStack stack = new ActivityStack(new Intent(RuntimeEnvironment.getApplication(), DeleteIdentityActivity.class));
            Activity screen = stack.settle();
            // The primary button raises a confirmation dialog. Its positive button, on the next
            // line, sends the guarded delete.
            screen.findViewById(R.id.primaryButton).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            // The cast fails the test if the screen that settle returns is not the auth navigator.
            AuthNavigatorActivity navigator = (AuthNavigatorActivity) stack.settle();
            // The step is found by the fragment tag AUTH_FRAGMENT. The class it is cast to is the
            // step this test expects for what it enrolled, here nothing.
            TortaDorFragment step = (TortaDorFragment) navigator.getSupportFragmentManager().findFragmentByTag("AUTH_FRAGMENT");
            // Entering the signed-in user's own password from the backend record is what lets the
            // step succeed.
            step.binding.passwordEditText.setText(user.password);
            step.binding.loginButton.performClick();
            Activity after = stack.settle();

            // Reading the state from the backend's user record proves the delete reached the
            // backend, not just that the UI moved on.
            assertEquals("DELETED", user.state);
            assertTrue(String.valueOf(after), after instanceof DeleteIdentitySuccessActivity);
        } finally {
            backend.stop();
        }
    }

    /** The lock-screen step: the bank asks for it once the app's lock-screen key is enrolled; the device's prompt confirms. */
    @Test
    public void lockscreenStepLetsTheGuardedCallThrough() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            BackendState.User user = SignedIn.signIn(backend);
            // The object Koin returns for KeyStoreImpl is cast to LockscreenPresenter to reach its
            // lockscreenKey. The cast fails if the bound object is of another type.
            LockscreenPresenter lockscreen = (LockscreenPresenter) KoinJavaComponent.get(KeyStoreImpl.class);
            // enroll returns the public key, which the backend later needs in order to accept the
            // step.
            PublicKey enrolled = lockscreen.lockscreenKey.enroll();
            // Every backend instance belonging to this user gets the enrolled key, and instances
            // of other users keep theirs. This is what makes the backend ask for the lock-screen
            // step.
            backend.state.instances.values().forEach(i -> i.lockscreenKey = user.id.equals(i.userId) ? enrolled : i.lockscreenKey);
            ActivityStack stack = new ActivityStack(new Intent(RuntimeEnvironment.getApplication(), DeleteIdentityActivity.class));
            stack.settle().findViewById(R.id.primaryButton).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            AuthNavigatorActivity navigator = (AuthNavigatorActivity) stack.settle();
            DravaVelFragment step = (DravaVelFragment) navigator.getSupportFragmentManager().findFragmentByTag("AUTH_FRAGMENT");
            // The description the navigator gave the biometric sensor helper must equal the
            // localized auth_biometric_message, which shows the device prompt was raised for this
            // step.
            assertEquals(AppHelpers.getLocalizedString(com.albedor.sxb.app.R.string.auth_biometric_message),
                    String.valueOf(BiometricSensor.description(navigator)));
            // The fragment's success callback is called directly with a null result, in place of
            // the user confirming on the device.
            step.onAuthenticationSucceeded(null);
            Activity after = stack.settle();

            assertEquals("DELETED", user.state);
            assertTrue(String.valueOf(after), after instanceof DeleteIdentitySuccessActivity);
        } finally {
            backend.stop();
        }
    }

    /** The biometric step: the prompt unlocks the app's biometric key, whose signature answers the bank's challenge. */
    @Test
    public void biometricStepLetsTheGuardedCallThrough() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            BackendState.User user = SignedIn.signIn(backend);
            // Same pattern as the lock-screen case: the object Koin binds for AuthConfigRepository
            // is cast to BiometricAuthPresenter so its biometricKey can be enrolled.
            PublicKey enrolled = ((BiometricAuthPresenter) KoinJavaComponent.get(AuthConfigRepository.class)).biometricKey.enroll();
            // Only this user's instances get the biometric key, so the backend can check the
            // signature against it.
            backend.state.instances.values().forEach(i -> i.biometricKey = user.id.equals(i.userId) ? enrolled : i.biometricKey);
            ((ShadowBiometricManager) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class))).setCanAuthenticate(true);
            // The biometric manager was told on the line above that authentication is possible, so
            // the navigator can offer the biometric step.
            ActivityStack stack = new ActivityStack(new Intent(RuntimeEnvironment.getApplication(), DeleteIdentityActivity.class));
            stack.settle().findViewById(R.id.primaryButton).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            AuthNavigatorActivity navigator = (AuthNavigatorActivity) stack.settle();
            // recognise is called on the navigator, and the test then expects the delete to be
            // completed.
            BiometricSensor.recognise(navigator);
            Activity after = stack.settle();

            assertEquals("DELETED", user.state);
            assertTrue(String.valueOf(after), after instanceof DeleteIdentitySuccessActivity);
        } finally {
            backend.stop();
        }
    }

    /** A step's result that the waiting task fails to hand on ends the wait with an error, not with no result. */
    @Test
    public void failedHandOverOfTheResultEndsTheWaitWithAnError() {
        // The waiter gets a CallbackHandler over a one-thread pool (core and maximum size 1,
        // one-second keep-alive, unbounded queue). Its hand-over function throws for every value.
        ConditionWaiter waiter = new ConditionWaiter(new CallbackHandler(null, new LoggingThreadPoolExecutor(1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue())),
                value -> { throw new IllegalStateException("not a step result"); });
        // Setting result directly gives await a value, which it then passes to the throwing
        // function.
        waiter.result.set("done");
        // await must report the hand-over failure as an ApiException instead of returning without
        // a result.
        assertThrows(ApiException.class, waiter::await);
    }
}
