/*
 * A corner size that ignores the bounds and returns the fixed value given at construction.
 * Equality and hash both rest on that single float.
 */
package app.time;

import com.google.android.material.shape.CornerSize;
import android.graphics.RectF;

import java.util.Arrays;

public final class AbsoluteCornerSize implements CornerSize {
   public final float size;

   public AbsoluteCornerSize(float size) {
      this.size = size;
   }

   @Override
   public float getCornerSize(RectF bounds) {
      return this.size;
   }

   @Override
   public boolean equals(Object other) {
      boolean same = true;
      if (this == other) {
         return true;
      } else if (!(other instanceof AbsoluteCornerSize)) {
         return false;
      } else {
         AbsoluteCornerSize that = (AbsoluteCornerSize)other;
         if (this.size != that.size) {
            same = false;
         }

         return same;
      }
   }

   @Override
   public int hashCode() {
      // Boxes the float into a one-element array, so the hash equals 31 + Float.hashCode(size).
      return Arrays.hashCode(new Object[]{this.size});
   }
}
