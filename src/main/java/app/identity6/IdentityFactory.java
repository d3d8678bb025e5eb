/*
 * Holds the non-null StringCipher that DefaultIdentityBinder.isSameIdToken reads to decode id
 * token subjects.
 */
package app.identity6;

import kotlin.jvm.internal.Intrinsics;
import auth.refresh.StringCipher;

public final class IdentityFactory{
    public final StringCipher idTokenReader;

    public IdentityFactory(StringCipher idTokenReader){
        Intrinsics.checkNotNullParameter(idTokenReader, "idTokenReader");
        this.idTokenReader = idTokenReader;
    }
}
