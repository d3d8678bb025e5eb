/*
 * Wraps the reason a card is not loaded. Equality and hash delegate to the wrapped state, so two
 * instances with equal reasons are equal, and distinctUntilChanged collapses a repeated reason.
 */
package com.albedor.sxb.app.features.cardsettings.presentation;

import kotlin.jvm.internal.Intrinsics;

public final class NotLoadedCardState implements CardSettingsMarker {
  public final CardSettingsState state;

  public NotLoadedCardState(CardSettingsState cardSettingsState) {
    super();
    this.state = cardSettingsState;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (!(obj instanceof NotLoadedCardState)) {
      return false;
    }

    NotLoadedCardState result = (NotLoadedCardState) obj;
    return Intrinsics.areEqual(this.state, result.state);
  }

  @Override
  public final int hashCode() {
    // Requires a non-null state, while equals accepts null through areEqual.
    return this.state.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("NotLoaded(state=");
    sb.append(this.state);
    sb.append(")");
    return sb.toString();
  }
}
