/*
 * Keeps three things in step: a row's checkbox, the adapter's per-row selection flags, and the
 * selection presenter's set of chosen merchants. It then refreshes the count on the Remove button.
 */
package com.albedor.tpmw.threeds.registration.app.presentation.merchantwhitelist.view;

import android.widget.CompoundButton;

import java.util.ArrayList;

import app.threeds.card.ThreeDsWhitelistedMerchantViewModel;

public final class MerchantCheckListener
  implements CompoundButton.OnCheckedChangeListener {
  public final MerchantViewHolder holder;
  /**
   * Row index fixed when the listener is built; it indexes both adapter.selections and
   * adapter.items.
   */
  public final int position;
  @Override
  public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
    MerchantWhitelistAdapter adapter = this.holder.adapter;
    ArrayList selections = adapter.selections;
    // Returns early when the stored flag already matches, so setting a checkbox to its current
    // value changes neither the set nor the button text.
    if (isChecked == ((Boolean) selections.get(this.position)).booleanValue()) {
      return;
    }
    adapter.selections.set(this.position, isChecked);
    PresenterSelectionListener listener = adapter.listener;
    // With no listener attached, only the per-row flag is stored.
    if (listener != null) {
      ThreeDsWhitelistedMerchantViewModel selectedItem = (ThreeDsWhitelistedMerchantViewModel) adapter.items.get(position);
      SelectionPresenter selectionPresenter = listener.presenter;
      if (isChecked) {
        selectionPresenter.selectedMerchants.add(selectedItem);
      }
      else
        selectionPresenter.selectedMerchants.remove(selectedItem);
      selectionPresenter.updateRemoveButtonText();
    }
  }

  public MerchantCheckListener(MerchantViewHolder merchantViewHolder, int n) {
    this.holder = merchantViewHolder;
    this.position = n;
  }
}
