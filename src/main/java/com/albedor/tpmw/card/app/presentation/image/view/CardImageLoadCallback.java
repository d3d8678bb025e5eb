/*
 * Receives the result of a card image load started by TpmwCardImageView and applies it straight to
 * that view's public fields and drawable. A reset or an error puts back the placeholder with its
 * placeholder elevation and clears imageUrl and imageWidth, so the view's loadImage returns early
 * until showImage supplies new values. A loaded bitmap is wrapped in a rounded drawable, given the
 * card elevation and outline provider, and reported to the optional image-shown listener.
 */
package com.albedor.tpmw.card.app.presentation.image.view;

import cardimage.CardImageContract;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import android.graphics.Bitmap;

import app.cards.TpmwImage;
import app.error.ApiException;

import com.albedor.tpmw.card.app.R;

public final class CardImageLoadCallback implements CardImageContract.ResultEmitter {

  private final TpmwCardImageView view;

  /**
   * Constructs a callback.
   *
   * @param view the view that shows the loaded image.
   */
  public CardImageLoadCallback(final TpmwCardImageView view) {
    this.view = view;
  }

  @Override
  public final void onReset() {
    view.imageUrl = null;
    view.imageWidth = 0;
    view.setImageResource(R.drawable.tpmw_img_card_default_placeholder);
    view.setElevation(
        view.getResources().getDimension(R.dimen.tpmw_card_image_default_placeholder_elevation));
  }

  @Override
  public final void onLoaded(final TpmwImage image) {
    // Remember the id of the loaded image.
    view.imageUrl = image.imageId;
    final Bitmap bitmap = image.image;
    final RoundedBitmapDrawable drawable =
        RoundedBitmapDrawableFactory.create(view.getResources(), bitmap);
    // getFraction with a base and parent base of 1 returns the resource fraction unscaled.
    final var cornerRadiusFraction =
        view.getResources()
            .getFraction(R.fraction.tpmw_card_image_default_corner_radius_to_width_fraction, 1, 1);

    final int bitmapWidth = bitmap.getWidth();
    final int bitmapHeight = bitmap.getHeight();
    // The radius scales with the longer side, so a 300 by 200 bitmap with a fraction of 0.05 gets
    // 300 * 0.05 = 15.
    float radius =
        (bitmapWidth > bitmapHeight)
            ? bitmapWidth * cornerRadiusFraction
            : bitmapHeight * cornerRadiusFraction;
    if (drawable.getCornerRadius() != radius) {
      // Only a radius above the threshold is drawn through the bitmap shader.
      drawable.setCornerRadius(radius);
    }
    view.setImageDrawable(drawable);
    view.setElevation(view.getResources().getDimension(R.dimen.tpmw_card_image_default_elevation));

    // Uses whatever provider cardOutlineProvider holds at this moment, including one set through
    // setCardOutlineProvider.
    view.setOutlineProvider(view.cardOutlineProvider);

    // The listener receives the bitmap's pixel width, not the requested imageWidth.
    if (view.onImageShownListener != null) {
      view.onImageShownListener.onImageShown(bitmapWidth);
    }
  }

  @Override
  public final void onError(final ApiException e) {
    // Logged before the fields are cleared so that the message still names the url that failed.
    view.logger.error(
        "Loading card image {} failed.",
        view.imageUrl,
        e);
    view.imageUrl = null;
    view.imageWidth = 0;
    view.setImageResource(R.drawable.tpmw_img_card_default_placeholder);
    view.setElevation(
        view.getResources().getDimension(R.dimen.tpmw_card_image_default_placeholder_elevation));
  }
}
