/*
 * Groups the views of a card action bottom sheet into one binding object, which callers read
 * through its public final fields.
 */
package app.cardaction.ui;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.albedor.tpmw.card.app.presentation.cardaction.TpmwCardActionView;

import binding.BottomSheetViewBinding;

import app.selection.AuthSelectionBinding;

import bindings.CardHeaderView;

/**
 * Only stores the five views it is given. No field is checked for null or reassigned after
 * construction.
 */
public final class CardActionBinding implements BottomSheetViewBinding {

    public final AuthSelectionBinding content;
    public final FrameLayout container;
    public final TpmwCardActionView cardAction;
    public final CardHeaderView cardHeader;
    public final ConstraintLayout root;

    /**
     * The arguments come in a different order from the field declarations: the root layout first,
     * then content, container, card action view and card header. Callers must pass them in exactly
     * this order.
     */
    public CardActionBinding(ConstraintLayout constraintLayout, AuthSelectionBinding loaderContext, FrameLayout frameLayout, TpmwCardActionView tpmwCardActionView,
                             CardHeaderView cardHeaderView) {
        root = constraintLayout;
        content = loaderContext;
        container = frameLayout;
        cardAction = tpmwCardActionView;
        cardHeader = cardHeaderView;
    }
}
