package com.albedor.tpmw.core.app.presentation.document.signing.view;

import android.view.View;

/** Forwards clicks on the continue button to the signing finished listener. */
public final class SigningClickListener implements View.OnClickListener {

  private final TpmwDocumentSigningView view;

  /**
   * Constructs a listener.
   *
   * @param view The parent view to which the click listener is attached.
   */
  public SigningClickListener(final TpmwDocumentSigningView view) {
    this.view = view;
  }

  @Override
  public final void onClick(final View v) {
    // The listener is read on every click, so one set after construction still receives clicks. A
    // null listener ignores the click.
    if (view.signingFinishedListener != null) {
      view.signingFinishedListener.onSigningFinished();
    }
  }
}
