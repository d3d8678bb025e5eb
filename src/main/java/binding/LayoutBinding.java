package binding;

import android.view.View;

import com.albedor.tpmw.card.app.presentation.image.view.TpmwCardImageView;

/**
 * View binding of the two-cards switcher item (layout_two_cards_switcher_item, kind 10): the root
 * with the front and the second card image.
 */
public final class LayoutBinding implements BottomSheetViewBinding {
    public final int kind;
    public final View rootView;
    public final View primaryView;
    public final View secondaryView;

    public LayoutBinding(int kind, View rootView, View primaryView, View secondaryView) {
        this.kind = kind;
        this.rootView = rootView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    public View getRoot() {
        return rootView;
    }

    public TpmwCardImageView getTopCardImageView() {
        return (TpmwCardImageView) primaryView;
    }

    public TpmwCardImageView getSecondCardImageView() {
        return (TpmwCardImageView) secondaryView;
    }
}
