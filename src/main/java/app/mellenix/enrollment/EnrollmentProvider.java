/*
 * Builds, on request, the objects the Mastercard enrollment activity needs, picked by a selector
 * fixed at construction: the screen's view state, the consent-screen intent, a client from
 * CryptoUtils, the inflated view binding, or the activity's cardId. Nothing is cached here, so
 * each invoke builds a new object. The view-state branch embeds a type 1 provider, so the consent
 * intent is likewise built only when that provider is invoked.
 */
package app.mellenix.enrollment;

import app.di.definitions.ModuleDefinitions;

import mastercard.EnrollmentViewState;

import app.di2.SxbMelleNixConfig;

import app.di3.HashTreeSigner;

import app.di9.NullaryFunction;

import app.error.handling.ErrorDispatcher;

import app.inject.SharedUtils;

import app.utils.AppUtils;

import kotlin.Lazy;

import crypto.support.CryptoUtils;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.albedor.sxb.wallet.mellenix.presentation.mastercard.SxbMelleNixMastercardConsentActivity;
import com.albedor.sxb.wallet.mellenix.presentation.mastercard.SxbMelleNixMastercardEnrollmentActivity;
import com.albedor.tpmw.card.app.presentation.image.view.TpmwCardImageView;
import com.albedor.tpmw.core.app.presentation.elevatedframelayout.ElevatedFrameLayout;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;
import com.albedor.tpmw.ui.components.util.StringConfig;

import app.ui.binding3.CardScreenBinding;

import kotlin.jvm.internal.Intrinsics;

public final class EnrollmentProvider implements NullaryFunction {
    /**
     * Selector: 0 gives the view state, 1 the consent intent, 2 the client, 3 the view binding,
     * and any other value the cardId.
     */
    public final int type;
    public final SxbMelleNixMastercardEnrollmentActivity activity;

    public EnrollmentProvider(SxbMelleNixMastercardEnrollmentActivity sxbMelleNixMastercardEnrollmentActivity, int type) {
        this.type = type;
        this.activity = sxbMelleNixMastercardEnrollmentActivity;
    }

    @Override
    public final Object invoke() {
        SxbMelleNixMastercardEnrollmentActivity sxbMelleNixMastercardEnrollmentActivity = this.activity;
        switch (this.type) {
            case 0:
                int stableForViewState = SxbMelleNixMastercardEnrollmentActivity.stable;
                // Every text is passed as a StringConfig wrapping a resource id, so resolution is
                // left to whoever reads the state, as the event handler does with resolve. The
                // scheme is read through the activity's lazily held config, which Kotlin's Lazy
                // resolves on the first getValue. The background color is resolved from the
                // activity's theme at the time of this call.
                return new EnrollmentViewState(new StringConfig(com.albedor.sxb.wallet.mellenix.R.string.melleNixMastercard_enrollment_title, 2, null), new StringConfig(com.albedor.sxb.wallet.mellenix.R.string.melleNixMastercard_enrollment_description, 2, null), new StringConfig(com.albedor.sxb.wallet.mellenix.R.string.melleNixMastercard_enrollment_enrollButton, 2, null), new StringConfig(com.albedor.sxb.wallet.mellenix.R.string.melleNixMastercard_enrollment_learnMoreButton, 2, null), new StringConfig(com.albedor.sxb.wallet.mellenix.R.string.melleNixMastercard_enrollment_learnMoreButton_url, 2, null), ((SxbMelleNixConfig) ((Lazy) sxbMelleNixMastercardEnrollmentActivity.lazyHandler).getValue()).scheme, new ModuleDefinitions(sxbMelleNixMastercardEnrollmentActivity, 28), new StringConfig(com.albedor.sxb.wallet.mellenix.R.string.melleNixMastercard_declined_title, 2, null), new StringConfig(com.albedor.sxb.wallet.mellenix.R.string.melleNixMastercard_declined_description, 2, null), new StringConfig(com.albedor.sxb.wallet.mellenix.R.string.melleNixMastercard_declined_cancelButton, 2, null), new StringConfig(com.albedor.sxb.wallet.mellenix.R.string.melleNixMastercard_declined_tryAgainButton, 2, null), com.albedor.sxb.wallet.mellenix.R.drawable.card_background, new EnrollmentProvider(sxbMelleNixMastercardEnrollmentActivity, 1), AppUtils.resolveThemeValue(sxbMelleNixMastercardEnrollmentActivity, com.albedor.tpmw.branding.R.attr.tpmwColorOnBackground));
            case 1:
                int stableForIntent = SxbMelleNixMastercardEnrollmentActivity.stable;
                // Throws NullPointerException naming the context parameter if the activity
                // reference is null, before the intent is built.
                Intrinsics.checkNotNullParameter(sxbMelleNixMastercardEnrollmentActivity, "context");
                // An explicit intent aimed at the consent activity, built fresh for each call.
                return new Intent(sxbMelleNixMastercardEnrollmentActivity, SxbMelleNixMastercardConsentActivity.class);
            case 2:
                HashTreeSigner hashTreeSigner = ErrorDispatcher.sharedHelper;
                // Builds a new client for the activity on each call; this provider keeps no
                // reference to it.
                return CryptoUtils.buildClient(sxbMelleNixMastercardEnrollmentActivity);
            case 3:
                // Inflated with no parent and without attaching, so the returned binding's root is
                // detached until the caller places it.
                View inflate = sxbMelleNixMastercardEnrollmentActivity.getLayoutInflater().inflate(com.albedor.tpmw.mellenix.R.layout.tpmw_activity_click_to_pay_mastercard_enrollment, null, false);
                // missingViewId is set to each id just before that id's lookup, so when a lookup
                // returns null the id it holds names the missing view. For example, if every
                // lookup succeeds up to cardImage and that one returns null, the value is still
                // cardImage and the message names its resource.
                int missingViewId = com.albedor.tpmw.mellenix.R.id.additionalActionButton;
                // Each lookup casts to the expected widget class, so a view with the right id but
                // another type throws ClassCastException rather than being reported as missing.
                MaterialButton materialButton = (MaterialButton) SharedUtils.findChildById(inflate, com.albedor.tpmw.mellenix.R.id.additionalActionButton);
                if (materialButton != null) {
                    missingViewId = com.albedor.tpmw.mellenix.R.id.backButton;
                    ImageButton imageButton = (ImageButton) SharedUtils.findChildById(inflate, com.albedor.tpmw.mellenix.R.id.backButton);
                    if (imageButton != null) {
                        missingViewId = com.albedor.tpmw.mellenix.R.id.buttonContainer;
                        ElevatedFrameLayout elevatedFrameLayout = (ElevatedFrameLayout) SharedUtils.findChildById(inflate, com.albedor.tpmw.mellenix.R.id.buttonContainer);
                        if (elevatedFrameLayout != null) {
                            missingViewId = com.albedor.tpmw.mellenix.R.id.cancelButton;
                            MaterialButton materialButton2 = (MaterialButton) SharedUtils.findChildById(inflate, com.albedor.tpmw.mellenix.R.id.cancelButton);
                            if (materialButton2 != null) {
                                missingViewId = com.albedor.tpmw.mellenix.R.id.cardImage;
                                TpmwCardImageView tpmwCardImageView = (TpmwCardImageView) SharedUtils.findChildById(inflate, com.albedor.tpmw.mellenix.R.id.cardImage);
                                if (tpmwCardImageView != null) {
                                    missingViewId = com.albedor.tpmw.mellenix.R.id.cardNameField;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) SharedUtils.findChildById(inflate, com.albedor.tpmw.mellenix.R.id.cardNameField);
                                    if (appCompatTextView != null) {
                                        missingViewId = com.albedor.tpmw.mellenix.R.id.description;
                                        TextView textView = (TextView) SharedUtils.findChildById(inflate, com.albedor.tpmw.mellenix.R.id.description);
                                        if (textView != null) {
                                            missingViewId = com.albedor.tpmw.mellenix.R.id.enrollButton;
                                            TpmwProgressButton tpmwProgressButton = (TpmwProgressButton) SharedUtils.findChildById(inflate, com.albedor.tpmw.mellenix.R.id.enrollButton);
                                            if (tpmwProgressButton != null) {
                                                missingViewId = com.albedor.tpmw.mellenix.R.id.headerBackground;
                                                ImageView imageView = (ImageView) SharedUtils.findChildById(inflate, com.albedor.tpmw.mellenix.R.id.headerBackground);
                                                if (imageView != null) {
                                                    missingViewId = com.albedor.tpmw.mellenix.R.id.headline;
                                                    TextView textView2 = (TextView) SharedUtils.findChildById(inflate, com.albedor.tpmw.mellenix.R.id.headline);
                                                    if (textView2 != null) {
                                                        missingViewId = com.albedor.tpmw.mellenix.R.id.scrollView;
                                                        NestedScrollView nestedScrollView = (NestedScrollView) SharedUtils.findChildById(inflate, com.albedor.tpmw.mellenix.R.id.scrollView);
                                                        if (nestedScrollView != null) {
                                                            // Reached only when all eleven child views were
                                                            // found. The root is cast to ConstraintLayout, so
                                                            // the layout's root must be that type.
                                                            return new CardScreenBinding((ConstraintLayout) inflate, materialButton, imageButton, elevatedFrameLayout, materialButton2, tpmwCardImageView, appCompatTextView, textView, tpmwProgressButton, imageView, textView2, nestedScrollView);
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
                // Any null lookup falls through every nested if to here, and getResourceName turns
                // the remembered id into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingViewId)));
            default:
                // Default branch: returns cardId when it has been assigned, otherwise throws
                // Kotlin's uninitialized-property exception naming cardId.
                String str = sxbMelleNixMastercardEnrollmentActivity.cardId;
                if (str != null) {
                    return str;
                }
                Intrinsics.throwUninitializedPropertyAccessException("cardId");
                throw null;
        }
    }
}
