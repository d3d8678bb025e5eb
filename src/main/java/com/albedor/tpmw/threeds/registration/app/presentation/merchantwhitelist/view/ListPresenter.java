/*
 * Drives the merchant list in its read-only state, where the list shows with an Edit button and
 * pull-to-refresh is on. It reuses the base class for showing content and the no-results screen.
 * After every bind, update or empty result it calls setupEditButton to put the shared views back
 * into this state.
 */
package com.albedor.tpmw.threeds.registration.app.presentation.merchantwhitelist.view;

import kotlin.Lazy;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.albedor.tpmw.core.app.presentation.elevatedframelayout.ElevatedFrameLayout;

import app.localization2.TpmwBaseLocalization;
import app.merchant.widget.ClickDispatcher;
import viewbinding.FraudCaseLayoutBinding;
import ui.emptystate.EmptyStateView;
import app.merchants.MerchantListPresenter;

import java.util.ArrayList;

public final class ListPresenter extends MerchantPresenter {
    public ListPresenter(MerchantWhitelistAdapter merchantWhitelistAdapter, FraudCaseLayoutBinding viewBinding, Context context, EmptyStateView emptyStateView, MerchantListPresenter merchantListPresenter) {
        super(merchantWhitelistAdapter, viewBinding, context, emptyStateView, merchantListPresenter);
    }

    /**
     * Loads the items before showing content; updateMerchants runs the same steps in the other
     * order.
     */
    @Override
    public final void bindMerchants(ArrayList merchants) {
        adapter.setItems(merchants);
        showContent();
        setupEditButton();
    }

    @Override
    public final void updateMerchants(ArrayList merchants) {
        showContent();
        adapter.setItems(merchants);
        setupEditButton();
    }

    /**
     * setupEditButton runs after the base has hidden everything, so enabling the Edit button does
     * not make it visible again; only pull-to-refresh comes back.
     */
    @Override
    public final void showNoSearchResults() {
        super.showNoSearchResults();
        setupEditButton();
    }

    public final void setupEditButton() {
        ((SwipeRefreshLayout) binding.messageView).setRefreshing(false);
        ((SwipeRefreshLayout) binding.messageView).setEnabled(true);
        ((ElevatedFrameLayout) binding.imageView).setVisibility(View.GONE);
        ((Button) binding.containerView).setEnabled(true);
        ((Button) binding.containerView).setText(((TpmwBaseLocalization) ((Lazy) strings).getValue()).generalActionEdit.getText());
        ((Button) binding.containerView).setOnClickListener(new ClickDispatcher(this, 3));
        // SelectionPresenter sets 0 here; the notify below makes every row rebind with the new
        // mode.
        adapter.endItemMode = 8;
        adapter.notifyDataSetChanged();
    }
}
