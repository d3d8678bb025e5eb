/*
 * Holds a bottom sheet container and a FrameLayout exactly as passed to the constructor, without
 * inflation or null checks.
 */
package layouts;

import android.widget.FrameLayout;

import com.albedor.tpmw.ui.components.bottomsheet.TpmwBottomSheetViewContainer;

import binding.BottomSheetViewBinding;

public final class BottomSheetBinding implements BottomSheetViewBinding {
    public final FrameLayout container;
    public final TpmwBottomSheetViewContainer sheet;

    public BottomSheetBinding(TpmwBottomSheetViewContainer sheet, FrameLayout container) {
        this.sheet = sheet;
        this.container = container;
    }
}
