/*
 * Decides whether to open SxbLauncherIconChangeInfoActivity for a launcher brand change. It reads
 * every branding entry from the SessionProvider and keeps those whose packageName the
 * StoreRegistry reports as ENABLED. The first kept key counts as the current default brand. A
 * non-null brandUuid that differs from the default gives an intent with resettingToDefault false.
 * A null brandUuid gives an intent back to the default with resettingToDefault true.
 */
package app.branding;

import android.content.Context;
import android.content.Intent;

import app.settings.store.IntentFactory;
import app.settings.store.SessionProvider;
import app.settings.store.StoreRegistry;
import branding.BrandingData;
import branding.ComponentState;

import com.albedor.sxb.branding.presentation.SxbLauncherIconChangeInfoActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class BrandingIntentFactory implements IntentFactory {
    public final Context context;
    public final SessionProvider brandStorage;
    public final StoreRegistry componentStates;
    /**
     * Case-insensitive comparison of two literals; when true, createIntent returns null before any
     * storage is read.
     */
    public final boolean benchmarkBuild = StringsKt.equals("release", "benchmark", false);

    public BrandingIntentFactory(Context context, SessionProvider brandStorage,
                                 StoreRegistry componentStates) {
        this.context = context;
        this.brandStorage = brandStorage;
        this.componentStates = componentStates;
    }

    @Override // app.settings.store.IntentFactory
    public final Intent createIntent(String brandUuid) {
        if (benchmarkBuild) {
            return null;
        }
        Map<String, BrandingData> updates = brandStorage.getValues();
        // LinkedHashMap keeps the iteration order of getValues, so which entry counts as first
        // depends on that map's order.
        LinkedHashMap filtered = new LinkedHashMap();
        for (Map.Entry<String, BrandingData> entry : updates.entrySet()) {
            String packageName = entry.getValue().packageName;
            if (componentStates.getSettings(packageName) == ComponentState.ENABLED) {
                filtered.put(entry.getKey(), entry.getValue());
            }
        }
        // For example, entries A (enabled) and B (disabled) give "A"; if no entry is enabled the
        // result is null.
        String defaultBrand = (String) CollectionsKt.firstOrNull(filtered.keySet());
        if (brandUuid != null) {
            if (!Intrinsics.areEqual(defaultBrand, brandUuid)) {
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "context");
                Intent intent = new Intent(context, (Class<?>) SxbLauncherIconChangeInfoActivity.class);
                intent.putExtra("brandUuid", brandUuid);
                intent.putExtra("resettingToDefault", false);
                // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a non-activity
                // Context such as the application context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                return intent;
            }
        } else if (defaultBrand != null) {
            Context context2 = this.context;
            Intrinsics.checkNotNullParameter(context2, "context");
            Intent intent2 = new Intent(context2, (Class<?>) SxbLauncherIconChangeInfoActivity.class);
            intent2.putExtra("brandUuid", defaultBrand);
            intent2.putExtra("resettingToDefault", true);
            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent2;
        }
        // Reached when brandUuid already equals the enabled default, or when both brandUuid and
        // the default are null.
        return null;
    }
}
