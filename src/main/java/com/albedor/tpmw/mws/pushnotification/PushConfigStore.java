/*
 * Stores push configuration. getLatestPushConfig fetches it through the SDK's card config, and
 * savePushConfig writes it into the SharedPreferences held by the CardTokenManager. Each operation
 * first calls checkInitialized, which throws unless preferenceStore and pushConfigSynchronizer are
 * both set, even though only the read uses pushNotificationSdk. get and markRegistered are
 * pass-through names for the two operations. PushConfigSynchronizer locks this object while
 * comparing tokens, so saves and comparisons are serialized.
 */
package com.albedor.tpmw.mws.pushnotification;

import app.core.model.CardTokenManager;

import android.content.SharedPreferences;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.error.ApiException;
import app.notification.PushConfig;
import app.sdk.settings.SdkComponents;

public final class PushConfigStore implements PushNotificationService {

    public final Logger logger = LoggerFactory.getLogger(PushConfigStore.class);

    public CardTokenManager preferenceStore;
    public SdkComponents pushNotificationSdk;

    public PushConfigSynchronizer pushConfigSynchronizer;

    /**
     * Returns null both when no SDK is set and when fetching fails with an ApiException, which is
     * logged; callers must handle null.
     */
    public final synchronized PushConfig getLatestPushConfig() {
        checkInitialized();

        if (pushNotificationSdk == null) {
            logger.warn("Cannot get latest PushConfig, because no PushNotificationSdk was set.");
            return null;
        }
        try {
            return pushNotificationSdk.cardConfig.fetchFcmToken();
        } catch (final ApiException e) {
            logger.warn("Cannot get the latest PushConfig due to an error.", e);
        }
        return null;
    }

    public final synchronized void savePushConfig(final PushConfig pushConfig) {
        checkInitialized();
        final CardTokenManager store = preferenceStore;
        // Holds this object's monitor and then the store's. Code that takes both locks must use
        // the same order, or threads can deadlock.
        synchronized (store) {
            // The stored value is whatever CardTokenManager.hashFcmToken returns for the config.
            final String serializedConfig = CardTokenManager.hashFcmToken(pushConfig);
            final SharedPreferences.Editor editor = ((SharedPreferences) store.value).edit()
                    .putString("12049287-57e8-45b8-befc-62884884b078", serializedConfig);
            // Both keys go into one editor and commit writes them synchronously, so the config and
            // its "FCM" type value are saved together before the method returns.
            editor.putString("c3bdc9c0-96ca-11eb-a8b3-0242ac130003", "FCM").commit();
        }
    }

    /** getLatestPushConfig, under the name the request enricher calls. */
    public final PushConfig get() {
        return getLatestPushConfig();
    }

    /** savePushConfig, under the name the request enricher calls once the config is registered. */
    public final void markRegistered(final PushConfig pushConfig) {
        savePushConfig(pushConfig);
    }

    /**
     * Throws IllegalStateException if either dependency is unset; pushNotificationSdk is not
     * required here.
     */
    public final void checkInitialized() {
        if ((preferenceStore == null) ||
                (pushConfigSynchronizer == null)) {
            throw new IllegalStateException(
                    "Initialization was missing during dependency setup. See initialize(...)");
        }
    }
}
