package app.ui.bottomsheet2;

import android.widget.FrameLayout;

import com.albedor.tpmw.ui.components.bottomsheet.TpmwBottomSheetViewContainer;

import binding.BottomSheetViewBinding;

/**
 * View binding for a bottom-sheet container and its content frame; both are fixed at construction.
 */
public final class SheetBinding implements BottomSheetViewBinding {
    public final TpmwBottomSheetViewContainer sheetContainer;
    public final FrameLayout contentFrame;

    public SheetBinding(TpmwBottomSheetViewContainer rootView, FrameLayout frameLayout) {
        this.sheetContainer = rootView;
        this.contentFrame = frameLayout;
    }
}
