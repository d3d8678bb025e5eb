package com.albedor.tpmw.core.app.presentation.tutorial.config;

import android.os.Parcelable;

import com.google.common.base.Optional;

import java.util.List;

import annotations9.TypeAnnotation;

/**
 * The TpmwTutorialConfig allows to define your own tutorial screen.
 */
@TypeAnnotation
public abstract class TpmwTutorialConfig implements Parcelable {

  /**
   * Allows to configure whether the TPMW tutorial can be closed.
   */
  public abstract boolean isCloseable();

  /**
   * Parameter to adjust the screen space used by the tutorial image.
   */
  public abstract float getImageSizeOnScreenPercent();

  /**
   * List of the tutorial pages.
   */
  public abstract List<Page> getPages();

  /**
   * Defines a page of the tutorial.
   */
  @TypeAnnotation
  public static abstract class Page implements Parcelable {

    /**
     * Contains the image of the current tutorial page.
     */
    public abstract int getImage();

    /**
     * Contains the title of the current tutorial page.
     */
    public abstract int getTitle();

    /**
     * Contains the message of the current tutorial page.
     */
    public abstract int getMessage();

    /**
     * Contains the tint color for the close button.
     */
    public abstract Optional<Integer> getCloseButtonColor();
  }
}
