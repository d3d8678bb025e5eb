/*
 * Holds what logout touches (a session client holder, a pair of action stores and a cache),
 * together with an IO dispatcher and a logger. Logout steps are passed in one at a time as
 * functions and run against these references.
 */
package app.logout3;

import kotlinx.coroutines.CoroutineDispatcher;

import app.dialog.DialogActions;

import app.refcount.RefCountable;

import app.settings.config.SettingsConfigHolder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LogoutManager {
    public final RefCountable cache;
    public final CoroutineDispatcher ioDispatcher;
    public final Logger logger;
    public final DialogActions authRepository;
    public final SettingsConfigHolder sessionApi;

    public LogoutManager(SettingsConfigHolder sessionApi, DialogActions authRepository, RefCountable cache, CoroutineDispatcher ioDispatcher) {
        // Only the dispatcher is null-checked. The other three references are stored as given and
        // are used only when a step runs.
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.sessionApi = sessionApi;
        this.authRepository = authRepository;
        this.cache = cache;
        this.ioDispatcher = ioDispatcher;
        this.logger = LoggerFactory.getLogger(LogoutManager.class);
    }

    // Runs one logout step; a failing step is logged and does not stop the others.
    public static final void runAction(LogoutManager logoutManager, Function0 action) {
        // A null manager throws NullPointerException here, outside the try block, so that failure
        // is not logged and reaches the caller.
        logoutManager.getClass();
        try {
            action.invoke();
        }
        catch(Exception e) {
            Logger logger = logoutManager.logger;
            logger.warn("A logout action failed.", e);
        }
    }
}
