/*
 * Receives the card scan sheet's activity result for a ScanFinishedCallback and acts on the
 * owner's CardDataInputFragment. A Completed result writes the scanned text into the card number
 * field, a Failed result becomes an ApiException sent through an ErrorDispatcher, and a Canceled
 * result has no visible effect. equals and hashCode follow the function reference from
 * getFunctionDelegate, so two handlers for the same owner compare equal.
 */
package app.cardscan;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import annotations.core.Receiver;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import app.cardregistration.input.ScanFinishedCallback;
import app.di.definitions.ErrorMessageHandler;
import app.di3.HashTreeSigner;
import app.error.ApiException;
import app.error.CoreError;
import app.error.ErrorBuilder;
import app.error.handling.ErrorDispatcher;

import com.albedor.sxb.cardregistration.presentation.carddatainput.CardDataInputFragment;
import com.albedor.tpmw.core.app.presentation.pan.PanTextInputLayout;
import com.stripe.android.stripecardscan.cardscan.CardScanSheet;
import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult;

import crypto.support.CryptoUtils;

import java.util.Objects;

import kotlin.collections.MapsKt;

import additionalinfo.AdditionalInfo;

import viewbinding.FraudCaseLayoutBinding;

public final class CardScanResultHandler implements androidx.activity.result.ActivityResultCallback, FunctionAdapter
{
    public final ScanFinishedCallback owner;
    
    public CardScanResultHandler(final ScanFinishedCallback owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onActivityResult(final Object o) {
        final CardScanSheetResult cardScanSheetResult = (CardScanSheetResult)o;
        Intrinsics.checkNotNullParameter(cardScanSheetResult, "p0");
        final CardDataInputFragment fragment = this.owner.fragment;
        fragment.getClass();
        if (cardScanSheetResult instanceof CardScanSheetResult.Completed) {
            final FraudCaseLayoutBinding binding = fragment.binding;
            // checkNotNull throws when the fragment's binding is null, so a Completed result that
            // arrives then fails here instead of being dropped.
            Intrinsics.checkNotNull(binding);
            final String pan = ((CardScanSheetResult.Completed)cardScanSheetResult).c.c;
            final TextView editText = ((PanTextInputLayout)binding.toolbarView).getEditText();
            // If the layout has no edit text, the scanned value is discarded without error.
            if (editText != null) {
                editText.setText((CharSequence)pan);
            }
        }
        else if (cardScanSheetResult instanceof CardScanSheetResult.Failed) {
            final CardScanSheetResult.Failed failed = (CardScanSheetResult.Failed)cardScanSheetResult;
            final HashTreeSigner sharedHelper = ErrorDispatcher.sharedHelper;
            final HashTreeSigner copyClientBuilder = CryptoUtils.copyClientBuilder();
            // The handler is set on the builder before createStore, so the store built for this
            // fragment's context uses it.
            copyClientBuilder.errorHandler = new ErrorMessageHandler(2);
            final ErrorDispatcher store = copyClientBuilder.createStore(fragment.requireContext());
            // Every dispatch carries the same code 101000 and an empty AdditionalInfo map; only
            // the cause taken from the failed result differs.
            final ErrorBuilder errorBuilder = ApiException.builder(new CoreError(101000, "TPMW-CORE:101000", new AdditionalInfo(MapsKt.emptyMap())));
            errorBuilder.cause = failed.c.getCause();
            store.dispatch(errorBuilder.build());
        }
        else {
            // Reached by Canceled or by an unrecognised subtype; the latter throws
            // NoWhenBranchMatchedException, matching an exhaustive Kotlin when.
            if (!(cardScanSheetResult instanceof CardScanSheetResult.Canceled)) {
                throw new NoWhenBranchMatchedException();
            }
            Objects.toString(((CardScanSheetResult.Canceled)cardScanSheetResult).c);
            fragment.logger.getClass();
        }
    }
    
    @Override
    public final kotlin.Function getFunctionDelegate() {
        // A new arity-1 FunctionReferenceImpl naming onCardScanSheetResult on the owner is built
        // on every call. Equality therefore relies on Kotlin comparing such references by owner,
        // name and signature, not by identity.
        return new FunctionReferenceImpl(1, this.owner, CardScanSheet.CardScanResultCallback.class, "onCardScanSheetResult", "onCardScanSheetResult(Lcom/stripe/android/stripecardscan/cardscan/CardScanSheetResult;)V", 0);
    }
    
    @Override
    public final boolean equals(final Object o) {
        // True only for an object that is both an ActivityResultCallback and a FunctionAdapter
        // with an equal delegate.
        return o instanceof androidx.activity.result.ActivityResultCallback && o instanceof FunctionAdapter && this.getFunctionDelegate().equals(((FunctionAdapter)o).getFunctionDelegate());
    }
    
    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
