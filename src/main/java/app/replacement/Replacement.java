/*
 * Immutable pair of int codes, local and remote, with value equality. equals compares each field
 * through IntHashes.equal, and hashCode mixes the two IntHashes.ordinal values. toString names
 * both codes through MessageFormatter, so an unrecognised code is passed to that helper rather
 * than printed as a bare number.
 */
package app.replacement;

import app.meta.IntHashes;

import app.text2.MessageFormatter;

public final class Replacement {
    public final int local;
    public final int remote;

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        boolean equal = true;
        if (o == this) {
            return true;
        }
        if (o instanceof Replacement) {
            Replacement replacement = (Replacement) o;
            if (!IntHashes.equal(this.local, replacement.local) || !IntHashes.equal(this.remote, replacement.remote)) {
                equal = false;
            }
            return equal;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the multiply-and-xor scheme: the local ordinal is xored with 1000003, multiplied by
        // 1000003, then xored with the remote ordinal.
        return (((IntHashes.ordinal(this.local) ^ 1000003) * 1000003) ^ IntHashes.ordinal(this.remote));
    }

    public Replacement(int local, int remote) {
        this.local = local;
        this.remote = remote;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Replacement{local=" + MessageFormatter.localName(this.local) + ", remote=" + MessageFormatter.remoteName(this.remote) + "}";
    }
}
