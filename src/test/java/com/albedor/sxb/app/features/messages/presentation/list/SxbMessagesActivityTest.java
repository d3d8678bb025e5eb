/*
 * Holds three inbox tests. The first walks from the dashboard's profile tab to the message center
 * and checks that the newly added message is listed above the text Welcome. The second checks
 * LocalizationResolver's locale fallback directly, without a backend. The third recreates the
 * inbox activity and counts the fragments in its message container.
 */
package com.albedor.sxb.app.features.messages.presentation.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.LocaleList;
import android.os.Looper;

import app.markers6.LocalizationResolver;

import backend.BackendState;
import backend.LoopbackServer;

import com.albedor.sxb.app.R;
import com.albedor.sxb.app.features.dashboard.SxbDashboardActivity;
import com.albedor.tpmw.core.common.LocalizationMap;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;

import testing.ActivityStack;
import testing.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The profile's message center opens the inbox, which shows the user's messages from MWS, newest first. */
@RunWith(RobolectricTestRunner.class)
public class SxbMessagesActivityTest {
    @Test
    public void inboxShowsTheUsersMessages() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            BackendState.User user = SignedIn.signIn(backend);
            backend.state.addMessage(user, "INFO", "Card delivered", "Your new card is on its way.");

            ActivityStack stack = new ActivityStack(new Intent(RuntimeEnvironment.getApplication(), SxbDashboardActivity.class));
            Activity shown = stack.settle();
            ((BottomNavigationView) shown.findViewById(R.id.bottomNavigation)).setSelectedItemId(1);
            // Settling after the tab switch lets the tab's content attach before its row is
            // searched.
            shown = stack.settle();
            ActivityStack.clickableWithText(shown.findViewById(R.id.settingItems), shown.getString(R.string.sxb_messageCenter_title)).performClick();
            shown = stack.settle();

            assertTrue(String.valueOf(shown), shown instanceof SxbMessagesActivity);

            String texts = ActivityStack.texts(shown.getWindow().getDecorView());
            // Both indexOf checks matter: the first proves the message is listed, the second that
            // it comes before Welcome. A missing Welcome gives -1, and since no index is below -1,
            // the check fails.
            assertTrue(texts, texts.indexOf("Card delivered") >= 0 && texts.indexOf("Card delivered") < texts.indexOf("Welcome"));
        } finally {
            backend.stop();
        }
    }

    /** A message shows its plain-language text when the user's region has none of its own. */
    @Test
    public void regionalLocaleFallsBackToThePlainLanguage() {
        // The default locale list applies to the whole process, so it is saved here and restored
        // in finally to keep it from leaking into later tests.
        LocaleList before = LocaleList.getDefault();
        try {
            // The device locale is de-AT, and the resolver's locales, in order, are de-CH and then
            // de. No entry matches de-AT exactly, so the expected result skips de-CH, a sibling
            // region, and takes the plain de text, Hallo.
            LocaleList.setDefault(LocaleList.forLanguageTags("de-AT"));
            // LinkedHashSet keeps the insertion order, so de-CH is tried before plain German.
            LocalizationResolver resolver = new LocalizationResolver(new LinkedHashSet<>(Arrays.asList(Locale.forLanguageTag("de-CH"), Locale.GERMAN)));
            LinkedHashMap<String, String> texts = new LinkedHashMap<>();
            texts.put("de-CH", "Gruezi");
            texts.put("de", "Hallo");

            assertEquals("Hallo", resolver.resolveLocalizedText(new LocalizationMap(texts)));
        } finally {
            LocaleList.setDefault(before);
        }
    }

    /** Recreated (e.g. on rotation), the inbox shows its restored list, not a second one on top. */
    @Test
    public void recreatedInboxShowsOneList() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            SignedIn.signIn(backend);
            // setup takes the activity through create, start and resume before recreate rebuilds
            // it as a configuration change would.
            ActivityController<SxbMessagesActivity> inbox = Robolectric.buildActivity(SxbMessagesActivity.class).setup();
            inbox.recreate();
            // Idling the main looper runs pending fragment transactions, so a duplicate added
            // after the recreate would be present when counted.
            shadowOf(Looper.getMainLooper()).idle();

            // Only fragments in the messagesFragment container are counted; a count of 2 would
            // mean the restored fragment and a newly added one both sit there.
            assertEquals(1, inbox.get().getSupportFragmentManager().getFragments().stream()
                    .filter(fragment -> fragment.getId() == R.id.messagesFragment).count());
        } finally {
            backend.stop();
        }
    }
}
