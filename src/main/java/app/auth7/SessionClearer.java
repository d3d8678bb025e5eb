/*
 * Cache cleaner with two behaviours chosen by kind. Kind 0 registers itself with the
 * AppResetManager and, on clear, tears down the token session before clearing a persisted flag and
 * a prefs clearer. Kind 1 holds three providers and clears whatever stores they return when clear
 * runs.
 */
package app.auth7;

import app.di7.ComponentProvider;

import app.monitor.CacheCleaner;

import app.monitor.AppResetManager;

import app.identity6.TokenSession;

import auth.refresh.PersistedFlag;

import app.auth9.SharedPrefsClearer;

import app.syleto.SyleTo;

import app.transaction4.TransactionStore;

import kotlin.jvm.internal.Intrinsics;

public final class SessionClearer implements CacheCleaner {
    public final int kind;
    /**
     * Typed by kind: TokenSession, PersistedFlag and SharedPrefsClearer for kind 0;
     * ComponentProvider for kind 1.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * This constructor registers with nothing, so the code that creates it must arrange for clear
     * to be called.
     */
    public SessionClearer(ComponentProvider primaryProvider, ComponentProvider secondaryProvider, ComponentProvider tertiaryProvider) {
        this.kind = 1;
        this.primary = primaryProvider;
        this.secondary = secondaryProvider;
        this.tertiary = tertiaryProvider;
    }

    /**
     * appResetManager is used only for registration and is not kept. tokenSession is not
     * null-checked, unlike the other two arguments.
     */
    public SessionClearer(AppResetManager appResetManager, TokenSession tokenSession, PersistedFlag persistedFlag, SharedPrefsClearer sharedPrefsClearer) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(persistedFlag, "doNotAskForReplacementStorage");
        Intrinsics.checkNotNullParameter(sharedPrefsClearer, "authReplacementMigration");
        this.primary = tokenSession;
        this.secondary = persistedFlag;
        this.tertiary = sharedPrefsClearer;
        appResetManager.register(this);
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                TokenSession session = (TokenSession) this.primary;
                // Runs in this order: auth replacement is deactivated, in-memory tokens are
                // dropped, the persisted id token is deleted, and only then are the flag and prefs
                // cleared.
                session.getAuthReplacement().deactivate();
                session.clearInMemoryTokens();
                session.persistedIdToken.delete();
                ((PersistedFlag) this.secondary).clear();
                ((SharedPrefsClearer) this.tertiary).clear();
                return;
            // Providers are invoked at clear time. The first two must yield a TransactionStore and
            // the third an SyleTo, or the cast throws.
            default:
                ((TransactionStore) ((ComponentProvider) this.primary).invoke()).clear();
                ((TransactionStore) ((ComponentProvider) this.secondary).invoke()).clear();
                ((SyleTo) ((ComponentProvider) this.tertiary).invoke()).clear();
                return;
        }
    }
}
