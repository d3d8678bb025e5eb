/*
 * Supplies one of three objects for the transaction details activity, chosen by caseId on each
 * invoke. Case 0 reads the screen's arguments from the activity's intent. Case 1 inflates the
 * details layout and binds its views. Any other value builds a presenter from the arguments, read
 * through the activity's titleLazy, plus shared transaction and card dependencies, and it throws
 * if SharedDependencies.config has not been set.
 */
package app.transaction.details;

import app.cards.config.TpmwCardsModule;
import app.fcm.TpmwHolder;
import app.modules.SharedDependencies;
import app.modules.TpmwConfig;
import app.transaction.TransactionPresenter;
import app.pagecache.ImageBlobCache;
import app.syleto.OwnerFlowSource;
import app.ui.binding.TransactionDetailsBinding;


import kotlin.Lazy;

import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.albedor.sxb.app.features.transaction.details.SxbTransactionDetailsActivity;
import com.albedor.tpmw.transaction.TpmwTransactionOwner;
import com.albedor.tpmw.transaction.app.R;
import com.albedor.tpmw.transaction.app.presentation.details.view.v2.TransactionDetailsActivityV2Arguments;
import com.albedor.tpmw.ui.components.toolbar.TpmwCollapsingToolbarLayout;

import app.di9.a_2;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import androidx.core.content.IntentCompat;

public final class TransactionDetailsProvider implements a_2 {
    /**
     * Any value other than 0 or 1 selects the presenter case; it is fixed at construction, so each
     * instance always produces the same kind of object.
     */
    public final int caseId;
    public final SxbTransactionDetailsActivity activity;

    public TransactionDetailsProvider(SxbTransactionDetailsActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        Object returnValue;
        switch (this.caseId) {
            case 0:
                Intent intent = this.activity.getIntent();
                Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
                // A null result, such as from a missing argumentKey extra, ends in the exception
                // below.
                Parcelable arg = (Parcelable) IntentCompat.getParcelableExtra(intent, "argumentKey", TransactionDetailsActivityV2Arguments.class);
                if (arg == null) {
                    throw new IllegalStateException("The arguments for the TransactionDetailsActivityV2 have not been provided.");
                }

                returnValue = arg;
                break;
            case 1:
                // The layout is inflated with no parent and without attaching, so the caller
                // decides where the root goes.
                View rootView = LayoutInflater.from(this.activity)
                        .inflate(R.layout.tpmw_activity_transaction_details_v2, null, false);

                // Each lookup records its id here before its result is tested, so after the first
                // null this holds the id of the missing view.
                int id;
                // Views are looked up in a fixed order and the first missing one stops the chain;
                // for example, a present app bar and a missing collapsing toolbar leave id at
                // R.id.collapsingToolbar.
                AppBarLayout bar = (AppBarLayout) ViewBindings.findChildViewById(rootView, (id = R.id.app_bar_layout));
                if (bar != null) {
                    TpmwCollapsingToolbarLayout collapsing = (TpmwCollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, (id = R.id.collapsingToolbar));
                    if (collapsing != null) {
                        FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, (id = R.id.container));
                        if (container != null) {
                            ChipGroup tagOrCodeTags = (ChipGroup) ViewBindings.findChildViewById(rootView, (id = R.id.tagGroup));
                            if (tagOrCodeTags != null) {
                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, (id = R.id.toolbar));
                                if (toolbar != null) {
                                    // The root is cast to CoordinatorLayout, so the layout's top
                                    // view must be one.
                                    returnValue = new TransactionDetailsBinding((CoordinatorLayout) rootView, bar, collapsing, container, tagOrCodeTags, toolbar);
                                    break;
                                }
                            }
                        }
                    }
                }

                // This is reached only when a view was missing, because a complete layout breaks
                // out of the switch above.
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            default:
                SxbTransactionDetailsActivity detailsActivity = this.activity;
                // titleLazy is read twice, once for the id and once for the owner, and its value
                // is cast to the arguments type each time.
                String transactionId = ((TransactionDetailsActivityV2Arguments) detailsActivity.titleLazy.getValue()).getTransactionId();
                TpmwTransactionOwner transactionOwner = ((TransactionDetailsActivityV2Arguments) detailsActivity.titleLazy.getValue()).getTransactionOwner();
                ImageBlobCache transactionDependencies = TpmwHolder.getTransactionApp().tpmwTransactionDependency;
                TpmwConfig config = SharedDependencies.config;
                if (config == null) {
                    // This call always throws, so the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("config");
                    throw null;
                }
                TpmwCardsModule cardsModule = config.tpmwCardDependency;
                // The repository comes from a Kotlin Lazy field of the transaction dependencies,
                // so it is created on first access and reused after that.
                OwnerFlowSource repository = (OwnerFlowSource) ((Lazy) transactionDependencies.keysetHandle).getValue();
                // Each invoke in this case builds a new presenter.
                returnValue = new TransactionPresenter(transactionOwner, transactionId, repository, cardsModule.syncWorker);
        }
        return returnValue;
    }
}
