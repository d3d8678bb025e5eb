/*
 * Wraps another corner size and shifts it by a fixed delta, clamping the result at zero. The
 * constructor collapses chains of wrappers into one, so cornerSize is never itself an
 * AddedCornerSize and delta holds the summed offset. Equality then compares the flattened inner
 * size and the total delta.
 */
package app.time;

import com.google.android.material.shape.CornerSize;
import android.graphics.RectF;

import java.util.Arrays;

public final class AddedCornerSize implements CornerSize {
   public final CornerSize cornerSize;
   public final float delta;

   public AddedCornerSize(float delta, CornerSize cornerSize) {
      // Unwrap nested sizes, summing their deltas.
      while(cornerSize instanceof AddedCornerSize) {
         AddedCornerSize added = (AddedCornerSize)cornerSize;
         cornerSize = added.cornerSize;
         // Example: wrapping a base in delta 2, then wrapping that in delta 3, stores the base
         // with delta 5.
         delta += added.delta;
      }

      this.cornerSize = cornerSize;
      this.delta = delta;
   }

   @Override
   public float getCornerSize(RectF bounds) {
      // Negative sums clamp to zero, so an inner size of 4 with delta -6 yields 0, not -2.
      return Math.max(0.0F, this.cornerSize.getCornerSize(bounds) + this.delta);
   }

   @Override
   public boolean equals(Object other) {
      boolean same = true;
      if (this == other) {
         return true;
      } else if (!(other instanceof AddedCornerSize)) {
         return false;
      } else {
         AddedCornerSize that = (AddedCornerSize)other;
         if (!this.cornerSize.equals(that.cornerSize) || this.delta != that.delta) {
            same = false;
         }

         return same;
      }
   }

   @Override
   public int hashCode() {
      return Arrays.hashCode(new Object[]{this.cornerSize, this.delta});
   }
}
