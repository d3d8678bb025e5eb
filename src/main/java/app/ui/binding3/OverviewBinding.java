/*
 * Keeps the Visa overview screen's root, confirm button, consent text, details list and toolbar.
 * The constructor stores them as passed, and getRoot returns the CoordinatorLayout.
 */
package app.ui.binding3;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of tpmw_activity_click_to_pay_visa_overview: the views the Visa overview screen
 * keeps, in the order OverviewDeferredInit passes them.
 */
public final class OverviewBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final MaterialButton confirmButton;
    public final TextView consentDescription;
    public final RecyclerView detailsRecyclerView;
    public final Toolbar toolbar;

    /**
     * Positional arguments: the order must match the fields, since nothing checks which view is
     * which.
     */
    public OverviewBinding(CoordinatorLayout rootView, MaterialButton confirmButton, TextView consentDescription, RecyclerView detailsRecyclerView, Toolbar toolbar) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.consentDescription = consentDescription;
        this.detailsRecyclerView = detailsRecyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
