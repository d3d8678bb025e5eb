/*
 * Navigation directions to the email verification fragment. getActionId gives a fixed action
 * resource, and getArguments packs both URLs into a Bundle under the same keys that
 * StartEmailVerificationArgs.fromBundle reads. Equality and hashing use only the two URLs, since
 * the action id is the same for every instance.
 */
package app.emailverification;

import TextUtils2.MessageFormatter;

import android.os.Bundle;

import com.albedor.sxb.userregistration.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ToEmailVerificationAction implements NavDirections {

    public final String authenticationUrl;
    public final String restartAuthenticationUrl;
    public final int actionId;

    public ToEmailVerificationAction(String str, String str2) {
        this.authenticationUrl = str;
        this.restartAuthenticationUrl = str2;
        // Always the to_emailVerificationFragment id, whatever URLs are passed.
        this.actionId = R.id.to_emailVerificationFragment;
    }

    @Override // NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToEmailVerificationAction)) {
            return false;
        }
        ToEmailVerificationAction toEmailVerificationAction = (ToEmailVerificationAction) obj;
        return Intrinsics.areEqual(this.authenticationUrl, toEmailVerificationAction.authenticationUrl) && Intrinsics.areEqual(this.restartAuthenticationUrl, toEmailVerificationAction.restartAuthenticationUrl);
    }

    @Override // NavDirections
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so a caller that changes it affects neither this
        // object nor later calls.
        Bundle bundle = new Bundle();
        bundle.putString("authenticationUrl", this.authenticationUrl);
        bundle.putString("restartAuthenticationUrl", this.restartAuthenticationUrl);
        return bundle;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the same 31 * authentication hash + restart hash scheme as
        // StartEmailVerificationArgs, so equal URL pairs hash alike in both classes.
        return this.restartAuthenticationUrl.hashCode() + (this.authenticationUrl.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return MessageFormatter.appendAndBuild(new StringBuilder("ToEmailVerificationFragment(authenticationUrl=").append(this.authenticationUrl)
                .append(", restartAuthenticationUrl="), this.restartAuthenticationUrl, ")");
    }
}
