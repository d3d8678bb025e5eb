/*
 * Minimal SdkError holding a numeric code and an identifier; CoreError and SPayError each wrap one
 * and read their code and identifier from it.
 */
package app.error;

import kotlin.jvm.internal.Intrinsics;
import additionalinfo.AdditionalInfo;

public final class BaseError implements SdkError {
  public final int code;
  public final String identifier;

  public BaseError(int code, String identifier, AdditionalInfo additionalInfo) {
    // A null identifier or additional info throws here, before any field is assigned.
    Intrinsics.checkNotNullParameter(identifier, "identifier");
    Intrinsics.checkNotNullParameter(additionalInfo, "additionalInfo");
    this.code = code;
    this.identifier = identifier;
  }

  @Override
  public int getCode() {
    return this.code;
  }

  @Override
  public String getIdentifier() {
    return this.identifier;
  }
}
