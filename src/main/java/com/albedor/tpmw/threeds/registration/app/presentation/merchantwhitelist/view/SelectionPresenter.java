/*
 * Drives the selection state of the merchant list, where rows carry checkboxes, pull-to-refresh is
 * off and a Remove button shows how many merchants are chosen. The activity must assign
 * selectedMerchants before bindMerchants, because setting up the Remove button reads its size. Row
 * checks change that set through the adapter's listener. updateMerchants carries choices over to a
 * new list by matching merchant names.
 */
package com.albedor.tpmw.threeds.registration.app.presentation.merchantwhitelist.view;

import kotlin.Lazy;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.albedor.tpmw.core.app.presentation.elevatedframelayout.ElevatedFrameLayout;
import com.albedor.tpmw.threeds.registration.app.R;

import app.localization2.TpmwBaseLocalization;
import app.threeds.card.ThreeDsWhitelistedMerchantViewModel;
import viewbinding.FraudCaseLayoutBinding;
import ui.emptystate.EmptyStateView;
import app.merchants.MerchantListPresenter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class SelectionPresenter extends MerchantPresenter {
  /**
   * Merchant view models the user has checked; null until assigned from outside.
   */
  public HashSet selectedMerchants;

  public SelectionPresenter(MerchantWhitelistAdapter merchantWhitelistAdapter, FraudCaseLayoutBinding viewBinding, Context context, EmptyStateView emptyStateView, MerchantListPresenter merchantListPresenter) {
    super(merchantWhitelistAdapter, viewBinding, context, emptyStateView, merchantListPresenter);
  }

  @Override
  public final void bindMerchants(ArrayList merchants) {
    adapter.setItems(merchants);
    showContent();
    adapter.listener = new PresenterSelectionListener(this);
    setupRemoveButton();
  }

  @Override
  public final void updateMerchants(ArrayList merchants) {
    // The set is not trimmed here, so merchants left out by the current filter stay selected and
    // still count on the Remove button.
    showContent();
    // Example: with "Shop A" selected and a new list of Shop B then Shop A, this builds the flags
    // false, true.
    ArrayList<Boolean> arrayList = new ArrayList<>();
    for (ThreeDsWhitelistedMerchantViewModel merchant : (ArrayList<ThreeDsWhitelistedMerchantViewModel>) merchants) {
      Iterator iterator = selectedMerchants.iterator();
      boolean found = false;
      while (iterator.hasNext()) {
        if (((ThreeDsWhitelistedMerchantViewModel) iterator.next()).name.equals(merchant.name)) {
          arrayList.add(true);
          found = true;
          break;
        }
      }
      if (!found) {
        arrayList.add(false);
      }
    }

    // Both adapter lists are refilled in place so they stay the same length and index-aligned,
    // which the row check listener needs when it reads both at one position.
    ArrayList items = adapter.items;
    items.clear();
    items.addAll(merchants);
    ArrayList selections = adapter.selections;
    selections.clear();
    selections.addAll(arrayList);
    adapter.notifyDataSetChanged();

    setupRemoveButton();
  }

  public final void setupRemoveButton() {
    ((FrameLayout) binding.secondaryView).setVisibility(View.GONE);
    ((SwipeRefreshLayout) binding.messageView).setRefreshing(false);
    ((SwipeRefreshLayout) binding.messageView).setEnabled(false);
    ((ElevatedFrameLayout) binding.imageView).setVisibility(View.VISIBLE);
    binding.submitButton.resetState();
    binding.submitButton.setOnClickListener(new RemoveClickListener(this, 0));
    updateRemoveButtonText();
    ElevatedFrameLayout.bindScrollView((ElevatedFrameLayout) binding.imageView, (NestedScrollView) binding.scrollView);
    ((Button) binding.containerView).setText(((TpmwBaseLocalization) ((Lazy) strings).getValue()).generalActionCancel.getText());
    ((Button) binding.containerView).setOnClickListener(new RemoveClickListener(this, 1));
    adapter.endItemMode = 0;
    adapter.notifyDataSetChanged();
  }

  /**
   * With two merchants selected, the button reads the remove text followed by " (2)" and is
   * enabled; with none it shows " (0)" and is disabled.
   */
  public final void updateRemoveButtonText() {
    binding.submitButton.setText(
      context.getString(R.string.calbeTec_merchantWhitelist_removeAction)
        + " (" + selectedMerchants.size() + ")"
    );
    binding.submitButton.setEnabled(selectedMerchants.size() > 0);
  }
}
