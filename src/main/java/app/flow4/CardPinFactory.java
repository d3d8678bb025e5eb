/*
 * A single Function0 whose mode selects which lazily built object of CardPinBaseActivity it
 * returns. Mode 0 reads the launch arguments from the intent, mode 1 builds the Koin parameters
 * for the view model, mode 2 inflates the layout and binds its views, and mode 3 builds the
 * biometric helper. Mode 1 reads the arguments through the activity's lazy, so the first use of
 * mode 1 also runs mode 0. Any other mode posts WalletInfoListener and returns Unit.
 */
package app.flow4;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.IntentCompat;
import androidx.viewbinding.ViewBindings;

import app.error.handling.ErrorDispatcher;
import app.di3.HashTreeSigner;
import app.ui.bottomsheet.BottomSheetViews;
import crypto.support.CryptoUtils;
import com.albedor.sxb.app.features.viewcardpin.presentation.SxbViewCardPinActivity;
import com.albedor.tpmw.showcardpin.R;
import com.albedor.tpmw.showcardpin.presentation.CardPinActivityArguments;
import com.albedor.tpmw.ui.components.bottomsheet.TpmwBottomSheetViewContainer;
import com.albedor.tpmw.ui.components.timer.TimerTextView;
import org.koin.core.parameter.ParametersHolder;

public final class CardPinFactory implements Function0 {

    public final int mode;
    public final CardPinBaseActivity activity;


    public CardPinFactory(CardPinBaseActivity cardPinBaseActivity, int i) {
        this.mode = i;
        this.activity = cardPinBaseActivity;
    }



    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Intent intent = this.activity.getIntent();
                // IntentCompat picks the typed getParcelableExtra call that suits the running API
                // level. The key must match the one the launcher used.
                CardPinActivityArguments arguments = IntentCompat.getParcelableExtra(intent, "argumentsKey", CardPinActivityArguments.class);
                // A missing extra throws IllegalStateException on first access, which can happen
                // while the view model parameters are being built.
                if (arguments == null) {
                    throw new IllegalStateException("The arguments for the CardPinActivity have not been provided.");
                }
                return arguments;

            case 1:
                CardPinBaseActivity cardPinBaseActivity = this.activity;
                BiometricAuthEnabledConfig biometricAuthEnabledConfig = ((SxbViewCardPinActivity) cardPinBaseActivity).uiState.localAuthentication;
                // The parameters are listed by position: the card id, the additional params, then
                // a constant true.
                return new ParametersHolder(ArraysKt.toMutableList(new Object[]{((CardPinActivityArguments) cardPinBaseActivity.arguments$delegate.getValue()).getCardId(), ((CardPinActivityArguments) cardPinBaseActivity.arguments$delegate.getValue()).getAdditionalParams(), Boolean.TRUE}), null);
            case 2:
                // Inflated with no parent and not attached. setContentView in onCreate attaches
                // the root later.
                View inflate = this.activity.getLayoutInflater().inflate(R.layout.tpmw_activity_card_pin, null, false);
                // i is set to each id just before its lookup, so a failed lookup leaves i at that
                // id. For example, if R.id.pin is absent, every earlier lookup succeeded, i equals
                // R.id.pin, and the message names that resource.
                int i = R.id.bottomSpacing;
                // bottomSpacing, progress and topSpacing are only checked for presence and are not
                // passed into BottomSheetViews.
                Space findChildById = ViewBindings.findChildViewById(inflate, R.id.bottomSpacing);
                if (findChildById != null) {
                    i = R.id.close;
                    Button findChildById2 = ViewBindings.findChildViewById(inflate, R.id.close);
                    if (findChildById2 != null) {
                        i = R.id.container;
                        ConstraintLayout findChildById3 = ViewBindings.findChildViewById(inflate, R.id.container);


                        if (findChildById3 != null) {
                            i = R.id.errorClose;
                            Button findChildById4 = ViewBindings.findChildViewById(inflate, R.id.errorClose);
                            if (findChildById4 != null) {
                                i = R.id.errorContainer;
                                ConstraintLayout findChildById5 = ViewBindings.findChildViewById(inflate, R.id.errorContainer);


                                if (findChildById5 != null) {
                                    i = R.id.errorIcon;
                                    ImageView findChildById6 = ViewBindings.findChildViewById(inflate, R.id.errorIcon);
                                    if (findChildById6 != null) {
                                        i = R.id.errorRetry;
                                        Button findChildById7 = ViewBindings.findChildViewById(inflate, R.id.errorRetry);


                                        if (findChildById7 != null) {
                                            i = R.id.errorTitle;
                                            TextView findChildById8 = ViewBindings.findChildViewById(inflate, R.id.errorTitle);


                                            if (findChildById8 != null) {
                                                i = R.id.pin;
                                                TextView findChildById9 = ViewBindings.findChildViewById(inflate, R.id.pin);




                                                if (findChildById9 != null) {
                                                    i = R.id.progress;
                                                    ProgressBar findChildById10 = ViewBindings.findChildViewById(inflate, R.id.progress);
                                                    if (findChildById10 != null) {
                                                        i = R.id.progressContainer;
                                                        ConstraintLayout findChildById11 = ViewBindings.findChildViewById(inflate, R.id.progressContainer);


                                                        if (findChildById11 != null) {
                                                            i = R.id.timer;
                                                            TimerTextView findChildById12 = ViewBindings.findChildViewById(inflate, R.id.timer);


                                                            if (findChildById12 != null) {
                                                                i = R.id.title;
                                                                TextView findChildById13 = ViewBindings.findChildViewById(inflate, R.id.title);


                                                                if (findChildById13 != null) {
                                                                    i = R.id.topSpacing;
                                                                    if (ViewBindings.findChildViewById(inflate, R.id.topSpacing) != null) {
                                                                        // The cast requires the layout's root to be a
                                                                        // TpmwBottomSheetViewContainer. The views are passed
                                                                        // in a fixed constructor order.
                                                                        return new BottomSheetViews((TpmwBottomSheetViewContainer) inflate, findChildById2, findChildById3, findChildById4, findChildById5, findChildById6, findChildById7, findChildById8, findChildById9, findChildById11, findChildById12, findChildById13);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // i holds the id of the first view that could not be found
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));


            case 3:
                HashTreeSigner hashTreeSigner = ErrorDispatcher.sharedHelper;
                // The activity casts this result to ErrorDispatcher in cancelAndHide.
                return CryptoUtils.buildClient(this.activity);


            default:
                // The fallback mode posts the same close action as the buttons and returns Unit,
                // because Function0 needs a value.
                this.activity.getViewModel().handleAction(WalletInfoListener.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
