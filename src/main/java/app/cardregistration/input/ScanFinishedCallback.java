package app.cardregistration.input;

import com.albedor.sxb.cardregistration.presentation.carddatainput.CardDataInputFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps the fragment's onScanFinished callback; other must implement both interfaces before b()
 * values are compared.
 */
public final class ScanFinishedCallback implements sl.n_2,
        sm.h_2  {

    public final CardDataInputFragment fragment;

    public ScanFinishedCallback(CardDataInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Zl.p_2 b() {
        return new sm.j(
                1, fragment, CardDataInputFragment.class, "onScanFinished",
                "onScanFinished(Lcom/stripe/android/stripecardscan/cardscan/CardScanSheetResult;)V", 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof sl.n_2) ||
                !(other instanceof sm.h_2)) {
            return false;
        }
        return Intrinsics.areEqual(this.b(),
                ((sm.h_2) other).b());
    }

    @Override
    public final int hashCode() {
        // Uses the same b() value as equals, so the two stay consistent.
        return this.b().hashCode();
    }
}
