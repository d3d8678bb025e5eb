/*
 * Shared click handler for the two buttons of the selection state, told apart by the mode passed
 * in. Mode 0, on the Remove button, asks for confirmation in a dialog. Any other value, such as
 * the 1 given to the Cancel button, reloads the merchants through the list presenter.
 */
package com.albedor.tpmw.threeds.registration.app.presentation.merchantwhitelist.view;

import kotlin.Lazy;

import android.app.AlertDialog;
import android.view.View;

import com.albedor.tpmw.threeds.registration.app.R;

import app.localization2.TpmwBaseLocalization;
import app.identity.delete.DialogClickHandler;
import app.identity.delete.DialogButtonListener;

public final class RemoveClickListener implements View.OnClickListener {
  public final int mode;
  public final SelectionPresenter presenter;
  @Override
  public final void onClick(View view) {
    switch (mode) {
      case 0: {
        SelectionPresenter presenter = this.presenter;
        // The message is filled with the number of selected merchants as text, so three selected
        // merchants put "3" into the string.
        int style = R.style.Tpmw_AlertDialogTheme;
        AlertDialog dialog = new AlertDialog.Builder(presenter.context, style)
                .setTitle(R.string.calbeTec_merchantWhitelist_removeDialogTitle)
                .setMessage(
                        presenter.context.getString(
                                R.string.calbeTec_merchantWhitelist_removeDialogMessage,
                                String.valueOf(presenter.selectedMerchants.size())))
                .setPositiveButton(((TpmwBaseLocalization) ((Lazy) presenter.strings).getValue()).generalActionOk.getText(),
                        new DialogClickHandler(presenter, 2))
                .setNegativeButton(((TpmwBaseLocalization) ((Lazy) presenter.strings).getValue()).generalActionCancel.getText(),
                        new DialogButtonListener(4))
                .create();
        dialog.show();
        break;
      }
      default:
        this.presenter.presenter.fetchMerchants();
        break;
    }
  }

  /**
   * Keeps only the mode and the presenter; the presenter supplies the context, the strings and the
   * selection set at click time.
   */
  public RemoveClickListener(SelectionPresenter selectionPresenter, int n) {
    this.mode = n;
    this.presenter = selectionPresenter;
  }
}
