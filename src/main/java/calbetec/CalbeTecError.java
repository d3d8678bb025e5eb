/*
 * SDK error value made of a numeric code, a string identifier and additional info. The factory of
 * builds the usual form: the code prefixed with TPMW-3DS-REGISTRATION and empty info. equals
 * compares all three fields, and hashCode mixes them with the constant 1000003.
 */
package calbetec;

import kotlin.collections.MapsKt;

import app.error.SdkError;

import additionalinfo.AdditionalInfo;

public final class CalbeTecError implements SdkError {

  public final int code;
  public final String identifier;
  public final AdditionalInfo additionalInfo;

  public CalbeTecError(int code, String identifier, AdditionalInfo additionalInfo) {
    this.code = code;
    this.identifier = identifier;
    this.additionalInfo = additionalInfo;
  }

  @Override
  public final int getCode() {
    return this.code;
  }

  @Override
  public final String getIdentifier() {
    return this.identifier;
  }

  public static CalbeTecError of(int code) {
    // For example, code 42 gives the identifier TPMW-3DS-REGISTRATION:42.
    String identifier = "TPMW-3DS-REGISTRATION:" + code;
    return new CalbeTecError(code, identifier, new AdditionalInfo(MapsKt.emptyMap()));
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof CalbeTecError) {
      CalbeTecError other = (CalbeTecError) o;
      return this.code == other.code && this.identifier.equals(other.identifier)
          && this.additionalInfo.equals(other.additionalInfo);
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    int code = this.code;
    // Each field is folded in by XOR, then multiplied by 1000003; code 1 gives 1 ^ 1000003 =
    // 1000002 before the first multiply.
    int result = code ^ 1000003;
    result = result * 1000003;
    result = result ^ this.identifier.hashCode();
    result = result * 1000003;
    // Hashes additionalInfo.data rather than the AdditionalInfo itself, so equal errors hash alike
    // only if AdditionalInfo equality follows its data.
    result = result ^ this.additionalInfo.data.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    return "CalbeTecError{code=" + this.code + ", identifier=" + this.identifier
        + ", additionalInfo=" + this.additionalInfo + "}";
  }
}
