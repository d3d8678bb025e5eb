package ui.binding2;

import android.widget.LinearLayout;

import com.albedor.tpmw.ui.components.input.TpmwTextInputLayout;

import binding.BottomSheetViewBinding;

/**
 * View container for a TpmwTextInputLayout and TpmwTextInputLayout
 */
public final class TextInputPairViews implements BottomSheetViewBinding {
    public final LinearLayout container;
    public final TpmwTextInputLayout first;
    public final TpmwTextInputLayout second;

    /**
     * first and second share one type, so only argument order tells them apart for callers.
     */
    public TextInputPairViews(LinearLayout container, TpmwTextInputLayout first, TpmwTextInputLayout second) {
        this.container = container;
        this.first = first;
        this.second = second;
    }
}
