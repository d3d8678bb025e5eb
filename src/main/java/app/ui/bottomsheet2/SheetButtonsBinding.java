package app.ui.bottomsheet2;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.albedor.tpmw.ui.components.bottomsheet.TpmwBottomSheetViewContainer;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;

import binding.BottomSheetViewBinding;

/**
 * Typed view references for the tpmw_oidc_app_usage_auth sheet. inflate finds each child by id and
 * passes them in the constructor's parameter order.
 */
public final class SheetButtonsBinding implements BottomSheetViewBinding {
    public final ImageButton backButton;
    public final TextView bodyText;
    public final FrameLayout contentFrame;
    public final ImageButton menuButton;
    public final TpmwProgressButton primaryButton;
    public final TpmwBottomSheetViewContainer rootLayout;
    public final ImageButton closeButton;
    public final TpmwProgressButton secondaryButton;
    public final TextView headlineText;

    /**
     * Field names do not match the layout ids. container fills contentFrame, description fills
     * headlineText and title fills bodyText. firstTopButton, secondTopButton and thirdTopButton
     * fill backButton, menuButton and closeButton, in that order.
     */
    public SheetButtonsBinding(TpmwBottomSheetViewContainer linearLayout, FrameLayout frameLayout, TextView textView, ImageButton imageButton, TpmwProgressButton tpmwProgressButton, ImageButton imageButton2, TpmwProgressButton tpmwProgressButton2, ImageButton imageButton3, TextView textView2) {
        this.rootLayout = linearLayout;
        this.contentFrame = frameLayout;
        this.headlineText = textView;
        this.backButton = imageButton;
        this.primaryButton = tpmwProgressButton;
        this.menuButton = imageButton2;
        this.secondaryButton = tpmwProgressButton2;
        this.closeButton = imageButton3;
        this.bodyText = textView2;
    }


    /** Inflates tpmw_oidc_app_usage_auth (the app-usage login sheet). */
    public static SheetButtonsBinding inflate(android.view.LayoutInflater inflater) {
        // Inflated without a parent or attachment. The root must be a TpmwBottomSheetViewContainer
        // or the cast throws, and missing ids leave their fields null.
        android.view.View root = inflater.inflate(com.albedor.tpmw.oidc.common.R.layout.tpmw_oidc_app_usage_auth, null, false);
        return new SheetButtonsBinding((TpmwBottomSheetViewContainer) root, root.findViewById(com.albedor.tpmw.oidc.common.R.id.container),
                root.findViewById(com.albedor.tpmw.oidc.common.R.id.description), root.findViewById(com.albedor.tpmw.oidc.common.R.id.firstTopButton),
                root.findViewById(com.albedor.tpmw.oidc.common.R.id.primaryButton), root.findViewById(com.albedor.tpmw.oidc.common.R.id.secondTopButton),
                root.findViewById(com.albedor.tpmw.oidc.common.R.id.secondaryButton), root.findViewById(com.albedor.tpmw.oidc.common.R.id.thirdTopButton),
                root.findViewById(com.albedor.tpmw.oidc.common.R.id.title));
    }
}
