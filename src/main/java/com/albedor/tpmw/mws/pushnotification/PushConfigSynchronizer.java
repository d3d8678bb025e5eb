/*
 * Pushes a push config to the backend when it is not already in sync. onError returns early when
 * there is no app instance, or when the stored token already matches the config. Otherwise it
 * sends an update with type "FCM" and the config's token, waits for it to finish, and only then
 * saves the config through PushConfigStore. Because the save comes last, a failed request is never
 * recorded as synchronized, and the next call tries again.
 */
package com.albedor.tpmw.mws.pushnotification;

import com.albedor.tpmw.mws.v2.pushconfig.UpdatePushConfigCall;
import com.albedor.tpmw.mws.v2.pushconfig.UpdatePushConfigHolder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import kotlin.jvm.internal.Intrinsics;

import app.instance.AppInstanceSource;
import app.error.ApiException;
import app.responselisteners.ErrorListenerHolder;
import app.notification.PushConfig;

public final class PushConfigSynchronizer implements ErrorListenerHolder.ErrorListener {

    public final Logger logger = LoggerFactory.getLogger(PushConfigSynchronizer.class);

    public final AppInstanceSource pushConfigProvider;
    public final PushConfigStore pushConfigStore;
    public final UpdatePushConfigHolder updatePushConfigHolder;

    public PushConfigSynchronizer(final AppInstanceSource pushConfigProvider,
                                  final PushConfigStore pushConfigStore,
                                  final UpdatePushConfigHolder updatePushConfigHolder) {
        this.pushConfigProvider = pushConfigProvider;
        this.pushConfigStore = pushConfigStore;
        this.updatePushConfigHolder = updatePushConfigHolder;
    }

    @Override
    public final void onError(final PushConfig pushConfig) throws ApiException {
        final boolean isUserLoggedIn;
        // A null app instance is treated as "not logged in", and nothing is sent or saved.
        synchronized (this) {
            isUserLoggedIn = pushConfigProvider.getAppInstance() != null;
        }
        if (!isUserLoggedIn) {
            return;
        }
        boolean isSynchronized = false;
        // Locks the same monitor that savePushConfig holds, so this comparison cannot overlap a
        // save in progress.
        synchronized (pushConfigStore) {
            pushConfigStore.checkInitialized();
            try {
                // keeps the checked catch valid for a callee that does not declare it
                if (false) {
                    throw (ApiException) null;
                }
                isSynchronized = pushConfigStore.preferenceStore.matchesStoredToken(pushConfig);
            } catch (final ApiException e) {
                // If the comparison fails, isSynchronized stays false and the update is sent
                // anyway.
                pushConfigStore.logger.warn("Cannot check if the provided push config was synchronized, so assume not.", e);
            }
        }
        if (isSynchronized) {
            return;
        }
        final UpdatePushConfigHolder updater = updatePushConfigHolder;
        // Throws if pushConfig is null, before any request body is built.
        Intrinsics.checkNotNullParameter(pushConfig, "pushConfig");
        final UpdatePushConfigCall.RequestBody body = new UpdatePushConfigCall.RequestBody("FCM", pushConfig.token);
        try {
            // An ApiException from execute leaves through the throws clause. Interruption or an
            // execution failure becomes an IllegalStateException. In every failure case the config
            // is not saved.
            updater.transport.execute(body, () -> updater.updatePushConfigCall.updateNotificationToken(body));
        } catch (final InterruptedException | java.util.concurrent.ExecutionException e) {
            throw new IllegalStateException("The push config update did not complete.", e);
        }
        pushConfigStore.savePushConfig(pushConfig);
    }
}
