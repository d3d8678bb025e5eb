/*
 * Represents a detail row made of a cell icon and a cell text, neither of which is null-checked
 * when stored. equals compares both fields null-safely and hashCode combines them. DiffCallback
 * counts two custom rows as the same item only when they are fully equal, so changing either field
 * replaces the row instead of updating it.
 */
package ui.adapter;

import app.cell.diff.CellText;

import com.albedor.tpmw.ui.components.cell.TpmwCell;

import kotlin.jvm.internal.Intrinsics;

public final class CustomInfo implements DetailRow {
   public final TpmwCell.CellContent icon;
   public final CellText text;

   public CustomInfo(TpmwCell.CellContent icon, CellText text) {
      this.icon = icon;
      this.text = text;
   }

   @Override
   public final String toString() {
      return "CustomInfo(icon=" + this.icon + ", text=" + this.text + ')';
   }

   @Override
   public final int hashCode() {
      // Both fields are dereferenced here, so hashing needs a non-null icon and text even though
      // equals tolerates nulls.
      return this.icon.hashCode() * 31 + this.text.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CustomInfo)) {
         return false;
      } else {
         CustomInfo that = (CustomInfo)other;
         if (!Intrinsics.areEqual(this.icon, that.icon)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.text, that.text);
         }
      }
   }
}
