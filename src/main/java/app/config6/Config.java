/*
 * Value holder for the dependencies used to build the messaging services: a clock, the app-reset
 * manager, the logout handler, two message API clients and a locale set. equals compares all six
 * fields through null-tolerant areEqual. hashCode folds the same fields with multiplier 31, so two
 * configs built from the same objects can be used interchangeably as keys.
 */
package app.config6;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import app.network.monitor.ClockProvider;

import app.monitor.AppResetManager;

import app.auth.continuation.LogoutHandler;

public final class Config {
    public final AppResetManager appResetter;
    /**
     * Raw Set with no fixed element type; it is handed unchanged to LocalizationResolver.
     */
    public final Set appLocales;
    public final LogoutHandler logout;
    public final com.albedor.tpmw.mws.v2.messages.GetMessagesApi getMessagesRequest;
    public final com.albedor.tpmw.mws.v2.messages.SendReadReceiptsApi sendReadReceiptsRequest;
    public final ClockProvider timeProvider;

    public Config(ClockProvider clockProvider, AppResetManager appResetManager, LogoutHandler logoutHandler,
            com.albedor.tpmw.mws.v2.messages.GetMessagesApi getMessagesRequest,
            com.albedor.tpmw.mws.v2.messages.SendReadReceiptsApi sendReadReceiptsRequest, Set set) {
        this.timeProvider = clockProvider;
        this.appResetter = appResetManager;
        this.logout = logoutHandler;
        this.getMessagesRequest = getMessagesRequest;
        this.sendReadReceiptsRequest = sendReadReceiptsRequest;
        this.appLocales = set;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Config)) {
            return false;
        }
        Config config = (Config) obj;
        return Intrinsics.areEqual(this.timeProvider, config.timeProvider) && Intrinsics.areEqual(this.appResetter, config.appResetter) && Intrinsics.areEqual(this.logout, config.logout) && Intrinsics.areEqual(this.getMessagesRequest, config.getMessagesRequest) && Intrinsics.areEqual(this.sendReadReceiptsRequest, config.sendReadReceiptsRequest) && Intrinsics.areEqual(this.appLocales, config.appLocales);
    }

    @Override
    public final int hashCode() {
        // Written inside-out, this is ((((time*31 + reset)*31 + logout)*31 + get)*31 + send)*31 +
        // locales. Every field must be non-null here or hashCode throws NullPointerException, even
        // though equals accepts nulls.
        return this.appLocales.hashCode() + ((this.sendReadReceiptsRequest.hashCode() + ((this.getMessagesRequest.hashCode() + ((this.logout.hashCode() + ((this.appResetter.hashCode() + (this.timeProvider.hashCode() * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Config(timeProvider=" + this.timeProvider + ", appResetter=" + this.appResetter + ", logout=" + this.logout + ", getMessagesRequest=" + this.getMessagesRequest + ", sendReadReceiptsRequest=" + this.sendReadReceiptsRequest + ", appLocales=" + this.appLocales + ')';
    }
}
