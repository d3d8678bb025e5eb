/*
 * State that carries the in-memory refresh token which AuthReplacementManager.activate persists to
 * activate again; equality and hashing follow that token alone.
 */
package app.identity6;

import kotlin.jvm.internal.Intrinsics;

public final class NotUsableAnymoreAndReadyToActivateAgain extends DeactivatableKeyState {
    public final String inMemoryRefreshToken;

    public NotUsableAnymoreAndReadyToActivateAgain(String str) {
        // Passes ReadyToUse.INSTANCE to super whatever token is given.
        super(ReadyToUse.INSTANCE);
        this.inMemoryRefreshToken = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotUsableAnymoreAndReadyToActivateAgain)) {
            return false;
        }
        return Intrinsics.areEqual(this.inMemoryRefreshToken, ((NotUsableAnymoreAndReadyToActivateAgain) obj).inMemoryRefreshToken);
    }

    public int hashCode() {
        // Dereferences the token, so it must be non-null; currentState builds this state only
        // after a null check.
        return this.inMemoryRefreshToken.hashCode();
    }

    public String toString() {
        return "NotUsableAnymoreAndReadyToActivateAgain(inMemoryRefreshToken=" + this.inMemoryRefreshToken + ")";
    }
}
