/*
 * Navigation action to the email-verification fragment that carries two non-null URLs.
 * getArguments writes them into a new Bundle under their own names as keys. Equality, hashing and
 * toString all use both URLs, and the action id stays out of equality.
 */
package app.password.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.albedor.sxb.userregistration.R;

import kotlin.jvm.internal.Intrinsics;

public final class ToStartEmailVerificationDirections implements NavDirections
{
    public final String authenticationUrl;
    public final String restartAuthenticationUrl;
    /**
     * Set to the same resource id for every instance, which is why equals and hashCode ignore it.
     */
    public final int actionId;
    
    public ToStartEmailVerificationDirections(final String authenticationUrl, final String restartAuthenticationUrl) {
        Intrinsics.checkNotNullParameter((Object)authenticationUrl, "authenticationUrl");
        Intrinsics.checkNotNullParameter((Object)restartAuthenticationUrl, "restartAuthenticationUrl");
        this.authenticationUrl = authenticationUrl;
        this.restartAuthenticationUrl = restartAuthenticationUrl;
        this.actionId = R.id.to_startEmailVerificationFragment;
    }
    
    @Override
    public final int getActionId() {
        return this.actionId;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // b starts as true and becomes false at the first URL that differs. The second URL is
        // compared only when the first one matches.
        boolean b = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof ToStartEmailVerificationDirections)) {
            return false;
        }
        final ToStartEmailVerificationDirections toStartEmailVerificationDirections = (ToStartEmailVerificationDirections)o;
        if (!Intrinsics.areEqual((Object)this.authenticationUrl, (Object)toStartEmailVerificationDirections.authenticationUrl)) {
            b = false;
        }
        else if (!Intrinsics.areEqual((Object)this.restartAuthenticationUrl, (Object)toStartEmailVerificationDirections.restartAuthenticationUrl)) {
            b = false;
        }
        return b;
    }
    
    @Override
    public final Bundle getArguments() {
        final Bundle bundle = new Bundle();
        // The receiving side must read these same key strings, or it finds no argument there.
        bundle.putString("authenticationUrl", this.authenticationUrl);
        bundle.putString("restartAuthenticationUrl", this.restartAuthenticationUrl);
        return bundle;
    }
    
    @Override
    public final int hashCode() {
        // The hash is 31 times the hash of authenticationUrl plus the hash of
        // restartAuthenticationUrl, the same pattern TextState uses.
        return this.restartAuthenticationUrl.hashCode() + this.authenticationUrl.hashCode() * 31;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ToStartEmailVerificationFragment(authenticationUrl=");
        sb.append(this.authenticationUrl);
        sb.append(", restartAuthenticationUrl=");
        sb.append(this.restartAuthenticationUrl);
        sb.append(")");
        return sb.toString();
    }
}
