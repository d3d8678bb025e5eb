/*
 * SdkError with a code, an identifier and a flag saying whether it should be logged, backed by a
 * BaseError delegate that carries an empty AdditionalInfo. getCode and getIdentifier read the
 * delegate, while equals, hashCode and toString use the copied fields.
 */
package spay.error;

import app.error.BaseError;
import app.error.SdkError;
import app.text2.SpecialEffectsHelper;
import additionalinfo.AdditionalInfo;

import kotlin.collections.MapsKt;

import strings.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class SPayError implements SdkError {
  
  public final BaseError coreError;
  
  public final int code;
  
  public final String identifier;
  
  public final boolean shouldLog;
  
  public SPayError(final String identifier, final int code, final boolean shouldLog) {
    // The delegate's null check rejects a null identifier, since this constructor does not check
    // it itself.
    this.coreError = new BaseError(code, identifier, new AdditionalInfo(MapsKt.emptyMap()));
    this.code = code;
    this.identifier = identifier;
    this.shouldLog = shouldLog;
  }
  
  @Override
  public int getCode() {
    return this.coreError.code;
  }
  
  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SPayError)) {
      return false;
    }
    SPayError that = (SPayError) other;
    if (this.code != that.code) {
      return false;
    }
    if (!Intrinsics.areEqual(this.identifier, that.identifier)) {
      return false;
    }
    if (this.shouldLog != that.shouldLog) {
      return false;
    }
    return true;
  }
  
  @Override
  public String getIdentifier() {
    return this.coreError.identifier;
  }
  
  @Override
  public int hashCode() {
    // Code hash times 31, mixed with identifier by the helper, plus Boolean.hashCode of the flag,
    // which is 1231 for true and 1237 for false.
    int result = Integer.hashCode(this.code);
    result = StringBuilders.hashCombineWithString(result * 31, 31, this.identifier);
    result = result + Boolean.hashCode(this.shouldLog);
    return result;
  }
  
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("SPayError(code=").append(this.code).append(", identifier=").append(this.identifier).append(", shouldLog=");
    return SpecialEffectsHelper.appendBooleanSuffix(sb, this.shouldLog, ")");
  }
}
