/*
 * Base for the two states of the merchant whitelist screen: subclasses decide how merchants are
 * bound and updated. This class holds the shared adapter, binding, empty-state view and list
 * presenter, and it supplies the common show-content and no-results layouts. The activity swaps
 * one subclass for the other, and both work on the same views. Whichever ran last decides their
 * visibility and button handlers.
 */
package com.albedor.tpmw.threeds.registration.app.presentation.merchantwhitelist.view;

import kotlin.Lazy;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.albedor.tpmw.core.app.presentation.elevatedframelayout.ElevatedFrameLayout;
import com.albedor.tpmw.threeds.registration.app.R;

import app.localization2.TpmwBaseLocalization;
import org.koin.java.KoinJavaComponent;
import app.merchants.MerchantListPresenter;
import ui.emptystate.EmptyStateView;
import viewbinding.FraudCaseLayoutBinding;

import java.util.ArrayList;

public abstract class MerchantPresenter {
    /**
     * Lazy Koin lookup; each use casts it to Lazy and calls getValue to read the localized texts.
     */
    public final Object strings = KoinJavaComponent.inject(TpmwBaseLocalization.class);

    public final MerchantWhitelistAdapter adapter;
    public final FraudCaseLayoutBinding binding;

    public final Context context;
    public final EmptyStateView emptyStateView;
    public final MerchantListPresenter presenter;

    public MerchantPresenter(MerchantWhitelistAdapter adapter,
                             FraudCaseLayoutBinding binding,
                             Context context,
                             EmptyStateView emptyStateView,
                             MerchantListPresenter presenter) {
        this.adapter = adapter;
        this.binding = binding;
        this.context = context;
        this.emptyStateView = emptyStateView;
        this.presenter = presenter;

        ((Button) binding.containerView).setText(((TpmwBaseLocalization) ((Lazy) this.strings).getValue()).generalActionEdit.getText());
    }

    public abstract void bindMerchants(ArrayList merchants);

    public abstract void updateMerchants(ArrayList merchants);

    /**
     * Hides the whole list area and the elevated container (binding.imageView), fills the empty
     * state with the no-match texts, and only then shows its container; subclasses may add steps
     * after it.
     */
    public void showNoSearchResults() {
        ((SwipeRefreshLayout) binding.messageView).setRefreshing(false);
        ((TextView) binding.subtitleView).setVisibility(View.GONE);
        binding.titleView.setVisibility(View.GONE);
        ((Button) binding.containerView).setVisibility(View.GONE);
        ((RecyclerView) binding.listView).setVisibility(View.GONE);
        ((FrameLayout) binding.secondaryView).setVisibility(View.GONE);
        ((ElevatedFrameLayout) binding.imageView).setVisibility(View.GONE);

        emptyStateView.setTitle(R.string.calbeTec_merchantWhitelist_noMerchantsMatchSearchCriteriaTitle);
        emptyStateView.setDescription(R.string.calbeTec_merchantWhitelist_noMerchantsMatchSearchCriteriaDescription);
        ((FrameLayout) binding.secondaryView).setVisibility(View.VISIBLE);

    }

    /**
     * Counterpart of the no-results layout; it leaves the refresh indicator and the elevated
     * container for the subclass to set.
     */
    public final void showContent() {
        ((TextView) binding.subtitleView).setVisibility(View.VISIBLE);
        binding.titleView.setVisibility(View.VISIBLE);
        ((Button) binding.containerView).setVisibility(View.VISIBLE);
        ((RecyclerView) binding.listView).setVisibility(View.VISIBLE);
        ((FrameLayout) binding.secondaryView).setVisibility(View.GONE);
    }
}
