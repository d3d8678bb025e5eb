package com.albedor.tpmw.card.app.presentation.image.view;

import app.cache2.BitmapCacheLoader;
import app.cache2.PageLoadTask;
import card.CardImageOutlineProvider;
import app.cards.config.TpmwCardsModule;
import app.core.message.DispatchingAdapter;
import app.modules.SharedDependencies;
import app.modules.TpmwConfig;
import kotlin.jvm.internal.Intrinsics;
import app.task.ResultDispatcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

import com.albedor.tpmw.card.app.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Image view for showing the image of a card. */
public class TpmwCardImageView extends AppCompatImageView {

  public final Logger logger = LoggerFactory.getLogger(TpmwCardImageView.class);
  public ViewOutlineProvider cardOutlineProvider;
  public String imageUrl;
  public int imageWidth;
  public PageLoadTask imageLoader;

  public OnImageShownListener onImageShownListener;
  public final CardImageLoadCallback imageLoadCallback = new CardImageLoadCallback(this);

  public TpmwCardImageView(final Context context, final AttributeSet attrs) {
    super(context, attrs, 0);

    setAdjustViewBounds(true);
    setImageResource(R.drawable.tpmw_img_card_default_placeholder);
    setElevation(getResources().getDimension(R.dimen.tpmw_card_image_default_placeholder_elevation));

    // The corner fraction is read with base 1, so it is a plain ratio of the image width. This
    // provider becomes the view outline only once an image has loaded.
    cardOutlineProvider =
        new CardImageOutlineProvider(
            getResources()
                .getFraction(
                    R.fraction.tpmw_card_image_default_corner_radius_to_width_fraction, 1, 1));
  }

  /**
   * Updates this view with a new image url and an image width. This request will load the image from
   * the provided url in the required size, which will replace the current image.
   *
   * @param imageUrl the url of the image.
   * @param imageWidth the expected width of the image.
   */
  public final void showImage(final int imageWidth, final String imageUrl) {
    // Url and width are kept so that loadImage can run again when the view is reattached.
    this.imageUrl = imageUrl;
    this.imageWidth = imageWidth;
    loadImage();
  }

  /**
   * Starts loading the stored url at the stored width, replacing any running load. It does nothing
   * until showImage has supplied both values.
   */
  /** showImage under the name the card details screen calls. */
  public final void setCardImage(final int imageWidth, final String imageUrl) {
    showImage(imageWidth, imageUrl);
  }

  public final void loadImage() {
    if (this.imageUrl == null || this.imageWidth == 0) {
      // showImage has not been called, so there is nothing to show.
      return;
    }

    // Only one loader is kept, so the earlier one is destroyed before it is replaced.
    if (imageLoader != null) {
      imageLoader.destroy();
      imageLoader = null;
    }
    final TpmwConfig config = SharedDependencies.config;
    if (config == null) {
      Intrinsics.throwUninitializedPropertyAccessException("config");
      throw null;
    }
    final TpmwCardsModule cardsModule = config.tpmwCardDependency;
    if (SharedDependencies.cardDependency == null) {
      Intrinsics.throwUninitializedPropertyAccessException("imageLoadingExecutor");
      throw null;
    }
    imageLoader =
        new PageLoadTask(
            cardsModule.executor,
            cardsModule.cardsRepository,
            this.imageUrl,
            this.imageWidth);

    // The callback is attached before dispatch() starts the load.
    imageLoader.create(imageLoadCallback);

    // Start loading through the dispatcher with its two result callbacks.
    final PageLoadTask task = imageLoader;
    final ResultDispatcher dispatcher = ResultDispatcher.ofSupplier(new BitmapCacheLoader(task));
    dispatcher.completedHandler = new DispatchingAdapter(new BitmapCacheLoader(task), 9);
    dispatcher.failedHandler = new DispatchingAdapter(new BitmapCacheLoader(task), 10);
    dispatcher.start();
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Restarts the load that onDetachedFromWindow stopped, using the url and width kept in the
    // fields.
    loadImage();
  }

  @Override
  public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Loading stops when the view leaves the window. Url and width stay set for a later reattach.
    if (imageLoader != null) {
      imageLoader.destroy();
      imageLoader = null;
    }
  }

  /**
   * Sets an outline provider for this card image view.
   *
   * @param outlineProvider the ViewOutlineProvider to be used.
   */
  public void setCardOutlineProvider(ViewOutlineProvider outlineProvider) {
    // Kept in a field because onLoaded applies it again after an image arrives.
    this.cardOutlineProvider = outlineProvider;
    setOutlineProvider(outlineProvider);
  }

  public void setOnImageShownListener(OnImageShownListener listener) {
    this.onImageShownListener = listener;
  }

  public interface OnImageShownListener {
    /**
     * loadedImageWidth is the pixel width of the decoded bitmap, not the requested width.
     */
    void onImageShown(int loadedImageWidth);
  }
}
