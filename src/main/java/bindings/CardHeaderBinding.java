package bindings;

import android.widget.TextView;

/** The views of the 3DS card registration screen's card header: the label of the card. */
public final class CardHeaderBinding {
    public final TextView cardLabel;

    public CardHeaderBinding(TextView cardLabel) {
        this.cardLabel = cardLabel;
    }
}
