/*
 * Holds one immutable tutorial configuration with value semantics: equality, hashing and text form
 * cover all three properties, and the parcelable subclass adds serialization on top.
 */
package com.albedor.tpmw.core.app.presentation.tutorial.config;

import java.util.ArrayList;
import java.util.List;

abstract class $AutoValue_TpmwTutorialConfig extends TpmwTutorialConfig {

  public final boolean closeable;

  public final float imageSizeOnScreenPercent;

  public final ArrayList<Page> pages;

  public $AutoValue_TpmwTutorialConfig(
      float imageSizeOnScreenPercent, ArrayList<Page> pages, boolean closeable) {
    this.closeable = closeable;
    this.imageSizeOnScreenPercent = imageSizeOnScreenPercent;
    // A null page list is rejected here, so equals and hashCode can use it without checks.
    if (pages == null) {
      throw new NullPointerException("Null pages");
    }
    this.pages = pages;
  }

  @Override public float getImageSizeOnScreenPercent() {
    return imageSizeOnScreenPercent;
  }

  @Override public boolean isCloseable() {
    return closeable;
  }

  @Override public List<Page> getPages() {
    // Returns the held list itself, not a copy.
    return pages;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any TpmwTutorialConfig implementation can match, since the other side is read through its
    // getters. Comparing float bit patterns makes NaN equal NaN and keeps 0.0 and -0.0 apart, in
    // line with the hash.
    if (o instanceof TpmwTutorialConfig) {
      TpmwTutorialConfig that = (TpmwTutorialConfig) o;
      return ((this.closeable == that.isCloseable()))
           && (Float.floatToIntBits(this.imageSizeOnScreenPercent) == Float.floatToIntBits(that.getImageSizeOnScreenPercent()))
           && (this.pages.equals(that.getPages()));
    }
    return false;
  }

  @Override public int hashCode() {
    int h = 1;
    // Each property is folded in by multiplying by 1000003 and XOR-ing its hash; 1231 and 1237 are
    // the values Boolean.hashCode gives for true and false.
    h *= 1000003;
    h ^= this.closeable ? 1231 : 1237;
    h *= 1000003;
    h ^= Float.floatToIntBits(this.imageSizeOnScreenPercent);
    h *= 1000003;
    h ^= this.pages.hashCode();
    return h;
  }

  @Override public String toString() {
    return "TpmwTutorialConfig{"
         + "isCloseable=" + closeable + ", "
         + "imageSizeOnScreenInPercent=" + imageSizeOnScreenPercent + ", "
         + "pages=" + pages
        + "}";
  }

}
