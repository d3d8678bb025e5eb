/*
 * Value holder for the small, medium and large bitmaps of one image, with equality, hashing and a
 * string form over all three.
 */
package app.pagecache;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class ImageSizes {
   public final Bitmap large;
   public final Bitmap medium;
   public final Bitmap small;

   /**
    * Parameters come small, medium, large, while the fields are declared large first. This order
    * does not affect equals or hashCode.
    */
   public ImageSizes(Bitmap small, Bitmap medium, Bitmap large) {
      super();
      this.small = small;
      this.medium = medium;
      this.large = large;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ImageSizes)) {
         return false;
      } else {
         ImageSizes sizes = (ImageSizes)other;
         // Intrinsics.areEqual treats two nulls as equal and otherwise uses Bitmap.equals.
         if(!Intrinsics.areEqual(this.small, sizes.small)) {
            return false;
         } else if(!Intrinsics.areEqual(this.medium, sizes.medium)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.large, sizes.large);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the three hashes with multiplier 31 in small, medium, large order, calling each
      // field's hashCode directly, so a null field throws here.
      return ((this.small.hashCode() * 31 + this.medium.hashCode()) * 31) + this.large.hashCode();
   }

   @Override
   public final String toString() {
      Bitmap small = this.small;
      Bitmap medium = this.medium;
      Bitmap large = this.large;
      // Yields text like Images(small=..., medium=..., large=...), using each Bitmap's own
      // toString.
      StringBuilder builder = new StringBuilder("Images(small=");
      builder.append(small);
      builder.append(", medium=");
      builder.append(medium);
      builder.append(", large=");
      builder.append(large);
      builder.append(")");
      return builder.toString();
   }
}
