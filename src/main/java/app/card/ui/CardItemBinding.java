/*
 * Holds the views of one card item layout, implementing BottomSheetViewBinding. Each view is a
 * final field set once by the constructor, and the layout root is kept as root.
 */
package app.card.ui;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BottomSheetViewBinding;

import com.albedor.tpmw.card.app.presentation.image.view.TpmwCardImageView;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;

public final class CardItemBinding implements BottomSheetViewBinding {

    public final ConstraintLayout root;

    public final TextView titleView;

    public final TpmwProgressButton primaryButton;

    public final TpmwCardImageView cardImage;

    public final TextView subtitleView;

    public final TextView detailView;

    public final TextView expiryView;

    public final TextView statusView;

    /**
     * A standalone ProgressBar, kept apart from the two progress buttons.
     */
    public final ProgressBar progressBar;

    public final TpmwProgressButton secondaryButton;

    /**
     * The parameters carry the layout's view names and are stored under other field names:
     * cardTitle as titleView, cardCta as primaryButton, cardInfo as subtitleView, cardInfoDetails
     * as detailView, cardExpires as expiryView, cardStatus as statusView and secondaryCta as
     * secondaryButton.
     */
    public CardItemBinding(ConstraintLayout root,
                           TextView cardTitle,
                           TpmwProgressButton cardCta,
                           TpmwCardImageView cardImage,
                           TextView cardInfo,
                           TextView cardInfoDetails,
                           TextView cardExpires,
                           TextView cardStatus,
                           ProgressBar progressBar,
                           TpmwProgressButton secondaryCta) {
        this.root = root;
        this.titleView = cardTitle;
        this.primaryButton = cardCta;
        this.cardImage = cardImage;
        this.subtitleView = cardInfo;
        this.detailView = cardInfoDetails;
        this.expiryView = cardExpires;
        this.statusView = cardStatus;
        this.progressBar = progressBar;
        this.secondaryButton = secondaryCta;
    }

}
