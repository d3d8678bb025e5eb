/*
 * Fragment base for one settings row. onCreateView reads the row model from the "VIEW_MODEL"
 * argument, binds a row view holder and returns its root. Subclasses supply the presenter through
 * createPresenter; it exists from onViewCreated until onDestroyView destroys and clears it.
 */
package com.albedor.tpmw.core.app.presentation.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.common.base.Preconditions;

import app.mvp.BasePresenter;
import app.util3.AppUtils;

public abstract class SettingItemFragment<V, P extends BasePresenter> extends Fragment {
    public BasePresenter presenter;
    public SettingItemViewHolder viewHolder;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment must be created with arguments that hold a SettingItemViewModel under
        // "VIEW_MODEL". Missing arguments make requireArguments throw, and a missing model fails
        // checkNotNull with the message shown.
        SettingItemViewModel viewModel = Preconditions.checkNotNull(AppUtils.getParcelableCompat(requireArguments(), "VIEW_MODEL", SettingItemViewModel.class), "SettingItemFragment does not work without section model.");
        this.viewHolder = SettingItemViewHolder.bind(inflater, container, viewModel);
        return (ConstraintLayout) viewHolder.views.dayStyle;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A new presenter is created for each view and released in onDestroyView.
        this.presenter = createPresenter();
    }

    public abstract SettingItemPresenter createPresenter();

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The null check lets onDestroyView run even when onViewCreated never created a presenter.
        if (this.presenter != null) {
            this.presenter.destroy();
            this.presenter = null;
        }
    }
}
