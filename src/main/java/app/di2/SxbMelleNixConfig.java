/*
 * Holds a fixed URI scheme and a callback URI under that scheme, with value-based equality. The
 * only constructor sets both constants, so any two instances compare equal and share one hash
 * code.
 */
package app.di2;

import app.text.MessageFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class SxbMelleNixConfig {
    public final String scheme;
    public final String callbackUri;
    public SxbMelleNixConfig() {
        this.scheme = "com.example.wallet.c2p";
        this.callbackUri = "com.example.wallet.c2p://click2payredirect";
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SxbMelleNixConfig)) {
            return false;
        }
        SxbMelleNixConfig sxbMelleNixConfig = (SxbMelleNixConfig) obj;
        String str = sxbMelleNixConfig.scheme;
        // Intrinsics.areEqual treats two nulls as equal; the constructor never leaves either field
        // null.
        if (!Intrinsics.areEqual(this.scheme, str)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callbackUri, sxbMelleNixConfig.callbackUri)) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // Combines the hashes as callbackUri plus 31 times scheme, so equal field pairs always
        // give equal hashes, as equals requires.
        return this.callbackUri.hashCode() + (this.scheme.hashCode() * 31);
    }
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SxbMelleNixConfig(scheme=");
        sb.append(this.scheme);
        sb.append(", callbackUri=");
        return MessageFormatter.build(sb, this.callbackUri, ")");
    }
}
