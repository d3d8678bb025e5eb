/*
 * Adapts one object to two roles: as a KeyParser it reads a raw public key from a stream, choosing
 * X25519 or X448 by the isEd25519 flag, and as a FlowStep it answers check and isReady. The kind
 * field, fixed by the constructor, selects the check rule. The no-argument constructor gives kind
 * 2 and the k3_2 constructor gives kind 1, and both fall to the default rule.
 */
package crypto.keys;

import app.flow3.FlowStep;
import app.flow3.SyncStatus;
import app.network.monitor.ClockProvider;

import com.fensatia.sdk.internal.k3_2;

import java.io.IOException;
import java.io.InputStream;

import org.bouncycastle.crypto.KeyParser;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.crypto.params.X25519PublicKeyParameters;
import org.bouncycastle.crypto.params.X448PublicKeyParameters;
import org.bouncycastle.util.io.Streams;

public class EdwardsKeyParser implements KeyParser, FlowStep {
    public static int counter;
    public boolean isEd25519;
    public static int lastIndex = 1;
    public final int kind;

    public EdwardsKeyParser(final int kind, final boolean isEd25519) {
        super();
        this.kind = kind;
        this.isEd25519 = isEd25519;
    }

    public EdwardsKeyParser() {
        super();
        this.kind = 2;
        this.isEd25519 = false;
    }

    public EdwardsKeyParser(final k3_2 fensatiaOptions) {
        super();
        this.kind = 1;
        final int flagValue = fensatiaOptions.c;
        this.isEd25519 = fensatiaOptions.b;
    }

    @Override
    public boolean check(final ClockProvider timeProvider, final SyncStatus syncStatus) {
        // Kind 3 always passes and kind 4 passes only while lastSyncTime is null. Every other kind
        // also needs syncStatus not in progress, so kind 2 with inProgress false and lastSyncTime
        // null returns true.
        switch (kind) {
            default:
                if (syncStatus.inProgress || syncStatus.lastSyncTime != null) {
                    return false;
                }
                return true;
            case 4:
                return syncStatus.lastSyncTime == null;
            case 3:
                return true;
        }
    }

    public boolean isEd25519Key() {
        final int n = counter + 31;
        // Stores (counter + 31) mod 128 in the shared static lastIndex, so with counter 0 it
        // becomes 31.
        lastIndex = n % 128;
        if (n % 2 == 0) {
            throw null;
        }
        return isEd25519;
    }

    @Override
    public AsymmetricKeyParameter readKey(InputStream inStream) throws IOException {
        int size;
        // Reads 32 bytes for an X25519 key when isEd25519 is true, otherwise 56 bytes for X448.
        size = isEd25519 ? 32 : 56;

        byte[] buffer = new byte[size];
        Streams.readFully(inStream, buffer, 0, size);

        return isEd25519
                ? new X25519PublicKeyParameters(buffer, 0)
                : new X448PublicKeyParameters(buffer, 0);
    }

    @Override
    public boolean isReady() {
        // Every branch returns isEd25519, so the result does not depend on kind.
        switch (this.kind) {
            case 4:
                return this.isEd25519;
            case 3:
                return this.isEd25519;
            default:
                return this.isEd25519;
        }
    }
}
