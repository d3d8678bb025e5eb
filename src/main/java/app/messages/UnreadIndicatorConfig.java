/*
 * Immutable pair of an indicator color and an optional content description, compared, hashed and
 * printed field by field.
 */
package app.messages;

import com.albedor.tpmw.ui.components.util.StringConfig;
import kotlin.jvm.internal.Intrinsics;

public final class UnreadIndicatorConfig {

  public final StringConfig contentDescription;

  public final int color;

  public UnreadIndicatorConfig(int color, StringConfig contentDescription) {
    this.color = color;
    this.contentDescription = contentDescription;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (!(o instanceof UnreadIndicatorConfig)) {
        return false;
      }
      final UnreadIndicatorConfig unreadIndicatorConfig = (UnreadIndicatorConfig) o;
      if (this.color != unreadIndicatorConfig.color) {
        return false;
      }

      // contentDescription may be null; areEqual treats two nulls as equal.
      if (!Intrinsics.areEqual(this.contentDescription, unreadIndicatorConfig.contentDescription)) {
        return false;
      }

    }

    return true;
  }

  @Override
  public int hashCode() {
    final int intValue;
    intValue = Integer.hashCode(this.color);
    final StringConfig contentDescription;
    contentDescription = this.contentDescription;
    int hashCode;
    if (contentDescription == null) {
      hashCode = 0;
    } else {
      hashCode = contentDescription.hashCode();
    }
    // Example: Integer.hashCode returns the int itself, so color 1 with a null description hashes
    // to 0 + 1 * 31 = 31.
    return hashCode + intValue * 31;
  }

  @Override
  public String toString() {
    return "UnreadIndicatorConfig(color=" + this.color + ", contentDescription=" + this.contentDescription + ")";
  }
}
