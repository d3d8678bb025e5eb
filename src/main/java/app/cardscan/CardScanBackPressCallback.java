/*
 * Handles a back press on the card scan screen. It waits synchronously for a
 * CardScanBackPressBlock coroutine, then hands the Back cancellation reason to the activity and
 * closes the scanner.
 */
package app.cardscan;

import kotlinx.coroutines.BuildersKt;

import app.di9.UnaryFunction;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.OnBackPressedCallback;

import com.stripe.android.stripecardscan.cardscan.CardScanActivity;
import com.stripe.android.stripecardscan.scanui.CancellationReason;

public final class CardScanBackPressCallback extends Lambda implements UnaryFunction
{
    public final CardScanActivity activity;
    
    public CardScanBackPressCallback(final CardScanActivity activity) {
        // Arity 1 matches invoke, which takes the OnBackPressedCallback receiver of addCallback.
        super(1);
        this.activity = activity;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final OnBackPressedCallback callback = (OnBackPressedCallback)o;
        Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
        final CardScanActivity activity = this.activity;
        // runBlocking holds the calling thread until the block completes, so the cancellation and
        // closeScanner always come after it.
        BuildersKt.runBlocking(new CardScanBackPressBlock(activity, null));
        activity.y.a(CancellationReason.Back.c);
        activity.closeScanner();
        return Unit.INSTANCE;
    }
}
