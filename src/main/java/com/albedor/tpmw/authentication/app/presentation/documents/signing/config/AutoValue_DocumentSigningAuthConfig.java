/*
 * Parcelable form of DocumentSigningAuthConfig. The constructor passes four values to the
 * generated base class, and writeToParcel flattens them into ints, with booleans written as 1 or
 * 0. DocumentSigningAuthConfigCreator rebuilds the object, so it has to read the values in the
 * order written here.
 */
package com.albedor.tpmw.authentication.app.presentation.documents.signing.config;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_DocumentSigningAuthConfig extends $AutoValue_DocumentSigningAuthConfig {
    public static final Parcelable.Creator<AutoValue_DocumentSigningAuthConfig> CREATOR =
            new DocumentSigningAuthConfigCreator();

    public AutoValue_DocumentSigningAuthConfig(
            int retryLimit,
            int timeoutSeconds,
            boolean isAuthorizationEnabled,
            boolean voucherFeatureEnabled) {
        super(retryLimit, timeoutSeconds, isAuthorizationEnabled, voucherFeatureEnabled);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Written as the authorization flag, then the retry limit, then the timeout, then the
        // voucher flag; changing this order breaks reading.
        out.writeInt(this.authorizationEnabled ? 1 : 0);
        out.writeInt(this.retryLimit);
        out.writeInt(this.timeoutSeconds);
        out.writeInt(this.voucherFeatureEnabled ? 1 : 0);
    }
}
