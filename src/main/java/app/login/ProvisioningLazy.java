/*
 * Produces values of the provisioning activity on request, one value per kind. Kind 0 inflates the
 * provisioning layout and wraps its views in a CardItemBinding, kind 1 reads the cardId string
 * extra, and kind 2 or any other kind reads the cardName extra. Each branch either returns a
 * non-null value or throws, so a caller never receives null. The view lookups run as a fixed
 * chain: i is set to the next ID before each search, so the single error path can name the first
 * view that is absent.
 */
package app.login;

import android.os.BaseBundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.albedor.sxb.wallet.samsungpay.R;
import com.albedor.sxb.wallet.samsungpay.presentation.provisioning.SxbSamsungPayProvisioningActivity;
import com.albedor.tpmw.card.app.presentation.image.view.TpmwCardImageView;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;

import app.di9.NullaryFunction;
import app.card.ui.CardItemBinding;
import app.inject.SharedUtils;

public final class ProvisioningLazy implements NullaryFunction {
    // Selects which value of the activity this instance supplies.
    public final int kind;
    public final SxbSamsungPayProvisioningActivity activity;

    public ProvisioningLazy(SxbSamsungPayProvisioningActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        View inflate;
        int i;
        switch (this.kind) {
            case 0:
                int i2 = SxbSamsungPayProvisioningActivity.initialIndex;
                // Inflated with no parent and not attached, so this returns the layout's root
                // view, and the caller must install it.
                inflate = this.activity.getLayoutInflater().inflate(R.layout.activity_samsung_pay_provisioning, null, false);
                i = R.id.addToSamsungPay;
                // i is assigned before the search, so if this view is absent i still holds its ID
                // for the message below; a missing cancelButton, for example, leaves i equal to
                // R.id.cancelButton.
                TextView textView = (TextView) SharedUtils.findChildById(inflate, i);
                if (textView != null) {
                    i = R.id.cancelButton;
                    TpmwProgressButton tpmwProgressButton = (TpmwProgressButton) SharedUtils.findChildById(inflate, i);
                    if (tpmwProgressButton != null) {
                        i = R.id.cardBackground;
                        // cardBackground is only checked for presence and is not passed to the
                        // binding.
                        if (((AppCompatImageView) SharedUtils.findChildById(inflate, i)) != null) {
                            i = R.id.cardImage;
                            TpmwCardImageView tpmwCardImageView = (TpmwCardImageView) SharedUtils.findChildById(inflate, i);
                            if (tpmwCardImageView != null) {
                                i = R.id.cardName;
                                TextView textView2 = (TextView) SharedUtils.findChildById(inflate, i);
                                if (textView2 != null) {
                                    i = R.id.failedCode;
                                    TextView textView3 = (TextView) SharedUtils.findChildById(inflate, i);
                                    if (textView3 != null) {
                                        i = R.id.failedMessage;
                                        TextView textView4 = (TextView) SharedUtils.findChildById(inflate, i);
                                        if (textView4 != null) {
                                            i = R.id.failedTitle;
                                            TextView textView5 = (TextView) SharedUtils.findChildById(inflate, i);
                                            if (textView5 != null) {
                                                i = R.id.progressBar;
                                                ProgressBar progressBar = (ProgressBar) SharedUtils.findChildById(inflate, i);
                                                if (progressBar != null) {
                                                    i = R.id.retryButton;
                                                    TpmwProgressButton tpmwProgressButton2 = (TpmwProgressButton) SharedUtils.findChildById(inflate, i);
                                                    if (tpmwProgressButton2 != null) {
                                                        // The root is cast to ConstraintLayout, so the
                                                        // layout's top element must be that type. The found
                                                        // views are passed in lookup order, except
                                                        // cardBackground.
                                                        return new CardItemBinding((ConstraintLayout) inflate, textView, tpmwProgressButton, tpmwCardImageView, textView2, textView3, textView4, textView5, progressBar, tpmwProgressButton2);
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
                // Reached on the first absent view only; later views are never looked up.
                // getResourceName turns the ID kept in i into a readable resource name for the
                // message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            case 1:
                int i3 = SxbSamsungPayProvisioningActivity.initialIndex;
                BaseBundle extras = this.activity.getIntent().getExtras();
                // A missing extras bundle and a missing key both give null and end at the same
                // exception.
                String string = extras != null ? extras.getString("cardId") : null;
                if (string != null) {
                    return string;
                }
                // The message does not name the key, so a missing cardId and a missing cardName
                // produce the same text.
                throw new IllegalStateException("Required extra is missing.");
            default:
                int i4 = SxbSamsungPayProvisioningActivity.initialIndex;
                BaseBundle extras2 = this.activity.getIntent().getExtras();
                // Same lookup as kind 1, but for the cardName key; kind 2 and any unknown kind end
                // up here.
                String string2 = extras2 != null ? extras2.getString("cardName") : null;
                if (string2 != null) {
                    return string2;
                }
                throw new IllegalStateException("Required extra is missing.");
        }
    }
}
