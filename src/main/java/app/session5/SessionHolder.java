/*
 * Keeps a session source and a config store together with an SLF4J logger named after this class.
 */
package app.session5;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import app.credentials.ConfigStore;
import dispatch.retry.RetryingRequest;
import app.log.SessionSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import kotlin.jvm.internal.Intrinsics;

public final class SessionHolder {
    public final SessionSource session;
    public final ConfigStore repository;
    public final Logger logger;

    /**
     * Neither the session source nor the config store is null-checked, so null values would be
     * stored as given.
     */
    public SessionHolder(RetryingRequest retryingRequest, SessionSource sessionStore, ConfigStore configStore) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        Intrinsics.checkNotNullParameter(Dispatchers.getIO(), "dispatcher");
        this.session = sessionStore;
        this.repository = configStore;
        this.logger = LoggerFactory.getLogger((Class<?>) SessionHolder.class);
    }
}
