/*
 * NavDirections for the action to_startEmailVerificationFagment, carrying the authentication and
 * restart URLs. The action id is fixed at construction. getArguments writes both URLs under the
 * keys that SxbEmailVerificationCodeExpiredFragmentArgs.fromBundle expects. Both URLs are required
 * to be non-null.
 */
package emailverification;

import android.os.Bundle;

import com.albedor.sxb.userregistration.R;

import TextUtils2.MessageFormatter;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class ToStartEmailVerificationFragmentArgs implements NavDirections {
    public final String authenticationUrl;
    public final String restartAuthenticationUrl;
    public final int actionId;

    public ToStartEmailVerificationFragmentArgs(String authenticationUrl, String restartAuthenticationUrl) {
        Intrinsics.checkNotNullParameter(authenticationUrl, "authenticationUrl");
        Intrinsics.checkNotNullParameter(restartAuthenticationUrl, "restartAuthenticationUrl");

        this.authenticationUrl = authenticationUrl;
        this.restartAuthenticationUrl = restartAuthenticationUrl;

        // The action id is the same for every instance, which is why equals and hashCode leave it
        // out.
        this.actionId = R.id.to_startEmailVerificationFagment;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ToStartEmailVerificationFragmentArgs)) return false;

        ToStartEmailVerificationFragmentArgs ToStartEmailVerificationFragmentArgs = (ToStartEmailVerificationFragmentArgs) o;

        if (!Intrinsics.areEqual(this.authenticationUrl, ToStartEmailVerificationFragmentArgs.authenticationUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.restartAuthenticationUrl, ToStartEmailVerificationFragmentArgs.restartAuthenticationUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so callers may modify it without affecting this
        // object.
        Bundle localBundle = new Bundle();
        localBundle.putString("authenticationUrl", this.authenticationUrl);
        localBundle.putString("restartAuthenticationUrl", this.restartAuthenticationUrl);
        return localBundle;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * hash(authenticationUrl) + hash(restartAuthenticationUrl); for example,
        // string hashes 1 and 2 give 33.
        int i = this.authenticationUrl.hashCode() * 31;
        i = this.restartAuthenticationUrl.hashCode() + i;
        return i;
    }

    @Override
    public final String toString() {
        // The label is ToStartEmailVerificationFagment rather than the class name, which matters
        // when searching logs.
        StringBuilder localStringBuilder = new StringBuilder("ToStartEmailVerificationFagment(authenticationUrl=");
        localStringBuilder.append(this.authenticationUrl);
        localStringBuilder.append(", restartAuthenticationUrl=");
        return MessageFormatter.finishWithString(localStringBuilder, this.restartAuthenticationUrl, ")");
    }
}
