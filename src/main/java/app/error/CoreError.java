/*
 * SdkError made of a code, an identifier and additional info, with a BaseError delegate built from
 * the same values that answers getCode and getIdentifier. The static helpers create instances
 * through ProfileInstallerProperty.createCoreError, each with a fixed code. Equality and hashing
 * use the copied fields, not the delegate.
 */
package app.error;

import com.fensatia.sdk.internal.V1_2;

import app.persistence.ProfileInstallerProperty;
import additionalinfo.AdditionalInfo;
import strings.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class CoreError implements SdkError {
  /**
   * Built in the constructor, and its null checks reject a null additionalInfo, which this
   * constructor does not check itself.
   */
  public final BaseError delegate;
  public final int code;
  public final String identifier;
  public final AdditionalInfo additionalInfo;
  public static final ProfileInstallerProperty factory = new ProfileInstallerProperty(6);
  /** Factory of the error for JSON that can't be parsed (code 101010, as for a response that fails to convert). */
  public static final ProfileInstallerProperty jsonParsing = new ProfileInstallerProperty(6);
  /** jsonParsing, under the name the version check reads. */
  public static final ProfileInstallerProperty PARSE_ERROR = jsonParsing;

  public CoreError(int code, String identifier, AdditionalInfo additionalInfo) {
    Intrinsics.checkNotNullParameter(identifier, "identifier");
    this.delegate = new BaseError(code, identifier, additionalInfo);
    this.code = code;
    this.identifier = identifier;
    this.additionalInfo = additionalInfo;
  }

  /**
   * Both helpers pass only a fixed code (101022 here, 101000 below) and null to the shared
   * factory.
   */
  public static CoreError createFallbackError() {
    return ProfileInstallerProperty.createCoreError(101022, null);
  }

  public static CoreError createDefaultCoreError() {
    return ProfileInstallerProperty.createCoreError(101000, null);
  }

  @Override
  public int getCode() {
    return this.delegate.code;
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof CoreError)) {
      return false;
    }
    CoreError that = (CoreError) other;
    if (this.code != that.code) {
      return false;
    }
    if (!Intrinsics.areEqual(this.identifier, that.identifier)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.additionalInfo, that.additionalInfo)) {
      return false;
    }
    return true;
  }

  @Override
  public String getIdentifier() {
    return this.delegate.identifier;
  }

  /**
   * Starts from the code's hash, multiplies by 31 and mixes in identifier through the helper, then
   * adds the hash of additionalInfo.data. Equals compares whole AdditionalInfo objects, so equal
   * errors hash alike only while that equality implies equal data.
   */
  @Override
  public int hashCode() {
    int result = Integer.hashCode(this.code);
    result = StringBuilders.hashCombineWithString(result * 31, 31, this.identifier);
    result = result + this.additionalInfo.data.hashCode();
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("CoreError(code=").append(this.code).append(", identifier=").append(this.identifier).append(", additionalInfo=");
    return V1_2.i(sb, this.additionalInfo, ")");
  }
}
