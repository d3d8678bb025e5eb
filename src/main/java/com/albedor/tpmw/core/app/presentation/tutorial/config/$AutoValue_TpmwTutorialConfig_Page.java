/*
 * Immutable value form of one tutorial page, with three int values and an optional close-button
 * color, and with equality, hashing and text form covering all four.
 */
package com.albedor.tpmw.core.app.presentation.tutorial.config;

import com.google.common.base.Optional;

abstract class $AutoValue_TpmwTutorialConfig_Page extends TpmwTutorialConfig.Page {

  public final Optional<Integer> closeButtonColor;

  public final int image;

  public final int title;

  public final int message;

  public $AutoValue_TpmwTutorialConfig_Page(
      int image,
      int title,
      int message,
      Optional<Integer> closeButtonColor) {
    this.image = image;
    this.title = title;
    this.message = message;
    // The color may be absent but never null: an empty Optional means no color, and a null is
    // rejected so that equals and hashCode can call it directly.
    if (closeButtonColor == null) {
      throw new NullPointerException("Null closeButtonColor");
    }
    this.closeButtonColor = closeButtonColor;
  }

  @Override public Optional<Integer> getCloseButtonColor() {
    return closeButtonColor;
  }

  @Override public int getImage() {
    return image;
  }

  @Override public int getTitle() {
    return title;
  }

  @Override public int getMessage() {
    return message;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Page implementation can match, read through its getters; Optional equality compares the
    // contained colors.
    if (o instanceof TpmwTutorialConfig.Page) {
      TpmwTutorialConfig.Page that = (TpmwTutorialConfig.Page) o;
      return ((this.image == that.getImage()))
           && ((this.title == that.getTitle()))
           && ((this.message == that.getMessage()))
           && (this.closeButtonColor.equals(that.getCloseButtonColor()));
    }
    return false;
  }

  @Override public int hashCode() {
    // Uses the same multiply-by-1000003 and XOR scheme as the config, so two equal pages of this
    // class hash alike.
    int h = 1;
    h *= 1000003;
    h ^= this.image;
    h *= 1000003;
    h ^= this.title;
    h *= 1000003;
    h ^= this.message;
    h *= 1000003;
    h ^= this.closeButtonColor.hashCode();
    return h;
  }

  @Override public String toString() {
    return "Page{"
         + "image=" + image + ", "
         + "title=" + title + ", "
         + "message=" + message + ", "
         + "closeButtonColor=" + closeButtonColor
        + "}";
  }

}
