package binding;

import android.view.View;

/**
 * The Google Pay notice of the card details screen: the card that holds it, its button, its text
 * and its logo.
 */
public final class GooglePayNoticeBinding {
    public final View card;
    public final View button;
    public final View message;
    public final View icon;

    public GooglePayNoticeBinding(View card, View button, View message, View icon) {
        this.card = card;
        this.button = button;
        this.message = message;
        this.icon = icon;
    }
}
