package com.albedor.sxb.app.features.transaction.details;

import android.content.Intent;
import android.view.View;

import androidx.core.content.IntentCompat;

import app.cards.config.TpmwCardsModule;
import app.syleto.OwnerFlowSource;
import app.transaction.TransactionPresenter;
import app.ui.binding.TransactionDetailsBinding;

import com.albedor.tpmw.transaction.app.presentation.details.view.v2.TransactionDetailsActivityV2Arguments;

import org.koin.java.KoinJavaComponent;

/**
 * What SxbTransactionDetailsActivity builds lazily: its title, its view binding, its presenter and
 * the listener that leaves the screen.
 */
public final class TransactionDetailsProvider {
    private TransactionDetailsProvider() {
    }

    /** The title that the manifest gives the screen. */
    public static CharSequence provideAppBarTitle(SxbTransactionDetailsActivity activity) {
        return activity.getTitle();
    }

    public static TransactionDetailsBinding provideTransactionDetailsBinding(SxbTransactionDetailsActivity activity) {
        return TransactionDetailsBinding.inflate(activity.getLayoutInflater());
    }

    /**
     * The transaction's owner and id come from the arguments that the transaction list puts under
     * argumentKey; the transactions and the card sessions come from the Koin root scope.
     */
    public static TransactionPresenter provideTransactionDetailsPresenter(SxbTransactionDetailsActivity activity) {
        Intent intent = activity.getIntent();
        TransactionDetailsActivityV2Arguments arguments = IntentCompat.getParcelableExtra(intent, "argumentKey", TransactionDetailsActivityV2Arguments.class);
        if (arguments == null) {
            throw new IllegalStateException("The arguments for the transaction details have not been provided.");
        }
        OwnerFlowSource transactions = (OwnerFlowSource) KoinJavaComponent.get(OwnerFlowSource.class, null, null);
        TpmwCardsModule cards = (TpmwCardsModule) KoinJavaComponent.get(TpmwCardsModule.class, null, null);
        return new TransactionPresenter(arguments.getTransactionOwner(), arguments.getTransactionId(), transactions, cards.syncWorker);
    }

    /** Leaves the screen, as the click dispatcher does for it (DispatchingClickListener). */
    public static View.OnClickListener provideTordaNixProcessor(SxbTransactionDetailsActivity activity) {
        return view -> activity.finish();
    }
}
