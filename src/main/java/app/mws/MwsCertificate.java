/*
 * Value type naming a certificate by its asset name; the constructor rejects null, and equality,
 * hashing and toString all use that one name.
 */
package app.mws;

import kotlin.jvm.internal.Intrinsics;

public final class MwsCertificate {
    public final String assetName;

    public MwsCertificate(String assetName) {
        Intrinsics.checkNotNullParameter(assetName, "assetName");
        this.assetName = assetName;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Objects of other types, including null, are never equal to this one.
        return !(obj instanceof MwsCertificate) ? false : Intrinsics.areEqual(this.assetName, ((MwsCertificate)obj).assetName);
    }

    public int hashCode() {
        return this.assetName.hashCode();
    }

    public String toString() {
        return "MwsCertificate(assetName=" + this.assetName + ")";
    }
}
