/*
 * Holds one final reference for each view of the card details layout, plus a nested binding for
 * the notice. All of them are assigned once by the constructor in the same order as its
 * parameters. It looks nothing up and checks nothing, so a null argument is stored as given and
 * only fails when that field is used. getRoot returns the outer LinearLayout.
 */
package binding;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.albedor.sxb.wallet.googlepay.presetation.view.SxbAddToGooglePayButton;
import com.albedor.sxb.wallet.samsungpay.presentation.view.SxbAddToSamsungPayButton;
import com.albedor.tpmw.card.app.presentation.image.view.TpmwCardImageView;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;
import com.albedor.tpmw.ui.components.keyvalue.TpmwKeyValueView;

/**
 * View binding of activity_card_details (SxbCardDetailsActivity), built by CardDetailsInitializer;
 * the fields carry the names the screen and its renderer read.
 */
public final class CardDetailsBinding implements ViewBinding {
    /**
     * The layout's top view, which getRoot returns.
     */
    public final LinearLayout root;
    public final MaterialButton enrollMelleNixButton;
    public final SxbAddToGooglePayButton addToGooglePayButton;
    public final SxbAddToSamsungPayButton addToSamsungPayButton;
    public final ConstraintLayout cardContentContainer;
    /**
     * Nine fields share the type TpmwKeyValueView: cardHolderView through googlePayView, plus
     * samsungPayView. Only their position in the constructor tells them apart.
     */
    public final TpmwKeyValueView cardHolderView;
    public final TpmwCardImageView cardImage;
    public final TextView cardNameText;
    public final TpmwKeyValueView cardNumberView;
    public final TpmwKeyValueView statusView;
    public final TpmwKeyValueView cardTypeView;
    public final TpmwKeyValueView melleNixView;
    public final TpmwKeyValueView cvvView;
    public final TpmwKeyValueView expiryView;
    public final TpmwKeyValueView googlePayView;
    /**
     * This is a nested binding object rather than a view; the notice's own views are reached
     * through its fields.
     */
    public final GooglePayNoticeBinding googlePayNotice;
    public final ImageButton navigationImageButton;
    public final NestedScrollView nestedScrollView;
    /**
     * A progress button, so it can show a loading state while the sensitive details are fetched.
     */
    public final TpmwProgressButton showSensitiveDetailsButton;
    public final TpmwKeyValueView samsungPayView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Arguments are positional and many share a type, so swapping two key-value views still
     * compiles but wires the wrong row; callers must pass them in field order.
     */
    public CardDetailsBinding(LinearLayout root, MaterialButton enrollMelleNixButton, SxbAddToGooglePayButton addToGooglePayButton,
            SxbAddToSamsungPayButton addToSamsungPayButton, ConstraintLayout cardContentContainer, TpmwKeyValueView cardHolderView,
            TpmwCardImageView cardImage, TextView cardNameText, TpmwKeyValueView cardNumberView, TpmwKeyValueView statusView,
            TpmwKeyValueView cardTypeView, TpmwKeyValueView melleNixView, TpmwKeyValueView cvvView, TpmwKeyValueView expiryView,
            TpmwKeyValueView googlePayView, GooglePayNoticeBinding googlePayNotice, ImageButton navigationImageButton,
            NestedScrollView nestedScrollView, TpmwProgressButton showSensitiveDetailsButton, TpmwKeyValueView samsungPayView,
            SwipeRefreshLayout swipeRefreshLayout) {
        // Every field is final and set only here, so a binding never changes after construction.
        this.root = root;
        this.enrollMelleNixButton = enrollMelleNixButton;
        this.addToGooglePayButton = addToGooglePayButton;
        this.addToSamsungPayButton = addToSamsungPayButton;
        this.cardContentContainer = cardContentContainer;
        this.cardHolderView = cardHolderView;
        this.cardImage = cardImage;
        this.cardNameText = cardNameText;
        this.cardNumberView = cardNumberView;
        this.statusView = statusView;
        this.cardTypeView = cardTypeView;
        this.melleNixView = melleNixView;
        this.cvvView = cvvView;
        this.expiryView = expiryView;
        this.googlePayView = googlePayView;
        this.googlePayNotice = googlePayNotice;
        this.navigationImageButton = navigationImageButton;
        this.nestedScrollView = nestedScrollView;
        this.showSensitiveDetailsButton = showSensitiveDetailsButton;
        this.samsungPayView = samsungPayView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * The return type is narrowed from ViewBinding's View to LinearLayout, so callers can use the
     * root without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
