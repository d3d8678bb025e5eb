/*
 * Asks the user for text. onCreateView inflates the string input layout and requires its apply
 * button, value field and value container, then keeps the apply button in a TpmwAuthHolder stored
 * in binding. onViewCreated reads a TpmwStringInputConfig from the arguments under
 * "keyStringInputConfig" and sets the apply button's text to the localized apply label. binding is
 * the state the two callbacks share, so onViewCreated relies on onCreateView having succeeded
 * first, an order the fragment lifecycle provides.
 */
package com.albedor.tpmw.core.app.presentation.input.string;

import androidx.viewbinding.ViewBindings;

import org.koin.java.KoinJavaComponent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.common.base.Preconditions;
import com.albedor.tpmw.core.app.presentation.R;
import com.albedor.tpmw.ui.components.input.TpmwTextInputLayout;

import app.compat.TpmwAuthHolder;

import app.util3.AppUtils;

import app.localization2.TpmwBaseLocalization;

/**
 * General fragment that is used to request string inputs from the user.
 */
public class StringInputFragment extends Fragment {

    /**
     * Null until onCreateView returns; its value field then holds the apply button, which
     * onViewCreated casts back to Button.
     */
    public TpmwAuthHolder binding;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View rootView = LayoutInflater.from(requireContext()).inflate(R.layout.tpmw_fragment_string_input, container, false);
        // Each lookup first sets viewId, so when the value container is missing the message below
        // names R.id.valueContainer.
        int viewId = R.id.apply;
        final Button applyButton = (Button) ViewBindings.findChildViewById(rootView, viewId);
        if (applyButton != null) {
            viewId = R.id.value;
            final TextInputEditText valueInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, viewId);
            if (valueInput != null) {
                viewId = R.id.valueContainer;
                final TpmwTextInputLayout valueContainer = (TpmwTextInputLayout) ViewBindings.findChildViewById(rootView, viewId);
                if (valueContainer != null) {
                    final ConstraintLayout root = (ConstraintLayout) rootView;
                    // Only the apply button goes into the holder; the value field and its
                    // container are checked for presence but not stored.
                    final TpmwAuthHolder holder = new TpmwAuthHolder();
                    holder.value = applyButton;
                    binding = holder;
                    return root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onViewCreated( final View view,  final Bundle savedInstanceState) {
        final TpmwStringInputConfig inputConfig = AppUtils.getParcelableCompat(requireArguments(), "keyStringInputConfig", TpmwStringInputConfig.class);
        // checkNotNull returns its argument unchanged when it is non-null and throws
        // NullPointerException with this message when it is null, so a present config always
        // enters this branch.
        if (Preconditions.checkNotNull(inputConfig, "The string input config must not be null.") != null) {
            // The localization is resolved eagerly from Koin here, with no qualifier and no
            // parameters.
            final TpmwBaseLocalization localization = (TpmwBaseLocalization) KoinJavaComponent.get(TpmwBaseLocalization.class, null, null);
            ((Button) binding.value).setText(localization.generalActionApply.get());
            return;
        }
        throw new ClassCastException();
    }

    /**
     * Listener for a string input.
     */
    public interface StringInputListener {
    }
}
