/*
 * invoke picks the value by kind on each call, so any caching is up to the caller. The two extras
 * are read from the activity's current intent and must be present. The binding inflates the
 * provisioning layout, looks up each required child in turn, and fails on the first one that is
 * missing. The default kind builds an empty Koin parameters holder for the view model.
 */
package app.googlepay2;

import android.os.BaseBundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.albedor.sxb.wallet.googlepay.R;
import com.albedor.sxb.wallet.googlepay.presetation.SxbGooglePayProvisioningActivity;
import com.albedor.tpmw.card.app.presentation.image.view.TpmwCardImageView;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;

import app.di9.NullaryFunction;
import app.inject.SharedUtils;
import card.binding.CardFlowBinding;

import org.koin.core.parameter.ParametersHolderKt;

/**
 * Lazy values of {@link SxbGooglePayProvisioningActivity}, selected by kind: 0 the card name
 * extra, 1 the card id extra, 2 the inflated view binding, any other kind the (empty) parameters
 * of the screen's view model.
 */
public final class GooglePayProvider implements NullaryFunction {
    public final SxbGooglePayProvisioningActivity activity;
    public final int kind;

    public GooglePayProvider(SxbGooglePayProvisioningActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return requiredExtra("cardName");
            case 1:
                return requiredExtra("cardId");
            case 2:
                return inflateBinding();
            default:
                // parametersOf with no arguments, so the view model is built with no injected
                // parameters.
                return ParametersHolderKt.parametersOf();
        }
    }

    /** The intent's extra under key; an intent started without it fails here, on first read. */
    private String requiredExtra(String key) {
        // getExtras is null for an intent with no extras at all, and that case is treated the same
        // as the key being absent.
        BaseBundle extras = this.activity.getIntent().getExtras();
        String value = extras != null ? extras.getString(key) : null;
        if (value != null) {
            return value;
        }
        // Reached when the key is absent or its value is not a string, since getString returns
        // null in both cases.
        throw new IllegalStateException("Required extra is missing.");
    }

    /** Inflates the screen's layout detached and binds its views; a missing view fails with its id. */
    private CardFlowBinding inflateBinding() {
        // With no parent, the root's layout parameters from the XML are not applied and the view
        // is returned unattached.
        View root = this.activity.getLayoutInflater().inflate(R.layout.activity_google_pay_provisioning, null, false);
        // id always holds the view being looked up, so a failed lookup can still name it. If
        // cardImage is missing, the chain stops with id = R.id.cardImage and the message names it.
        int id = R.id.addToGooglePay;
        TextView title = (TextView) SharedUtils.findChildById(root, id);
        if (title != null) {
            id = R.id.cancelButton;
            TpmwProgressButton cancelButton = (TpmwProgressButton) SharedUtils.findChildById(root, id);
            if (cancelButton != null) {
                id = R.id.cardImage;
                TpmwCardImageView cardImage = (TpmwCardImageView) SharedUtils.findChildById(root, id);
                if (cardImage != null) {
                    id = R.id.cardName;
                    TextView cardName = (TextView) SharedUtils.findChildById(root, id);
                    if (cardName != null) {
                        id = R.id.failedCode;
                        TextView failedCode = (TextView) SharedUtils.findChildById(root, id);
                        if (failedCode != null) {
                            id = R.id.failedMessage;
                            TextView failedMessage = (TextView) SharedUtils.findChildById(root, id);
                            if (failedMessage != null) {
                                id = R.id.failedTitle;
                                TextView failedTitle = (TextView) SharedUtils.findChildById(root, id);
                                if (failedTitle != null) {
                                    id = R.id.progressBar;
                                    ProgressBar progressBar = (ProgressBar) SharedUtils.findChildById(root, id);
                                    if (progressBar != null) {
                                        id = R.id.retryButton;
                                        TpmwProgressButton retryButton = (TpmwProgressButton) SharedUtils.findChildById(root, id);
                                        if (retryButton != null) {
                                            // The layout's root is cast to ConstraintLayout, so a
                                            // different root type would fail here with a
                                            // ClassCastException.
                                            return new CardFlowBinding((ConstraintLayout) root, title, cancelButton, cardImage, cardName, failedCode, failedMessage, failedTitle, progressBar, retryButton);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the missing view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
