/*
 * SDK error for FCM failures that carries a numeric code, a text identifier and extra data, with
 * value equality. forCode derives the identifier from the code and attaches empty additional info.
 */
package app.fcm;

import app.error.SdkError;
import additionalinfo.AdditionalInfo;
import app.text2.SpecialEffectsHelper;

import kotlin.collections.MapsKt;

public final class FcmError implements SdkError {
    public final int code;
    public final String identifier;
    public final AdditionalInfo additionalInfo;
    public FcmError(int code, String identifier, AdditionalInfo additionalInfo) {
        this.code = code;
        this.identifier = identifier;
        this.additionalInfo = additionalInfo;
    }

    public static FcmError forCode(int code) {
        // appendInt receives the code and the "TPMW-FCM:" prefix and returns the identifier.
        String identifier = SpecialEffectsHelper.appendInt(code, "TPMW-FCM:");
        return new FcmError(code, identifier, new AdditionalInfo(MapsKt.emptyMap()));
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof FcmError) {
            FcmError that = (FcmError) o;
            return this.code == that.code
                    && this.identifier.equals(that.identifier)
                    && this.additionalInfo.equals(that.additionalInfo);
        } else {
            return false;
        }
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public int hashCode() {
        // Each field is XORed into the running value, which is then multiplied by 1000003; the
        // additional info adds the hash of its data map. With code 0 the first step gives 1000003
        // times 1000003, which overflows and wraps as an int.
        int hash = 1000003;
        hash = (code ^ hash) * 1000003;
        hash = (hash ^ identifier.hashCode()) * 1000003;
        hash = hash ^ additionalInfo.data.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return "FcmError{"
                + "code=" + code
                + ", identifier=" + identifier
                + ", additionalInfo=" + additionalInfo
                + "}";
    }
}
