/*
 * Immutable holder for the two URL arguments of the start-email-verification screen. fromBundle
 * builds it from a navigation Bundle, and equals and hashCode compare instances by value.
 * fromBundle checks the keys one at a time, authentication URL first, and rejects a key that is
 * absent or maps to null. An instance it returns therefore has both strings non-null.
 */
package app.emailverification;

import TextUtils2.MessageFormatter;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.meta2.MethodRuntimeDocMarker;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class StartEmailVerificationArgs implements NavArgs {

    public final String authenticationUrl;
    public final String restartAuthenticationUrl;

    public StartEmailVerificationArgs(String str, String str2) {
        this.authenticationUrl = str;
        this.restartAuthenticationUrl = str2;
    }

    public final String getAuthenticationUrl() {
        return authenticationUrl;
    }

    public final String getRestartAuthenticationUrl() {
        return restartAuthenticationUrl;
    }

    @MethodRuntimeDocMarker
    @NonNull
    public static final StartEmailVerificationArgs fromBundle(@NonNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read so the bundle unparcels its contents with this
        // class's loader.
        bundle.setClassLoader(StartEmailVerificationArgs.class.getClassLoader());
        // Presence is checked separately from null, so a missing key and an explicit null give
        // different messages. An absent authenticationUrl fails before restartAuthenticationUrl is
        // looked at.
        if (!bundle.containsKey("authenticationUrl")) {
            throw new IllegalArgumentException("Required argument \"authenticationUrl\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("authenticationUrl");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"authenticationUrl\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("restartAuthenticationUrl")) {
            throw new IllegalArgumentException("Required argument \"restartAuthenticationUrl\" is missing and does not have an android:defaultValue");
        }
        String string2 = bundle.getString("restartAuthenticationUrl");
        if (string2 == null) {
            throw new IllegalArgumentException("Argument \"restartAuthenticationUrl\" is marked as non-null but was passed a null value.");
        }
        return new StartEmailVerificationArgs(string, string2);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartEmailVerificationArgs)) {
            return false;
        }
        StartEmailVerificationArgs startEmailVerificationArgs = (StartEmailVerificationArgs) obj;
        return Intrinsics.areEqual(this.authenticationUrl, startEmailVerificationArgs.authenticationUrl) && Intrinsics.areEqual(this.restartAuthenticationUrl, startEmailVerificationArgs.restartAuthenticationUrl);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Computes 31 * authentication hash + restart hash. With hashes 1 and 2 this gives 33,
        // while swapping the two URLs gives 31 * 2 + 1 = 63.
        return this.restartAuthenticationUrl.hashCode() + (this.authenticationUrl.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Produces text of the form SxbStartEmailVerificationFragmentArgs(authenticationUrl=...,
        // restartAuthenticationUrl=...). appendAndBuild is handed the restart URL and the closing
        // parenthesis.
        return MessageFormatter.appendAndBuild(new StringBuilder("SxbStartEmailVerificationFragmentArgs(authenticationUrl=").append(this.authenticationUrl)
                .append(", restartAuthenticationUrl="), this.restartAuthenticationUrl, ")");
    }
}
