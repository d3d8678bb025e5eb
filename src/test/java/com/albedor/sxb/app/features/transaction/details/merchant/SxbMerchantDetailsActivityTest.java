/*
 * Builds a merchant in memory, so no backend is involved, and registers a dialer with
 * Robolectric's package manager. It then opens the merchant details with the merchant and its name
 * as extras. The test checks the website text, clicks the call action and reads the intent that
 * the click started.
 */
package com.albedor.sxb.app.features.transaction.details.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.albedor.sxb.app.R;
import com.albedor.tpmw.core.common.TpmwCountryCodeV2;
import com.albedor.tpmw.core.common.TpmwPhoneNumber;
import com.albedor.tpmw.core.common.TpmwUrlV2;
import com.albedor.tpmw.transaction.TpmwMerchant;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.List;

import testing.ActivityStack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The merchant details show the merchant's website and offer a call that opens the dialer with its number. */
@RunWith(RobolectricTestRunner.class)
public class SxbMerchantDetailsActivityTest {
    @Test
    public void merchantDetailsDialTheMerchant() throws Exception {
        // The constructor's arguments are positional; the nulls leave its other fields empty. The
        // phone number is parsed with a null default region, which libphonenumber accepts because
        // the number starts with a plus and country code.
        TpmwMerchant merchant = new TpmwMerchant("Bakery Zopf", "Zurich", "8001", new TpmwCountryCodeV2("CH"), null, null,
                List.of("Bahnhofstrasse 1"), null, null, new TpmwUrlV2("https://www.bakery.example"), null,
                new TpmwPhoneNumber(PhoneNumberUtil.getInstance().parse("+41441234567", null), "+41441234567"), null);
        // The device has a dialer.
        ResolveInfo dialer = new ResolveInfo();
        // A minimal ResolveInfo needs only an ActivityInfo with a package and class name to be
        // returned for a matching intent.
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "com.android.dialer";
        dialer.activityInfo.name = "Dialer";
        // From here on, an ACTION_DIAL intent resolves to an activity in the test's package
        // manager.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_DIAL), dialer);
        // As the transaction's merchant widget (MerchantWidgetActions) opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SxbMerchantDetailsActivity.class)
                .putExtra("merchantKey", merchant).putExtra("merchantName", merchant.getName());

        // Settling lets the details screen build its views before they are read.
        Activity shown = new ActivityStack(intent).settle();

        View screen = shown.getWindow().getDecorView();
        String texts = ActivityStack.texts(screen);
        // The check passes for any text that ends in bakery.example, whether or not the scheme or
        // www prefix is shown.
        assertTrue(texts, texts.contains("bakery.example\n"));
        ActivityStack.clickableWithText(screen, shown.getString(R.string.merchantDetails_quickAction_call)).performClick();
        // The shadow records started intents, so the dialer is never actually opened.
        Intent dial = shadowOf(shown).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The stored number +41441234567 must reach the dialer in spaced international form, +41
        // 44 123 45 67.
        assertEquals("+41 44 123 45 67", dial.getData().getSchemeSpecificPart());
    }
}
