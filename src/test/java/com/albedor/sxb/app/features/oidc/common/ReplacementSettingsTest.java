/*
 * Prepares a device with biometrics and a secure lock screen and puts a refresh token in the
 * in-memory session, then walks from the dashboard's profile tab to the app-access settings. The
 * biometrics row, reached through its SettingsFragment2 by tag, is clicked twice. After the first
 * click its switch must be checked and the KeyManager in ReadyToUseWithBiometricsOnly2; after the
 * second the switch must be unchecked and the manager back in ReadyToActivate. switchOf digs the
 * switch out of the row's view tree.
 */
package com.albedor.sxb.app.features.oidc.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import app.identity6.KeyManager;
import app.identity6.ReadyToActivate;
import app.identity6.ReadyToUseWithBiometricsOnly2;
import app.identity6.TokenSession;
import app.settings6.SettingsFragment2;

import backend.LoopbackServer;

import com.albedor.sxb.app.R;
import com.albedor.sxb.app.features.dashboard.SxbDashboardActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

import testing.ActivityStack;
import testing.SignedIn;

/** On a device with biometrics, the profile's app-access setting switches the biometric login on and off again. */
@RunWith(RobolectricTestRunner.class)
public class ReplacementSettingsTest {
    @Test
    public void switchActivatesAndDeactivatesTheBiometricLogin() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            SignedIn.signIn(backend);
            ((ShadowBiometricManager) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class))).setCanAuthenticate(true);
            // Both shadows must report support before the settings screen is built, since the row
            // is looked up as shown on such a device.
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
            // The login left its refresh token in memory.
            ((TokenSession) KoinJavaComponent.get(TokenSession.class)).setInMemoryRefreshToken("refresh-token-of-the-login");
            // Taken from Koin once; the same reference is checked after each click.
            KeyManager replacement = (KeyManager) KoinJavaComponent.get(KeyManager.class);
            // The profile tab of the dashboard offers the setting on such a device.
            ActivityStack stack = new ActivityStack(new Intent(RuntimeEnvironment.getApplication(), SxbDashboardActivity.class));
            Activity dashboard = stack.settle();
            ((BottomNavigationView) dashboard.findViewById(R.id.bottomNavigation)).setSelectedItemId(1);
            stack.settle();
            // The row is searched only inside settingItems, found by the app-access title string.
            ActivityStack.clickableWithText(dashboard.findViewById(R.id.settingItems), dashboard.getString(R.string.auth_appAccessSettings_title)).performClick();
            AppCompatActivity shown = (AppCompatActivity) stack.settle();
            // The fragment is found by its tag, and settingItemView.root() is the clickable row;
            // the switch is one of its descendants.
            View row = ((SettingsFragment2) shown.getSupportFragmentManager().findFragmentByTag("BiometricsSettingItem")).settingItemView.root();
            // The switch starts unchecked because nothing has activated the biometric login yet.
            assertFalse(switchOf(row).isChecked());

            // The click goes to the row, not the switch, and settle lets the activation complete
            // before the switch and state are read.
            row.performClick();
            stack.settle();
            assertTrue(switchOf(row).isChecked());
            assertTrue(String.valueOf(replacement.getState()), replacement.getState() instanceof ReadyToUseWithBiometricsOnly2);

            // A second click on the same row turns the biometric login off again.
            row.performClick();
            stack.settle();
            assertFalse(switchOf(row).isChecked());
            assertTrue(String.valueOf(replacement.getState()), replacement.getState() instanceof ReadyToActivate);
        } finally {
            backend.stop();
        }
    }

    /**
     * Depth-first search that returns the first SwitchCompat under view, checking children before
     * view itself, or null when none exists. For example, for a row holding a text view and then a
     * switch, the loop gets null from the first child and the switch from the second.
     */
    private static SwitchCompat switchOf(View view) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SwitchCompat found = switchOf(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        // Reached for leaves and for groups where no child held a switch.
        return view instanceof SwitchCompat ? (SwitchCompat) view : null;
    }
}
