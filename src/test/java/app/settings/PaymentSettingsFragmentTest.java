/*
 * Tests the Profile tab of the dashboard against a loopback backend that a signed-in user is set
 * up on before each test. openProfileTab starts the dashboard through ActivityStack and selects
 * bottom-navigation item 1. It then settles again so the tab's content is in place before the
 * settings list is read. The first test checks that six setting titles appear in the list's texts.
 * The second clicks the row showing the FAQ title and checks that the app started an ACTION_VIEW
 * intent for the configured FAQ URL.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.LoopbackServer;

import com.albedor.sxb.app.R;
import com.albedor.sxb.app.features.dashboard.SxbDashboardActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.ActivityStack;
import testing.SignedIn;

/** The dashboard's Profile tab is the profile and settings menu; its FAQ item opens the FAQ page. */
@RunWith(RobolectricTestRunner.class)
public class PaymentSettingsFragmentTest {
    /**
     * Fixed to port 8443 and restarted for every test by the two methods below.
     */
    private LoopbackServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = LoopbackServer.start(8443);
        // The dashboard is shown after the login.
        SignedIn.signIn(backend);
    }

    /**
     * Runs even when the test fails, so the next test can bind the same port.
     */
    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void profileTabListsTheSettings() throws Exception {
        Activity dashboard = openProfileTab();

        // All texts under the list joined into one string, so each title is found by a substring
        // search.
        String texts = ActivityStack.texts(dashboard.findViewById(R.id.settingItems));
        // The titles: change password, FAQ, terms of use, delete user, app reset and logout.
        for (int item : new int[] {R.string.oidc_rendaTix_changePasswordAction, R.string.sxb_profile_faq_title,
                R.string.sxb_profile_termsOfUse_title, R.string.sxb_profile_deleteUser_title, R.string.sxb_profile_app_reset,
                R.string.sxb_profile_logout_title}) {
            // The collected texts are the failure message, so a missing title shows what the list
            // held instead.
            assertTrue(texts, texts.contains(dashboard.getString(item)));
        }
    }

    @Test
    public void faqItemOpensTheFaqPage() throws Exception {
        Activity dashboard = openProfileTab();

        row(dashboard.findViewById(R.id.settingItems), dashboard.getString(R.string.sxb_profile_faq_title)).performClick();

        // Robolectric returns null when nothing was started, and the next line then fails.
        Intent opened = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The URL comes from a string resource of the common module's R class, not of the app's.
        assertEquals(dashboard.getString(com.albedor.sxb.common.R.string.sxb_config_url_faq), opened.getDataString());
    }

    /** Starts the dashboard as MainActivity does after the login and selects its Profile tab. */
    private static Activity openProfileTab() throws InterruptedException {
        // CLEAR_TOP with SINGLE_TOP reuses a dashboard already on top instead of stacking a second
        // one.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SxbDashboardActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ActivityStack stack = new ActivityStack(intent);
        Activity dashboard = stack.settle();
        ((BottomNavigationView) dashboard.findViewById(R.id.bottomNavigation)).setSelectedItemId(1);
        // Settles after the tab switch so the Profile content is shown before the caller reads the
        // list.
        return stack.settle();
    }

    /** The settings row (a child of the list) that shows the text. */
    private static View row(ViewGroup list, String text) {
        // Checks direct children only and returns the first whose texts contain the given text.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (ActivityStack.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // Thrown when no row matches, and the test fails naming the missing text.
        throw new AssertionError("No row " + text);
    }
}
