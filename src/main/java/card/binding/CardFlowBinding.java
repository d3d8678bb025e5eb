/*
 * Holds the views of a card flow layout for view binding, with a ConstraintLayout as root. Each
 * field is set once from the constructor and never reassigned.
 */
package card.binding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.albedor.tpmw.card.app.presentation.image.view.TpmwCardImageView;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;

import androidx.viewbinding.ViewBinding;

public final class CardFlowBinding implements ViewBinding {
  public final TpmwCardImageView cardImage;
  public final TpmwProgressButton primaryButton;
  public final ConstraintLayout root;
  public final ProgressBar progress;
  public final TpmwProgressButton secondaryButton;
  public final TextView title;
  public final TextView subtitle;
  public final TextView label;
  public final TextView amount;
  public final TextView footer;

  /**
   * Seven of the ten arguments share a type with another: five TextViews and two progress buttons.
   * The argument order alone decides which view each field gets, so a swapped pair compiles
   * unnoticed.
   */
  public CardFlowBinding(ConstraintLayout root, TextView title, TpmwProgressButton primaryButton, TpmwCardImageView cardImage, TextView subtitle, TextView label,
      TextView amount, TextView footer, ProgressBar progress, TpmwProgressButton secondaryButton) {
    this.root = root;
    this.title = title;
    this.primaryButton = primaryButton;
    this.cardImage = cardImage;
    this.subtitle = subtitle;
    this.label = label;
    this.amount = amount;
    this.footer = footer;
    this.progress = progress;
    this.secondaryButton = secondaryButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the same layout passed in as root.
    return root;
  }
}
