/*
 * Adapts the fragment's onScanFinished method to the card scan sheet's result callback. Each scan
 * result goes to a new CardScanResultHandler built around this adapter. equals and hashCode both
 * use the function reference that getFunctionDelegate returns, so adapters compare by the fragment
 * and method they refer to rather than by identity.
 */
package app.cardregistration.input;

import com.albedor.sxb.cardregistration.presentation.carddatainput.CardDataInputFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Wraps the fragment's onScanFinished callback; other must implement both interfaces before getFunctionDelegate()
 * values are compared.
 */
public final class ScanFinishedCallback implements com.stripe.android.stripecardscan.cardscan.CardScanSheet.CardScanResultCallback,
        FunctionAdapter  {

    public final CardDataInputFragment fragment;

    public ScanFinishedCallback(CardDataInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCardScanSheetResult(com.stripe.android.stripecardscan.cardscan.CardScanSheetResult result) {
        // A fresh handler is created for each result, and it is given this adapter rather than the
        // fragment.
        new app.cardscan.CardScanResultHandler(this).onActivityResult(result);
    }

    @Override
    public final Function getFunctionDelegate() {
        // A new reference is built on every call. Equality still holds because
        // FunctionReferenceImpl compares the bound receiver, owner, name and signature. The 1 is
        // the arity of onScanFinished, which takes the scan result.
        return new FunctionReferenceImpl(
                1, fragment, CardDataInputFragment.class, "onScanFinished",
                "onScanFinished(Lcom/stripe/android/stripecardscan/cardscan/CardScanSheetResult;)V", 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof com.stripe.android.stripecardscan.cardscan.CardScanSheet.CardScanResultCallback) ||
                !(other instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(this.getFunctionDelegate(),
                ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // Uses the same getFunctionDelegate() value as equals, so the two stay consistent.
        return this.getFunctionDelegate().hashCode();
    }
}
