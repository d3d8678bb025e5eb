package sl;

import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult;

/**
 * Stand-in for Stripe card scan's sheet callback (the Stripe AARs are not served): receives the
 * result of one scan.
 */
public interface n_2 {
    void onCardScanSheetResult(CardScanSheetResult result);
}
