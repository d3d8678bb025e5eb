package io.sentry.android.core;

import io.sentry.ISentryLifecycleToken;
import io.sentry.ScopesAdapter;
import io.sentry.util.AutoClosableReentrantLock;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Accessor in sentry-android-core's own package (not a stand-in): the app's copies of the ANR
 * and system-events integrations' start tasks (scheduling.DispatchTask, kinds 27 and 28) start
 * the ANR watchdog or the system-events receiver once, under the integration's lock and only
 * while it is open. The served library keeps the lock, the closed flag and the start methods
 * private; this calls them by reflection, on the current scopes, and does nothing else.
 */
public final class IntegrationStartAccess {
    private IntegrationStartAccess() {
    }

    /** Kind 27: AnrIntegration's startAnrWatchdog, under startLock, unless closed. */
    public static void startAnrWatchdog(AnrIntegration integration, SentryAndroidOptions options) {
        startIfOpen(AnrIntegration.class, integration, "startLock", "startAnrWatchdog", options, false);
    }

    /** Kind 28: SystemEventsBreadcrumbsIntegration's registerReceiver, under receiverLock, unless closed. */
    public static void registerSystemEvents(SystemEventsBreadcrumbsIntegration integration, SentryAndroidOptions options) {
        startIfOpen(SystemEventsBreadcrumbsIntegration.class, integration, "receiverLock", "registerReceiver", options, true);
    }

    private static void startIfOpen(Class<?> type, Object integration, String lockName, String methodName,
            SentryAndroidOptions options, boolean withFlag) {
        try {
            Field lockField = type.getDeclaredField(lockName);
            lockField.setAccessible(true);
            Field closedField = type.getDeclaredField("isClosed");
            closedField.setAccessible(true);
            Method start = withFlag
                    ? type.getDeclaredMethod(methodName, io.sentry.IScopes.class, SentryAndroidOptions.class, boolean.class)
                    : type.getDeclaredMethod(methodName, io.sentry.IScopes.class, SentryAndroidOptions.class);
            start.setAccessible(true);
            try (ISentryLifecycleToken ignored = ((AutoClosableReentrantLock) lockField.get(integration)).acquire()) {
                if (!closedField.getBoolean(integration)) {
                    if (withFlag) {
                        start.invoke(integration, ScopesAdapter.getInstance(), options, true);
                    } else {
                        start.invoke(integration, ScopesAdapter.getInstance(), options);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
