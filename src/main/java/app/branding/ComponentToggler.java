/*
 * Turns this app's components on and off through PackageManager and reports their current state.
 * store enables at most one class name and disables each name in the set. Before Android 13
 * (TIRAMISU) it makes a separate call per component; from then on it sends a single batched
 * setComponentEnabledSettings call. getSettings maps the platform's enabled state to
 * ComponentState, and for the manifest default it checks whether the activity can be resolved.
 * Every ComponentName is built against this context's package, so each string is used as a class
 * name inside it.
 */
package app.branding;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import app.settings.store.StoreRegistry;
import app.text2.SpecialEffectsHelper;

import branding.ComponentState;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;

public final class ComponentToggler implements StoreRegistry {
    public final Context context;

    public ComponentToggler(Context context) {
        this.context = context;
    }

    @Override // app.settings.store.StoreRegistry
    public final void store(String activate, LinkedHashSet deactivate) {
        // Flags 0 leave out DONT_KILL_APP, so the platform may restart the app after each change.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (activate != null) {
                context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, activate),
                                                                   PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
            }
            // The disables run after the enable, so a name that is both activate and in the set
            // ends up disabled.
            for (String str : (LinkedHashSet<String>) deactivate) {
                context.getPackageManager().
                        setComponentEnabledSetting(new ComponentName(context, str),PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                                                   0);
            }
            return;
        }
        // From TIRAMISU on, all changes are gathered into one list and applied by a single call.
        ArrayList<PackageManager.ComponentEnabledSetting> componentEnabledSettings = new ArrayList<>();
        if (activate != null) {
            PlatformCompat.noop();
            componentEnabledSettings.add(PlatformCompat.createEnabledSetting(new ComponentName(context, activate)));
        }
        for (Object component : deactivate) {
            PlatformCompat.noop();
            componentEnabledSettings.add(PlatformCompat.createDisabledSetting(new ComponentName(context, (String) component)));
        }
        context.getPackageManager().setComponentEnabledSettings(componentEnabledSettings);
    }

    @Override // app.settings.store.StoreRegistry
    public final ComponentState getSettings(String packageName) {
        ComponentState enabled;
        Intrinsics.checkNotNullParameter(packageName, "packageName");

        // The argument is used as a class name inside this context's package, not as a separate
        // package.
        ComponentName componentName = new ComponentName(context, packageName);
        int status = context.getPackageManager().getComponentEnabledSetting(componentName);

        switch (status) {
            // DEFAULT means the manifest value applies: the component counts as ENABLED if the
            // activity lookup succeeds, and as DISABLED if the lookup throws
            // NameNotFoundException.
            case PackageManager.COMPONENT_ENABLED_STATE_DEFAULT -> {
                try  {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        // Uses the same flag value, 128, as PlatformCompat.getComponentInfoFlags,
                        // so both branches look up the activity the same way.
                        context.getPackageManager().getActivityInfo(componentName, PackageManager.GET_META_DATA);
                    } else {
                        PlatformCompat.getActivityInfoOrThrow(context.getPackageManager(), componentName, PlatformCompat.getComponentInfoFlags());
                    }
                    enabled = ComponentState.ENABLED;
                } catch (PackageManager.NameNotFoundException e) {
                    return ComponentState.DISABLED;
                }
            }
            case PackageManager.COMPONENT_ENABLED_STATE_DISABLED -> enabled = ComponentState.DISABLED;
            case PackageManager.COMPONENT_ENABLED_STATE_ENABLED -> enabled = ComponentState.ENABLED;
            // Both of these states are reported as NOT_AVAILABLE, kept apart from a plain
            // DISABLED.
            case PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED,
                 PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER -> enabled = ComponentState.NOT_AVAILABLE;
            // Any other integer fails fast, and the raw value is put in the message.
            default -> throw new IllegalStateException(SpecialEffectsHelper.appendInt(status, "Invalid component enabled state: "));
        }
        return enabled;
    }
}
