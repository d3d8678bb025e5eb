/*
 * Immutable value object describing an app build: a version suffix, an optional release type and a
 * build timestamp. equals and hashCode depend on exactly these three fields. toString prints them
 * alongside fixed build identifiers that never vary between instances.
 */
package app.bundle2;

import com.google.common.base.Optional;

import app.time2.Timestamp2;

public final class AppBundle {
    public final String versionSuffix;

    public final Optional releaseType;

    public final Timestamp2 buildTimestamp;

    public AppBundle(String versionSuffix, Optional releaseType, Timestamp2 buildTimestamp) {
        this.versionSuffix = versionSuffix;
        this.releaseType = releaseType;
        this.buildTimestamp = buildTimestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof AppBundle) {
            AppBundle that = (AppBundle) other;
            if (this.versionSuffix.equals(that.versionSuffix) && this.releaseType.equals(that.releaseType) && this.buildTimestamp.equals(that.buildTimestamp)) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The suffix hash is mixed with a fixed constant and the 1000003 multiplier, then the
        // release type hash is folded in and multiplied again. Finally, the Long hash of the
        // timestamp's milliseconds is XORed in.
        int hash = ((this.versionSuffix.hashCode() ^ 0x8df5b2e4) * 1000003 ^ this.releaseType.hashCode()) * 1000003;
        return Long.hashCode(this.buildTimestamp.milliseconds) ^ hash;
    }

    @Override
    public String toString() {
        return "AppBundle{applicationId=com.example.walletapp, versionCode=2025081001, semanticVersion=2.7.1, semanticVersionSuffix=" + this.versionSuffix + ", releaseType=" + this.releaseType + ", buildTimestamp=" + this.buildTimestamp + "}";
    }
}
