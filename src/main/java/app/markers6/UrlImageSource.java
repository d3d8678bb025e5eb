/*
 * Pairs an optional image URL with an optional access token as a value used for image loading.
 */
package app.markers6;

import com.albedor.tpmw.core.common.TpmwUrlV2;

import kotlin.jvm.internal.Intrinsics;

public final class UrlImageSource implements GooglePayCard {
    public final String accessToken;
    public final TpmwUrlV2 url;

    public UrlImageSource(TpmwUrlV2 tpmwUrlV2, String str) {
        this.url = tpmwUrlV2;
        this.accessToken = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UrlImageSource)) {
            return false;
        }
        UrlImageSource urlImageSource = (UrlImageSource) obj;
        // Equal when both URLs and both tokens are equal, nulls included.
        return Intrinsics.areEqual(this.url, urlImageSource.url) && Intrinsics.areEqual(this.accessToken, urlImageSource.accessToken);
    }

    @Override
    public final int hashCode() {
        TpmwUrlV2 tpmwUrlV2 = this.url;
        // A null url or token contributes 0. Otherwise the url part is the hash of its string
        // value, multiplied by 31, plus the token's hash.
        int hashCode = (tpmwUrlV2 == null ? 0 : tpmwUrlV2.getValue().hashCode()) * 31;
        String str = this.accessToken;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "UrlImageSource(url=" + this.url + ", accessToken=" + this.accessToken + ")";
    }
}
