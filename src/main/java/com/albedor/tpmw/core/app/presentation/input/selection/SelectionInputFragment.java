/*
 * Shows a single-choice prompt. onCreateView inflates the selection layout and requires its apply
 * button and radio-group options view. The fragment lifecycle then calls onViewCreated, which
 * reads a TpmwSelectionInputConfig from the fragment arguments under "selectionInputConfig".
 */
package com.albedor.tpmw.core.app.presentation.input.selection;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.auth7.PropertyAccessor;

import app.util3.AppUtils;

import com.google.common.base.Preconditions;
import com.albedor.tpmw.core.app.presentation.R;
import com.albedor.tpmw.ui.components.radio.TpmwRadioGroupView;

/**
 * General fragment that is used to request the user to select one item out of a set of options.
 */
public class SelectionInputFragment extends Fragment {

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The container is passed only so the inflated root gets layout parameters; attachToRoot
        // is false because the fragment manager attaches the returned view itself.
        final View rootView = LayoutInflater.from(requireContext()).inflate(R.layout.tpmw_fragment_selection_input, container, false);
        // viewId is reassigned before each lookup, so the exception below names the first view not
        // found; if apply exists but options does not, viewId holds R.id.options when the throw
        // runs.
        int viewId = R.id.apply;
        final Button applyButton = (Button) ViewBindings.findChildViewById(rootView, viewId);
        if (applyButton != null) {
            viewId = R.id.options;
            final TpmwRadioGroupView optionsView = (TpmwRadioGroupView) ViewBindings.findChildViewById(rootView, viewId);
            if (optionsView != null) {
                // The cast requires the layout's root to be a ConstraintLayout; any other root
                // type throws ClassCastException here.
                final ConstraintLayout root = (ConstraintLayout) rootView;
                new PropertyAccessor(root, applyButton, optionsView);
                return root;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onViewCreated( final View view,  final Bundle savedInstanceState) {
        // requireArguments throws IllegalStateException when the fragment has no arguments, and
        // checkNotNull throws NullPointerException with this message when no config is read.
        Preconditions.checkNotNull(AppUtils.getParcelableCompat(requireArguments(), "selectionInputConfig", TpmwSelectionInputConfig.class), "The selection input config cannot be null.");
        // The configuration is not of a supported concrete type.
        throw new ClassCastException();
    }

    /**
     * Listener for a selection input.
     */
    public interface SelectionInputListener {
    }
}
