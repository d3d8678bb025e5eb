/*
 * Immutable token triple passed between refresh and identity binding. The id and access tokens are
 * required and the refresh token may be null, which callers treat as no refresh token.
 */
package app.identity6;

import hashing.StringBuilders;
import kotlin.jvm.internal.Intrinsics;
import text.MessageFormatter;

public final class TokenSet{
    public final String idToken;
    public final String accessToken;
    public final String refreshToken;

    public TokenSet(String idToken, String accessToken, String refreshToken){
        Intrinsics.checkNotNullParameter(idToken, "idToken");
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");

        this.idToken = idToken;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    @Override
    public final boolean equals(Object other){
        if(this == other){
            return true;
        }
        if(!(other instanceof TokenSet)){
            return false;
        }

        final TokenSet otherSet = (TokenSet)other;
        final boolean idMatch = Intrinsics.areEqual(this.idToken, otherSet.idToken);
        // All three tokens must match. Two null refresh tokens count as equal through
        // Intrinsics.areEqual.
        return idMatch && (Intrinsics.areEqual(this.accessToken, otherSet.accessToken)) && (Intrinsics.areEqual(this.refreshToken, otherSet.refreshToken));
    }

    @Override
    public final int hashCode(){
        final int idHash = StringBuilders.combine(this.idToken.hashCode() * 31, 31, this.accessToken);
        // A null refresh token adds 0, so hashCode never dereferences it.
        return idHash + ((this.refreshToken == null) ? 0 : this.refreshToken.hashCode());
    }

    @Override
    public final String toString(){
        final StringBuilder sb = new StringBuilder("Tokens(idToken=").append(this.idToken).append(", accessToken=").append(this.accessToken).append(", refreshToken=");
        return MessageFormatter.format(sb, this.refreshToken, ")");
    }
}
