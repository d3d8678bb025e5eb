/*
 * Immutable SDK error value for a mobile services failure, carrying an identifier, additional info
 * and a connection result, with a fixed error code. Equality and hashing combine all three fields,
 * and toString prints the same fixed code alongside them.
 */
package availability;

import java.util.Objects;

import text.MessageFormatter;

import app.error.SdkError;

import additionalinfo.AdditionalInfo;

public final class GmsError implements SdkError {
    public final String identifier;
    public final AdditionalInfo additionalInfo;
    public final int connectionResult;

    public GmsError(int i, String str, AdditionalInfo additionalInfo) {
        // A null identifier is rejected at construction, so equals, hashCode and getIdentifier
        // dereference it without checks; additionalInfo is stored as given.
        Objects.requireNonNull(str, "Null getIdentifier");
        this.identifier = str;
        this.additionalInfo = additionalInfo;
        this.connectionResult = i;
    }

    @Override
    public final int getCode() {
        return 101037;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GmsError)) {
            return false;
        }
        GmsError gmsError = (GmsError) obj;
        gmsError.getClass();
        return this.identifier.equals(gmsError.identifier) && this.additionalInfo.equals(gmsError.additionalInfo) && this.connectionResult == gmsError.connectionResult;
    }

    @Override
    public final String getIdentifier() {
        return this.identifier;
    }

    @Override
    public final int hashCode() {
        // Each field is XORed in and multiplied by 1000003 before the next, so field order affects
        // the result; the additional info contributes through its data field.
        return ((((this.identifier.hashCode() ^ 0x999df24a) * 1000003) ^ this.additionalInfo.data.hashCode()) * 1000003) ^ this.connectionResult;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GmsError{getCode=101037, getIdentifier=");
        sb.append(this.identifier);
        sb.append(", getAdditionalInfo=");
        sb.append(this.additionalInfo);
        sb.append(", connectionResult=");
        return MessageFormatter.finish(sb, "}", this.connectionResult);
    }
}
