package com.albedor.sxb.app.features.cardsettings.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.quickaction.CardSettingsIntentFactory;
import app.storage.EncryptedPrefsFactory;

import com.albedor.sxb.app.features.dashboard.SxbDashboardActivity;
import com.albedor.sxb.app.features.garrefen.presentation.SxbGeoLocationChangeActivity;
import com.albedor.sxb.app.features.garrefen.presentation.SxbGeoLocationRegionEuropeActivity;
import com.albedor.tpmw.core.app.presentation.input.range.TpmwRangeInputActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendState;
import backend.LoopbackServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import testing.ActivityStack;
import testing.SignedIn;

/**
 * The card settings screen, opened with the dashboard's quick action, with the
 * screens it opens: the transaction-notification limit, the regions and help.
 */
@RunWith(RobolectricTestRunner.class)
public class CardSettingsActivityTest {
    private LoopbackServer backend;
    private BackendState.Card card;
    private ActivityStack stack;

    @Before
    public void signIn() throws Exception {
        backend = LoopbackServer.start(8443);
        card = SignedIn.signIn(backend).cards.get(0);
    }

    /** Opens the settings of the card in front with the dashboard's button; answers the screen's root view once the app settles. */
    private View openSettings() throws Exception {
        stack = new ActivityStack(new Intent(RuntimeEnvironment.getApplication(), SxbDashboardActivity.class));
        return tapSettings(stack.settle());
    }

    private View tapSettings(Activity dashboard) throws Exception {
        ActivityStack.clickableWithText(dashboard.getWindow().getDecorView(), "Cards settings title").performClick();
        Activity settings = stack.settle();
        assertEquals(card.id, settings.getIntent().getStringExtra("KEY_CARD_ID"));
        return settings.getWindow().getDecorView();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void switchOffReachesTheBank() throws Exception {
        View root = openSettings();
        CompoundButton online = switchOf(root, "Item online payment title");
        assertTrue(online.isChecked());
        online.performClick();
        stack.settle();
        assertEquals(false, setting("ecommerceToggleEnabled").getAsBoolean());
    }

    /** Settings stored by an older repository version are dropped on the first load, and the new version is stored so the next start keeps them. */
    @Test
    public void olderSettingsVersionIsMigratedOnce() throws Exception {
        SharedPreferences store = EncryptedPrefsFactory.openEncryptedPrefs(RuntimeEnvironment.getApplication(), "e776cfac-b911-4a23-8d7a-c8cb374904ef");
        store.edit().putString("tpmwSettingsRepositoryVersion", "1").commit();
        View root = openSettings();
        assertTrue(switchOf(root, "Item online payment title").isChecked());
        assertEquals("2", store.getString("tpmwSettingsRepositoryVersion", null));
    }

    /** A pull on the list reloads the card's settings from the bank, also right after the last load; a refused reload shows the bank's error. */
    @Test
    public void pullToRefreshReloadsFromTheBank() throws Exception {
        View root = openSettings();
        Map<String, Map<String, JsonObject>> bank = backend.state.users.values().iterator().next().settings;
        for (boolean online : new boolean[] {false, true}) {
            bank.get(card.id).get("ecommerceToggleEnabled").addProperty("value", online);
            pull(root, () -> switchOf(root, "Item online payment title").isChecked() == online);
        }
        bank.remove(card.id);
        pull(root, () -> ActivityStack.withText(root, "Unknown message") != null);
    }

    @Test
    public void refusedSwitchStaysOn() throws Exception {
        View root = openSettings();
        backend.state.users.values().iterator().next().settings.get(card.id).get("ecommerceToggleEnabled").addProperty("editable", false);
        switchOf(root, "Item online payment title").performClick();
        stack.settle();
        assertTrue(switchOf(root, "Item online payment title").isChecked());
        assertEquals(true, setting("ecommerceToggleEnabled").getAsBoolean());
    }

    @Test
    public void limitIsDroppedWhileNotificationsAreOff() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        stack = new ActivityStack(new Intent(RuntimeEnvironment.getApplication(), SxbDashboardActivity.class));
        // With notifications off the dashboard first points at the unread messages; the user closes that.
        stack.settle().finish();
        tapSettings(stack.settle());
        // The check runs once the card's settings are loaded, in the background.
        for (int i = 0; i < 3 && !setting("transactionNotificationThreshold").isJsonNull(); i++) {
            stack.settle();
        }
        assertTrue(setting("transactionNotificationThreshold").isJsonNull());
    }

    @Test
    public void notificationLimitReachesTheBank() throws Exception {
        View root = openSettings();
        row(root, "Transaction push limit title");
        ActivityStack.clickableWithText(root, "Transaction push limit title").performClick();
        Activity range = stack.settle();
        assertTrue(range instanceof TpmwRangeInputActivity);
        ((EditText) range.findViewById(com.albedor.tpmw.core.app.presentation.R.id.value)).setText("250");
        range.findViewById(com.albedor.tpmw.core.app.presentation.R.id.apply).performClick();
        stack.settle();
        assertEquals(250, setting("transactionNotificationThreshold").getAsInt());
    }

    @Test
    public void regionChoiceReachesTheBank() throws Exception {
        View root = openSettings();
        row(root, "Item geo location title");
        ActivityStack.clickableWithText(root, "Item geo location title").performClick();
        Activity regions = stack.settle();
        root = regions.getWindow().getDecorView();
        ActivityStack.clickableWithText(root, "See all europe countries item title").performClick();
        Activity europe = stack.settle();
        assertTrue(europe instanceof SxbGeoLocationRegionEuropeActivity);
        europe.finish();
        assertEquals(regions, stack.settle());
        switchOf(root, "Worldwide title").performClick();
        ((SxbGeoLocationChangeActivity) regions).getBinding().button.performClick();
        stack.settle();
        assertEquals("WORLDWIDE", setting("allowedRegion").getAsString());
    }

    @Test
    public void helpOffersTheBanksChannels() throws Exception {
        View root = openSettings();
        row(root, "Help and support title");
        ActivityStack.clickableWithText(root, "Help and support title").performClick();
        Activity help = stack.settle();
        ActivityStack.clickableWithText(help.getWindow().getDecorView(), "+41 44 000 00 00").performClick();
        Intent dial = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+41 44 000 00 00", dial.getDataString());
    }

    /** A card being replaced opens the old card settings screen from the dashboard, with the card's actions. */
    @Test
    public void replacedCardShowsItsActions() throws Exception {
        stack = new ActivityStack(new Intent(RuntimeEnvironment.getApplication(), SxbDashboardActivity.class));
        Activity dashboard = stack.settle();
        dashboard.startActivity((Intent) new CardSettingsIntentFactory("12/29", card.id, false).invoke(dashboard));
        Activity old = stack.settle();
        assertTrue(old instanceof SxbOldCardSettingsActivity);
        View root = old.getWindow().getDecorView();
        String shown = ActivityStack.texts(root);
        assertTrue(shown, ActivityStack.withText(root, "Block card") != null);
        assertTrue(shown, ActivityStack.clickableWithText(root, "Item card details title").isClickable());
        assertTrue(shown, ActivityStack.clickableWithText(root, "Help and support title").isClickable());
    }

    /** Pulls the list as the gesture does (the spinner shows, then the layout's listener hears of it); the spinner stops and the result shows within ten seconds. */
    private static void pull(View root, BooleanSupplier shown) throws InterruptedException {
        SwipeRefreshLayout swipe = root.findViewById(com.albedor.sxb.app.R.id.swipeRefresh);
        swipe.setRefreshing(true);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        for (int i = 0; i < 400 && (swipe.isRefreshing() || !shown.getAsBoolean()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertFalse(swipe.isRefreshing());
        assertTrue(shown.getAsBoolean());
    }

    private JsonElement setting(String key) {
        return backend.state.users.values().iterator().next().settings.get(card.id).get(key).get("value");
    }

    /** The switch (or radio button) of the row with the given title; null where the row shows none. */
    static CompoundButton switchOf(View root, String title) {
        for (View v = row(root, title); v != null; v = (View) v.getParent()) {
            CompoundButton found = first(v);
            if (found != null || v.getParent() instanceof RecyclerView) {
                return found;
            }
        }
        return null;
    }

    /** Taps the row with the given title in the settings of the card in front, opened with the dashboard's button; answers the stack. */
    public static ActivityStack tapRow(String title) throws Exception {
        ActivityStack stack = new ActivityStack(new Intent(RuntimeEnvironment.getApplication(), SxbDashboardActivity.class));
        ActivityStack.clickableWithText(stack.settle().getWindow().getDecorView(), "Cards settings title").performClick();
        View root = stack.settle().getWindow().getDecorView();
        row(root, title);
        ActivityStack.clickableWithText(root, title).performClick();
        return stack;
    }

    /** The text of the settings row with the given title, the list scrolled to show it. */
    static View row(View root, String title) {
        RecyclerView list = root.findViewById(com.albedor.sxb.app.R.id.cardSettingsRecyclerView);
        for (int i = 0; list != null && ActivityStack.withText(root, title) == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ActivityStack.withText(root, title);
    }

    private static CompoundButton first(View v) {
        if (v instanceof CompoundButton) {
            return (CompoundButton) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            CompoundButton found = first(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
