package app.cell;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.auth.passwordcheck.ModuleFunction;
import app.di.definitions.DispatchFunction;
import app.di9.UnaryFunction;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bundles the functions that provide the text labels for a card cell.
 */
public final class CellConfig {
  /** Supplies the primary label text for the current card. */
  @NonNull public final UnaryFunction labelText;
  /** Supplies an optional subtitle for the current card. A `null` result hides the sublabel area. */
  @NonNull public final UnaryFunction subLabelText;

  /**
   * Creates a cell configuration with the default label function.
   *
   * @param subLabelText function that extracts an optional subtitle; replaced by the default one
   *     when bit 2 of {@code mask} is set.
   * @param mask         selects which arguments fall back to their defaults.
   */
  public CellConfig(@Nullable DispatchFunction subLabelText, int mask) {
    UnaryFunction subLabel = subLabelText;
    // The label function is always ModuleFunction(9), the card's url; neither argument can change it.
    final ModuleFunction label = new ModuleFunction(9);
    // Only bit value 2 of the mask is tested. defaultConfig passes 3, so its sublabel is always
    // ModuleFunction(7), even though it passes null.
    if ((mask & 2) != 0) {
      subLabel = new ModuleFunction(7);
    }
    // The null check runs after the fallback, so a null sublabel function is accepted only when
    // the mask has bit value 2 set.
    Intrinsics.checkNotNullParameter(subLabel, "subLabelText");
    this.labelText = label;
    this.subLabelText = subLabel;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof CellConfig)) {
      return false;
    } else {
      final CellConfig that = (CellConfig) other;
      if (!Intrinsics.areEqual(this.labelText, that.labelText)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.subLabelText, that.subLabelText);
      }
    }
  }

  @Override
  public int hashCode() {
    int labelHash = this.labelText.hashCode();
    return labelHash * 31 + this.subLabelText.hashCode();
  }

  @Override
  @NonNull
  public String toString() {
    return "Config(labelText=" + this.labelText + ", subLabelText=" + this.subLabelText + ")";
  }
}
