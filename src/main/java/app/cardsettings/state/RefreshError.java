/*
 * Value holder pairing a card owner with the ApiException raised for it, with equality, hash and
 * text built from both fields.
 */
package app.cardsettings.state;

import app.error.ApiException;
import kotlin.jvm.internal.Intrinsics;
import textsupport.StringBuilders;
import app.peldario.settings.Card2;

public final class RefreshError {
  public final Card2 owner;
  public final ApiException error;

  /**
   * Both arguments must be non-null or checkNotNullParameter throws, which is why hashCode can
   * call each field's hashCode without a null check.
   */
  public RefreshError(Card2 owner, ApiException error) {
    Intrinsics.checkNotNullParameter(owner, "owner");
    Intrinsics.checkNotNullParameter(error, "error");
    this.owner = owner;
    this.error = error;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RefreshError)) return false;
    RefreshError other = (RefreshError) o;

    if (!Intrinsics.areEqual(this.owner, other.owner)) return false;
    if (!Intrinsics.areEqual(this.error, other.error)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    int result = owner.hashCode();
    // Standard 31-multiplier combination, so two instances that are equal by equals also hash
    // equally.
    result = 31 * result + error.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    return StringBuilders.finish(
        new StringBuilder("RefreshError(owner=").append(owner).append(", error="), error, ")");
  }
}
