/*
 * Navigation arguments of the expired-code screen: the authentication URL and the restart URL.
 * fromBundle rejects any bundle that lacks either key or stores null under it, so the instances it
 * returns have both fields non-null. The constructor itself performs no checks.
 */
package emailverification;

import android.os.Bundle;

import TextUtils2.MessageFormatter;

import androidx.navigation.NavArgs;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SxbEmailVerificationCodeExpiredFragmentArgs implements NavArgs {
    public final String authenticationUrl;
    public final String restartAuthenticationUrl;

    public SxbEmailVerificationCodeExpiredFragmentArgs(String authenticationUrl, String restartAuthenticationUrl) {
        this.authenticationUrl = authenticationUrl;
        this.restartAuthenticationUrl = restartAuthenticationUrl;
    }

    @kotlin.jvm.JvmStatic
    @NotNull
    public static final SxbEmailVerificationCodeExpiredFragmentArgs fromBundle(@NotNull Bundle bundle1) {
        Bundle localBundle = bundle1;
        Intrinsics.checkNotNullParameter(localBundle, "bundle");
        // Lets the bundle unparcel its values with this app's class loader before any value is
        // read.
        localBundle.setClassLoader(SxbEmailVerificationCodeExpiredFragmentArgs.class.getClassLoader());
        // Presence and null are checked separately, so a missing key and a key mapped to null give
        // different messages. authenticationUrl is checked first, so when both keys are missing
        // only its error is thrown.
        if (!localBundle.containsKey("authenticationUrl")) {
            throw new IllegalArgumentException("Required argument \"authenticationUrl\" is missing and does not have an android:defaultValue");
        }
        String authenticationUrl = localBundle.getString("authenticationUrl");
        if (authenticationUrl == null) {
            throw new IllegalArgumentException("Argument \"authenticationUrl\" is marked as non-null but was passed a null value.");
        }
        // Uses the same key names that ToStartEmailVerificationFragmentArgs.getArguments writes,
        // so such a bundle parses here.
        if (!localBundle.containsKey("restartAuthenticationUrl")) {
            throw new IllegalArgumentException("Required argument \"restartAuthenticationUrl\" is missing and does not have an android:defaultValue");
        }

        String restartAuthenticationUrl = localBundle.getString("restartAuthenticationUrl");
        if (restartAuthenticationUrl == null) {
            throw new IllegalArgumentException("Argument \"restartAuthenticationUrl\" is marked as non-null but was passed a null value.");
        }
        return new SxbEmailVerificationCodeExpiredFragmentArgs(authenticationUrl, restartAuthenticationUrl);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SxbEmailVerificationCodeExpiredFragmentArgs)) return false;

        SxbEmailVerificationCodeExpiredFragmentArgs SxbEmailVerificationCodeExpiredFragmentArgs = (SxbEmailVerificationCodeExpiredFragmentArgs) o;

        if (!Intrinsics.areEqual(this.authenticationUrl, SxbEmailVerificationCodeExpiredFragmentArgs.authenticationUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.restartAuthenticationUrl, SxbEmailVerificationCodeExpiredFragmentArgs.restartAuthenticationUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * hash(authenticationUrl) + hash(restartAuthenticationUrl). A null field
        // would make this throw, which fromBundle rules out.
        int i = this.authenticationUrl.hashCode() * 31;
        i = this.restartAuthenticationUrl.hashCode() + i;
        return i;
    }

    @Override
    public final String toString() {
        StringBuilder localStringBuilder = new StringBuilder("SxbEmailVerificationCodeExpiredFragmentArgs(authenticationUrl=");
        localStringBuilder.append(this.authenticationUrl);
        localStringBuilder.append(", restartAuthenticationUrl=");
        // The second field and the closing parenthesis are appended through
        // MessageFormatter.finishWithString.
        return MessageFormatter.finishWithString(localStringBuilder, this.restartAuthenticationUrl, ")");
    }
}
