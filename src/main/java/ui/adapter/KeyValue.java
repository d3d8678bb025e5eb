/*
 * Represents a detail row that pairs a StringConfig key with a non-null string value. equals and
 * hashCode cover both fields, but DiffCallback matches key-value rows by key alone, so a row whose
 * value changes is updated in place rather than replaced.
 */
package ui.adapter;

import com.albedor.tpmw.ui.components.util.StringConfig;

import kotlin.jvm.internal.Intrinsics;

public final class KeyValue implements DetailRow {
   public final StringConfig key;
   public final String value;

   public KeyValue(StringConfig key, String value) {
      // Only the value is checked for null here. hashCode and DiffCallback call methods on the
      // key, so the key must be non-null too.
      Intrinsics.checkNotNullParameter(value, "value");
      this.key = key;
      this.value = value;
   }

   @Override
   public final String toString() {
      return "KeyValue(key=" + this.key + ", value=" + this.value + ')';
   }

   @Override
   public final int hashCode() {
      return this.key.hashCode() * 31 + this.value.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof KeyValue)) {
         return false;
      } else {
         KeyValue that = (KeyValue)other;
         if (!Intrinsics.areEqual(this.key, that.key)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.value, that.value);
         }
      }
   }
}
