/*
 * Inflates the document signing layout into itself and keeps references to the continue button,
 * the header container and the description text. A click on the button goes through
 * SigningClickListener, which calls the stored SigningFinishedListener only if one is set, so
 * clicks before setSigningFinishedListener do nothing. The header is swapped by replacing the
 * container's children, and the description is set from a string resource.
 */
package com.albedor.tpmw.core.app.presentation.document.signing.view;

import org.koin.java.KoinJavaComponent;
import app.localization2.TpmwBaseLocalization;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.albedor.tpmw.core.app.presentation.R;
import com.albedor.tpmw.core.app.presentation.elevatedframelayout.ElevatedFrameLayout;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

/**
 * A view with a header, a description and a button that lets the user finish signing.
 */
@Deprecated(forRemoval = true, since = "7.0.0")
public class TpmwDocumentSigningView extends ConstraintLayout {

  public final TpmwProgressButton continueButton;
  public final FrameLayout headerContainer;
  public final TextView descriptionView;
  /**
   * Read anew on each click, so a replacement takes effect on the next click. While it is null,
   * clicks are ignored.
   */
  public TpmwDocumentSigningView.SigningFinishedListener signingFinishedListener;

  public TpmwDocumentSigningView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);

    // attachToRoot is true, so the inflated views become children of this ConstraintLayout and the
    // findViewById calls below can find them.
    LayoutInflater.from(context).inflate(R.layout.tpmw_layout_document_signing, this, true);

    ElevatedFrameLayout continueButtonContainer = findViewById(R.id.continueButtonContainer);
    continueButton = findViewById(R.id.continueButton);
    headerContainer = findViewById(R.id.header);
    descriptionView = findViewById(R.id.description);
    LinearLayout documents = findViewById(R.id.documents);
    NestedScrollView scrollableContainer = findViewById(R.id.scrollableContainer);
    // Fetched eagerly from Koin during construction, so TpmwBaseLocalization must already be
    // registered when this view is inflated, or the lookup throws.
    TpmwBaseLocalization localization =
            (TpmwBaseLocalization) KoinJavaComponent.get(TpmwBaseLocalization.class, null, null);
    continueButton.setOnClickListener(new SigningClickListener(this));
    // The button label comes from the localization's accept action, not from the layout.
    continueButton.setText(localization.generalActionAccept.get());
  }

  /**
   * Set description of the document signing view.
   *
   * @param titleResId string resource of the displayed description
   */
  public void setDescription(@StringRes int titleResId) {
    descriptionView.setText(titleResId);
  }

  /**
   * Set header of the document signing view.
   *
   * @param view header view
   */
  public void setHeader(View view) {
    // Clearing first keeps at most one header view in the container. Without it, each call would
    // stack another header.
    headerContainer.removeAllViews();
    headerContainer.addView(view);
  }

  public void setSigningFinishedListener(SigningFinishedListener signingFinishedListener) {
    this.signingFinishedListener = signingFinishedListener;
  }

  public interface SigningFinishedListener {
    void onSigningFinished();
  }
}
