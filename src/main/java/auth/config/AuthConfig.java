/*
 * Value object pairing an intent with an auth notification, whose equals, hashCode and toString
 * also take in the SxbOpenAppTransparentActivity class. equals holds only when both the intent and
 * the notification are equal, because the class term is the same class on both sides.
 */
package auth.config;

import android.content.Intent;

import auth.notification.AuthNotification;

import com.albedor.sxb.app.features.openapp.SxbOpenAppTransparentActivity;

public final class AuthConfig {

    public final Intent intent;
    public final AuthNotification notification;

    public AuthConfig(Intent intent, AuthNotification authNotification) {
        this.intent = intent;
        this.notification = authNotification;
    }

    @Override
    public final boolean equals(Object o11) {
        if (o11 == this) {
            return true;
        }
        if (o11 instanceof AuthConfig) {
            AuthConfig authConfig = (AuthConfig) o11;
            if (this.intent.equals(authConfig.intent) && this.notification.equals(authConfig.notification) && SxbOpenAppTransparentActivity.class.equals(SxbOpenAppTransparentActivity.class)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes in the same order that equals checks: the intent hash XOR 1000003, times 1000003,
        // XOR the notification hash, times 1000003, XOR the class hash. Both fields must be
        // non-null here and in equals.
        return (this.notification.hashCode() ^ ((this.intent.hashCode() ^ 1000003) * 1000003)) * 1000003 ^ SxbOpenAppTransparentActivity.class.hashCode();
    }

    @Override
    public final String toString() {
        return "AuthConfig{authActivity=" + this.intent + ", authNotification=" + this.notification + ", preventAutomatedStartOfAuthActivityWhileActive=" + SxbOpenAppTransparentActivity.class + "}";
    }
}
