package app.ui.bottomsheet2;

import android.widget.FrameLayout;

import com.albedor.tpmw.ui.components.bottomsheet.TpmwBottomSheetViewContainer;

import binding.BottomSheetViewBinding;

/**
 * Binding for a bottom sheet made of a container root and the content frame inside it, which
 * inflate finds by the id viewsContainer.
 */
public final class SheetBinding implements BottomSheetViewBinding {
    public final TpmwBottomSheetViewContainer sheetContainer;
    public final FrameLayout contentFrame;

    public SheetBinding(TpmwBottomSheetViewContainer rootView, FrameLayout frameLayout) {
        this.sheetContainer = rootView;
        this.contentFrame = frameLayout;
    }

    /** Inflates tpmw_oidc_activity_replacement (the ask-for-replacement bottom sheet). */
    public static SheetBinding inflate(android.view.LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller places the root. The root must
        // be a TpmwBottomSheetViewContainer or the cast throws.
        android.view.View root = inflater.inflate(com.albedor.tpmw.oidc.common.R.layout.tpmw_oidc_activity_replacement, null, false);
        return new SheetBinding((TpmwBottomSheetViewContainer) root, root.findViewById(com.albedor.tpmw.oidc.common.R.id.viewsContainer));
    }
}
