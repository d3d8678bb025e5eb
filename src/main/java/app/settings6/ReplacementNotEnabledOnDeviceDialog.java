/*
 * Holds the four texts of the dialog shown when replacement is not enabled on the device. These
 * are the title, the description and two button labels, each a StringConfig.
 * ReplacementSettingsClickListener resolves them with getText() when it builds the AlertDialog.
 * Equality, hash and text form cover all four fields.
 */
package app.settings6;

import com.albedor.tpmw.ui.components.util.StringConfig;
import kotlin.jvm.internal.Intrinsics;

public final class ReplacementNotEnabledOnDeviceDialog {
  public final StringConfig title;
  public final StringConfig description;
  public final StringConfig positiveButton;
  public final StringConfig negativeButton;

  public ReplacementNotEnabledOnDeviceDialog(StringConfig title, StringConfig description, StringConfig positiveButton, StringConfig negativeButton) {
    this.title = title;
    this.description = description;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ReplacementNotEnabledOnDeviceDialog)) {
      return false;
    } else {
      ReplacementNotEnabledOnDeviceDialog dialog = (ReplacementNotEnabledOnDeviceDialog) other;
      // Fields are compared in declaration order with null-aware checks; the first mismatch
      // returns false.
      if (!Intrinsics.areEqual(this.title, dialog.title)) {
        return false;
      } else if (!Intrinsics.areEqual(this.description, dialog.description)) {
        return false;
      } else if (!Intrinsics.areEqual(this.positiveButton, dialog.positiveButton)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.negativeButton, dialog.negativeButton);
      }
    }
  }

  @Override
  public final int hashCode() {
    // Each field is dereferenced directly, so hashing needs all four non-null even though equals
    // tolerates null.
    return ((this.title.hashCode() * 31 + this.description.hashCode()) * 31 + this.positiveButton.hashCode()) * 31 + this.negativeButton.hashCode();
  }

  @Override
  public final String toString() {
    return "ReplacementNotEnabledOnDeviceDialog(title=" + this.title + ", description=" + this.description + ", positiveButton=" + this.positiveButton + ", negativeButton=" + this.negativeButton + ')';
  }
}
