package valvivel;

import authactions.AuthAction;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * A 3DS auth request.
 *
 * @property id The id of the auth request
 * @property title The title of the auth request
 * @property text The text of the auth request
 * @property nameValues The name-value pairs of the auth request
 * @property positiveAction The positive auth action, may be null
 * @property negativeAction The negative auth action, may be null
 * @property neutralAction The neutral auth action, may be null
 */
public final class ValviVelRequest {

  public final String id;
  public final String title;
  public final String text;
  /**
   * Iterates in insertion order, but equals compares entries only, so two maps in different order
   * are equal.
   */
  public final LinkedHashMap nameValues;
  public final AuthAction positiveAction;
  public final AuthAction negativeAction;
  public final AuthAction neutralAction;

  public ValviVelRequest(
      String id,
      String title,
      String text,
      LinkedHashMap nameValues,
      AuthAction positiveAction,
      AuthAction negativeAction,
      AuthAction neutralAction
  ) {
    this.id = id;
    this.title = title;
    this.text = text;
    this.nameValues = nameValues;
    this.positiveAction = positiveAction;
    this.negativeAction = negativeAction;
    this.neutralAction = neutralAction;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ValviVelRequest)) return false;
    ValviVelRequest request = (ValviVelRequest) other;
    // id, title, text and nameValues must be non-null; only the three actions may be null.
    if (!this.id.equals(request.id)) return false;
    if (!this.title.equals(request.title)) return false;
    if (!this.text.equals(request.text)) return false;
    if (!this.nameValues.equals(request.nameValues)) return false;
    // Null-safe comparison: two null actions are equal, and null never equals a present action.
    if (!Intrinsics.areEqual(this.positiveAction, request.positiveAction)) return false;
    if (!Intrinsics.areEqual(this.negativeAction, request.negativeAction)) return false;
    if (!Intrinsics.areEqual(this.neutralAction, request.neutralAction)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    int result = this.id.hashCode();
    result = result * 31 + this.title.hashCode();
    result = result * 31 + this.text.hashCode();
    result = result * 31 + this.nameValues.hashCode();
    // A null action adds 0, so with earlier hash h and all three actions null the result is
    // h*29791.
    result = result * 31 + (this.positiveAction == null ? 0 : this.positiveAction.hashCode());
    result = result * 31 + (this.negativeAction == null ? 0 : this.negativeAction.hashCode());
    result = result * 31 + (this.neutralAction == null ? 0 : this.neutralAction.hashCode());
    return result;
  }

  @Override
  public final String toString() {
    return "ValviVelRequest(id=" + this.id +
        ", title=" + this.title +
        ", text=" + this.text +
        ", nameValues=" + this.nameValues +
        ", positiveAction=" + this.positiveAction +
        ", negativeAction=" + this.negativeAction +
        ", neutralAction=" + this.neutralAction + ")";
  }
}
