/*
 * Holds the views of a bottom sheet layout for view binding, with the sheet container as root.
 * Every field is set once in the constructor. Three fields are second names for other fields and
 * refer to the same view objects.
 */
package bottomsheet.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.albedor.tpmw.ui.components.bottomsheet.TpmwBottomSheetViewContainer;
import com.albedor.tpmw.ui.components.timer.TimerTextView;

import androidx.viewbinding.ViewBinding;

public final class BottomSheetBinding implements ViewBinding {
  public final TpmwBottomSheetViewContainer bottomSheet;
  public final LinearLayout content;
  public final Button confirmButton;
  public final ConstraintLayout header;
  public final Button cancelButton;
  public final ConstraintLayout body;
  public final ImageView icon;
  public final Button retryButton;
  public final TextView message;
  public final ConstraintLayout footerLayout;
  public final TimerTextView timer;
  /** content, body and footerLayout under their layout ids, as the card credentials screen reads them. */
  public final LinearLayout cardCredentials;
  public final ConstraintLayout errorContainer;
  public final ConstraintLayout progressContainer;

  /**
   * Callers must pass the views in exactly this order. The three Buttons and the three
   * ConstraintLayouts share types, so a swapped pair still compiles and binds the wrong view.
   */
  public BottomSheetBinding(TpmwBottomSheetViewContainer bottomSheet, LinearLayout content, Button confirmButton, ConstraintLayout header, Button cancelButton,
      ConstraintLayout body, ImageView icon, Button retryButton, TextView message, ConstraintLayout footerLayout, TimerTextView timer) {
    this.bottomSheet = bottomSheet;
    this.content = content;
    this.confirmButton = confirmButton;
    this.header = header;
    this.cancelButton = cancelButton;
    this.body = body;
    this.icon = icon;
    this.retryButton = retryButton;
    this.message = message;
    this.footerLayout = footerLayout;
    this.timer = timer;
    // Aliases share the object with their source field, so a change through either name shows up
    // in both.
    this.cardCredentials = content;
    this.errorContainer = body;
    this.progressContainer = footerLayout;
  }

  @Override
  public TpmwBottomSheetViewContainer getRoot() {
    return bottomSheet;
  }
}
