/*
 * Value holding the card found for an owner. equals and hashCode use both fields, so
 * distinctUntilChanged in the flow provider drops a repeat only when both the card and the owner
 * are equal.
 */
package com.albedor.sxb.app.features.cardsettings.presentation;

import session.SessionRequest;
import app.peldario.settings.Card2;

import kotlin.jvm.internal.Intrinsics;

public final class LoadedCardState implements CardSettingsMarker {
  public final SessionRequest card;
  public final Card2 owner;

  public LoadedCardState(SessionRequest card, Card2 card2) {
    super();
    this.card = card;
    this.owner = card2;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof LoadedCardState)) {
      return false;
    }
    LoadedCardState result = (LoadedCardState) obj;
    if (!Intrinsics.areEqual(this.card, result.card)) {
      return false;
    }
    return Intrinsics.areEqual(this.owner, result.owner);
  }

  @Override
  public final int hashCode() {
    // Computes owner.hashCode() + 31 * card.hashCode(); for example, a card hash of 2 and an owner
    // hash of 5 give 67. Both fields must be non-null here.
    return this.owner.hashCode() + this.card.hashCode() * 31;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Loaded(card=");
    sb.append(this.card);
    sb.append(", owner=");
    sb.append(this.owner);
    sb.append(")");
    return sb.toString();
  }
}
