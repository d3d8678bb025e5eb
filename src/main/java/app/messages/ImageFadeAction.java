/*
 * Deferred action passed to a cross-fade: when invoked, it attaches or detaches the fragment's
 * badge drawable on the given image view, chosen by kind, and returns Unit.
 */
package app.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.util3.AppUtils;
import com.google.android.material.badge.BadgeDrawable;

import android.widget.ImageView;

public final class ImageFadeAction implements Function0 {

  public final SettingsMessagesFragment fragment;

  public final ImageView imageView;

  public final int kind;

  public ImageFadeAction(SettingsMessagesFragment fragment, ImageView imageView, int kind) {
    this.kind = kind;
    this.fragment = fragment;
    this.imageView = imageView;

  }

  @Override
  public final Object invoke() {
    // Only kind 0 attaches; every other value, not just 1, detaches.
    switch (this.kind) {
      case 0: {
        final BadgeDrawable iconDrawable;
        // The drawable is read from the fragment's lazy holder when the action runs, not when it
        // is built.
        iconDrawable = (BadgeDrawable) this.fragment.iconDrawable.getValue();
        final ImageView imageView;
        imageView = this.imageView;
        AppUtils.attach(iconDrawable, imageView);
        return Unit.INSTANCE;
      }

      default: {
        final BadgeDrawable iconDrawable2;
        iconDrawable2 = (BadgeDrawable) this.fragment.iconDrawable.getValue();
        final ImageView imageView2;
        imageView2 = this.imageView;
        AppUtils.detach(iconDrawable2, imageView2);
        return Unit.INSTANCE;
      }
    }

  }
}
