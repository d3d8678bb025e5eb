/*
 * Supplies the lazily computed values of CardCredentialsScreen, one per id: the screen constructor
 * hands ids 1 to 4 to kotlin's lazy for the launch arguments, the view-model parameters, the
 * inflated view binding and the helper held as authenticationHelper. Each invoke runs only when
 * its Lazy is first read, so id 2 reads the arguments Lazy and thereby runs id 1 first. Id 0
 * dispatches LoginCancelled and returns Unit.
 */
package app.auth4;

import app.auth4.Action2.LoginCancelled;
import kotlin.Unit;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.IntentCompat;

import org.koin.core.parameter.ParametersHolder;
import app.error.handling.ErrorDispatcher;
import app.di9.NullaryFunction;
import app.inject.SharedUtils;
import kotlin.jvm.internal.Intrinsics;
import app.di3.HashTreeSigner;
import bottomsheet.binding.BottomSheetBinding;
import com.albedor.sxb.carddetails.presentation.SxbCardCredentialsActivity;
import com.albedor.tpmw.showcardcredentials.R;
import com.albedor.tpmw.showcardcredentials.presentation.CardCredentialsActivityArguments;
import com.albedor.tpmw.ui.components.bottomsheet.TpmwBottomSheetViewContainer;
import com.albedor.tpmw.ui.components.timer.TimerTextView;
import crypto.support.CryptoUtils;

public final class ActivityInitializer implements NullaryFunction {
    /**
     * Selects the branch of invoke; ids above 3 take the id-4 branch.
     */
    public final int actionId;
    public final CardCredentialsScreen activity;

    public ActivityInitializer(CardCredentialsScreen cardCredentialsScreen, int actionId) {
        this.actionId = actionId;
        this.activity = cardCredentialsScreen;
    }

    @Override
    public final Object invoke() {
        CardCredentialsScreen cardCredentialsScreen = this.activity;
        switch (this.actionId) {
            case 0:
                cardCredentialsScreen.getViewModel().dispatch(LoginCancelled.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                Intent intent = cardCredentialsScreen.getIntent();
                Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
                // A missing extra yields null here, and the first read of the arguments then fails
                // with IllegalStateException instead of going on without a card id.
                CardCredentialsActivityArguments cardCredentialsActivityArguments = IntentCompat.getParcelableExtra(intent, "argumentsKey", CardCredentialsActivityArguments.class);
                if (cardCredentialsActivityArguments != null) {
                    return cardCredentialsActivityArguments;
                }
                throw new IllegalStateException("Arguments are not provided");
            case 2:
                // The cast requires the screen to be an SxbCardCredentialsActivity; any other
                // subclass fails here with ClassCastException.
                EnabledLocalAuthentication enabledLocalAuthentication = ((SxbCardCredentialsActivity) cardCredentialsScreen).screenState.localAuthentication;
                // Positional parameters for the view model: card id, additional params and true,
                // in that order, so whatever consumes the holder must read them by the same
                // positions.
                Object[] params = {((CardCredentialsActivityArguments) cardCredentialsScreen.arguments.getValue()).getCardId(), ((CardCredentialsActivityArguments) cardCredentialsScreen.arguments.getValue()).getAdditionalParams(), true};
                return new ParametersHolder(kotlin.collections.CollectionsKt.arrayListOf(params), null);
            case 3:
                // Inflated without a parent (null, false), so the root is returned as is and later
                // given to setContentView by onCreate.
                View inflate = cardCredentialsScreen.getLayoutInflater().inflate(R.layout.tpmw_activity_card_credentials, null, false);
                // Tracks the view being looked up so a missing one can be reported by name.
                int id = R.id.bottomSpacing;
                Space bottomSpacing = (Space) SharedUtils.findChildById(inflate, R.id.bottomSpacing);
                // Every view is required; a null at any step skips all the deeper checks and falls
                // through to the throw after the chain.
                if (bottomSpacing != null) {
                    id = R.id.cardCredentials;
                    LinearLayout cardCredentials = (LinearLayout) SharedUtils.findChildById(inflate, R.id.cardCredentials);
                    if (cardCredentials != null) {
                        id = R.id.close;
                        Button close = (Button) SharedUtils.findChildById(inflate, R.id.close);
                        if (close != null) {
                            id = R.id.container;
                            ConstraintLayout container = (ConstraintLayout) SharedUtils.findChildById(inflate, R.id.container);
                            if (container != null) {
                                id = R.id.errorClose;
                                Button errorClose = (Button) SharedUtils.findChildById(inflate, R.id.errorClose);
                                if (errorClose != null) {
                                    id = R.id.errorContainer;
                                    ConstraintLayout errorContainer = (ConstraintLayout) SharedUtils.findChildById(inflate, R.id.errorContainer);
                                    if (errorContainer != null) {
                                        id = R.id.errorIcon;
                                        ImageView errorIcon = (ImageView) SharedUtils.findChildById(inflate, R.id.errorIcon);
                                        if (errorIcon != null) {
                                            // Example: if errorRetry is absent, every check up to
                                            // errorIcon passes, id was just set to
                                            // R.id.errorRetry, and the exception below names that
                                            // id's resource.
                                            id = R.id.errorRetry;
                                            Button errorRetry = (Button) SharedUtils.findChildById(inflate, R.id.errorRetry);
                                            if (errorRetry != null) {
                                                id = R.id.errorTitle;
                                                TextView errorTitle = (TextView) SharedUtils.findChildById(inflate, R.id.errorTitle);
                                                if (errorTitle != null) {
                                                    id = R.id.progress;
                                                    ProgressBar progress = (ProgressBar) SharedUtils.findChildById(inflate, R.id.progress);
                                                    if (progress != null) {
                                                        id = R.id.progressContainer;
                                                        ConstraintLayout progressContainer = (ConstraintLayout) SharedUtils.findChildById(inflate, R.id.progressContainer);
                                                        if (progressContainer != null) {
                                                            id = R.id.timerMessage;
                                                            TimerTextView timerMessage = (TimerTextView) SharedUtils.findChildById(inflate, R.id.timerMessage);
                                                            if (timerMessage != null) {
                                                                id = R.id.topSpacing;
                                                                Space topSpacing = (Space) SharedUtils.findChildById(inflate, R.id.topSpacing);
                                                                if (topSpacing != null) {
                                                                    // The root is cast to TpmwBottomSheetViewContainer,
                                                                    // so the layout's root element must be that type or
                                                                    // this throws ClassCastException.
                                                                    return new BottomSheetBinding((TpmwBottomSheetViewContainer) inflate, cardCredentials, close, container, errorClose, errorContainer, errorIcon, errorRetry, errorTitle, progressContainer, timerMessage);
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
                // Reached only when some lookup returned null; getResourceName turns the recorded
                // id into a readable name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
            case 4:
            default:
                // Ids 4 and any unknown id build the helper that CardCredentialsScreen reads as
                // authenticationHelper and casts to ErrorDispatcher, building it from the screen
                // itself.
                HashTreeSigner hashTreeSigner = ErrorDispatcher.sharedHelper;
                return CryptoUtils.buildClient(cardCredentialsScreen);
        }
    }
}
