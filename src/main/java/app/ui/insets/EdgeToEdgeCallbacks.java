/*
 * Activity lifecycle hook that makes each new activity's window draw edge to edge. On API 35 and
 * later it stops the decor from fitting system windows and makes both bars transparent. It then
 * picks light or dark bar icons from the app theme and an optional status-bar theme in the saved
 * state. Unless the saved state opts out, it also pads the content view for the navigation bar.
 * Older versions only get the stable fullscreen layout flags. The remaining callbacks only check
 * their arguments.
 */
package app.ui.insets;

import app.utils.AppUtils;

import app.core.model.SharedUtils;

import app.identity2.PropertyHelper;

import kotlin.NoWhenBranchMatchedException;

import app.branding.PlatformCompat;
import app.theme.Theme;

import androidx.core.view.WindowCompat;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.jvm.internal.Intrinsics;

public final class EdgeToEdgeCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Window window = activity.getWindow();
        // getWindow can return null; the activity is then left untouched.
        if (window != null) {
            int i = Build.VERSION.SDK_INT;
            if (i >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                WindowCompat.setDecorFitsSystemWindows(window, false);
                int color = activity.getResources().getColor(android.R.color.transparent, activity.getTheme());
                window.setStatusBarColor(color);
                window.setNavigationBarColor(color);
                // Turns off the contrast scrim the system may draw behind the navigation bar, so
                // the transparent colour actually shows.
                window.setNavigationBarContrastEnforced(false);
                View findViewById = activity.findViewById(android.R.id.content);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                PropertyHelper propertyHelper = new PropertyHelper(findViewById);
                // The compat controller picks its API 35, 30 or older implementation itself.
                WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, findViewById);
                // Theme ordinal 0 requests the light-bar appearance (dark icons) for the
                // navigation bar, and ordinal 1 the dark appearance. Any other ordinal throws
                // NoWhenBranchMatchedException.
                Theme themeMode = AppUtils.getThemeMode(activity);
                switch (themeMode.ordinal()) {
                    case 0:
                        controller.setAppearanceLightNavigationBars(true);
                        break;
                    case 1:
                        controller.setAppearanceLightNavigationBars(false);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                StatusBarTheme statusBarTheme;
                // The value comes only from the saved state, which is null on first creation. A
                // missing bundle or a null result therefore falls back to NORMAL.
                if (savedInstanceState == null || (statusBarTheme = (StatusBarTheme) PlatformCompat.getStatusBarTheme(savedInstanceState)) == null) {
                    statusBarTheme = StatusBarTheme.NORMAL;
                }
                // Status-bar ordinal 0 follows the theme, 1 inverts it, 2 forces the light
                // appearance and 3 the dark one. Example: theme ordinal 1 with status-bar ordinal
                // 1 calls setAppearanceLightStatusBars(true).
                switch (statusBarTheme.ordinal()) {
                    case 0:
                        switch (themeMode.ordinal()) {
                            case 0:
                                controller.setAppearanceLightStatusBars(true);
                                break;
                            case 1:
                                controller.setAppearanceLightStatusBars(false);
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        break;
                    case 1:
                        switch (themeMode.ordinal()) {
                            case 0:
                                controller.setAppearanceLightStatusBars(false);
                                break;
                            case 1:
                                controller.setAppearanceLightStatusBars(true);
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        break;
                    case 2:
                        controller.setAppearanceLightStatusBars(true);
                        break;
                    case 3:
                        controller.setAppearanceLightStatusBars(false);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // The padding listener is skipped only when the bundle holds
                // keyShouldNotInsertNavigationBarPadding as true. A null bundle, or a false or
                // absent key, installs it, replacing any listener already set on the content view.
                if (!Intrinsics.areEqual(savedInstanceState != null ? Boolean.valueOf(savedInstanceState.getBoolean("keyShouldNotInsertNavigationBarPadding")) : null, Boolean.TRUE)) {
                    findViewById.setOnApplyWindowInsetsListener(new BottomInsetsPaddingListener());
                }
            } else {
                // Bar colours and icon appearance are left as the theme sets them on these
                // releases.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    /**
     * Nothing is written to outState here, so this class never stores the status-bar theme or
     * padding flag that onActivityCreated reads.
     */
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
