/*
 * Turns values collected from a coroutine flow into changes on the Mastercard enrollment activity.
 * With selector 0 each value is a callback run against the activity; otherwise each value is an
 * enrollment effect, matched by subtype to button state, text, navigation, browser launch or error
 * reporting. Several branches report an action to the activity's view model before acting. The
 * consent and card-screen branches rely on activity properties that must be set before such
 * effects arrive.
 */
package app.mellenix.enrollment;

import android.view.View;
import app.di9.UnaryFunction;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import android.content.Intent;
import android.net.Uri;

import com.albedor.sxb.wallet.mellenix.presentation.mastercard.SxbMelleNixMastercardEnrollmentActivity;

import mastercard.ConsentAction;
import mastercard.BrowserAction;
import mastercard.EnrollmentEffect;
import mellenix.mastercard.EnrollmentFailed;
import mellenix.mastercard.EnrollmentFinished;
import mellenix.mastercard.Dismissed;
import mellenix.mastercard.Completed;
import mellenix.mastercard.StartBrowser;
import mellenix.mastercard.Cancelled;
import mellenix.mastercard.Retry;
import mellenix.mastercard.Loading;

import mellenix.result.MelleNixResult;
import mellenix.result.IgnoredResult;
import mellenix.result.CancelledResult;
import mellenix.result.UnavailableResult;
import mellenix.result.ErrorResult;

import app.error.ApiException;

import app.di.definitions.ModuleDefinitions;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultLauncher;

public final class EnrollmentEventHandler implements FlowCollector {
    /**
     * Selector fixed at construction: 0 treats emitted values as UnaryFunction callbacks, and
     * every other value treats them as EnrollmentEffect.
     */
    public final int type;
    public final SxbMelleNixMastercardEnrollmentActivity activity;

    public EnrollmentEventHandler(SxbMelleNixMastercardEnrollmentActivity sxbMelleNixMastercardEnrollmentActivity, int type) {
        this.type = type;
        this.activity = sxbMelleNixMastercardEnrollmentActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        SxbMelleNixMastercardEnrollmentActivity sxbMelleNixMastercardEnrollmentActivity = this.activity;
        switch (this.type) {
            case 0:
                ((UnaryFunction) obj).invoke(sxbMelleNixMastercardEnrollmentActivity);
                return unit;
            default:
                EnrollmentEffect enrollmentEffect = (EnrollmentEffect) obj;
                // Dismissed returns the screen to its idle state: buttons are rebound and
                // re-enabled, then the card details are rebound.
                if (enrollmentEffect instanceof Dismissed) {
                    int stable = SxbMelleNixMastercardEnrollmentActivity.stable;
                    sxbMelleNixMastercardEnrollmentActivity.bindButtons();
                    sxbMelleNixMastercardEnrollmentActivity.enableButtons();
                    sxbMelleNixMastercardEnrollmentActivity.bindCardDetails();
                } else if (enrollmentEffect instanceof Cancelled) {
                    int stable = SxbMelleNixMastercardEnrollmentActivity.stable;
                    // The view model hears of the consent step before the consent screen opens.
                    // The intent comes from the strings holder's consentIntent factory.
                    sxbMelleNixMastercardEnrollmentActivity.getViewModel().onAction(ConsentAction.INSTANCE);
                    Intent intent = (Intent) sxbMelleNixMastercardEnrollmentActivity.getStrings().consentIntent.invoke();
                    ActivityResultLauncher launcher = sxbMelleNixMastercardEnrollmentActivity.consentScreenLauncher;
                    // consentScreenLauncher must be assigned before a Cancelled effect arrives;
                    // otherwise Kotlin's uninitialized-property exception is thrown.
                    if (launcher != null) {
                        launcher.launch(intent);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("consentScreenLauncher");
                        throw null;
                    }
                } else if (!(enrollmentEffect instanceof Retry) && !(enrollmentEffect instanceof Completed) && !(enrollmentEffect instanceof Loading)) {
                    if (enrollmentEffect instanceof StartBrowser) {
                        Uri uri = ((StartBrowser) enrollmentEffect).uri;
                        int stable = SxbMelleNixMastercardEnrollmentActivity.stable;
                        // BrowserAction is reported first, then the effect's URI is opened from
                        // the activity.
                        sxbMelleNixMastercardEnrollmentActivity.getViewModel().onAction(BrowserAction.INSTANCE);
                        androidx.work.impl.SerialDecoderUtils.openUrl(sxbMelleNixMastercardEnrollmentActivity, uri, true);
                    } else if (enrollmentEffect instanceof EnrollmentFinished) {
                        MelleNixResult melleNixResult = ((EnrollmentFinished) enrollmentEffect).result;
                        int stable = SxbMelleNixMastercardEnrollmentActivity.stable;
                        sxbMelleNixMastercardEnrollmentActivity.getClass();
                        // IgnoredResult closes this screen and opens the card screen for the
                        // activity's cardId. finish only schedules the close, so startActivity
                        // still runs from this activity.
                        if (melleNixResult instanceof IgnoredResult) {
                            sxbMelleNixMastercardEnrollmentActivity.finish();
                            ModuleDefinitions moduleDefinitions = sxbMelleNixMastercardEnrollmentActivity.getStrings().cardScreenIntent;
                            // cardId must be set by now; if it is not, the uninitialized-property
                            // exception is thrown after finish has already been requested.
                            String str = sxbMelleNixMastercardEnrollmentActivity.cardId;
                            if (str != null) {
                                sxbMelleNixMastercardEnrollmentActivity.startActivity((Intent) moduleDefinitions.invoke(str));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("cardId");
                                throw null;
                            }
                        } else if (melleNixResult instanceof CancelledResult) {
                            sxbMelleNixMastercardEnrollmentActivity.finish();
                        } else if (melleNixResult instanceof UnavailableResult) {
                            // UnavailableResult keeps the screen open in a declined state. Buttons
                            // are re-enabled, the progress button leaves loading and shows the
                            // try-again label, and the texts switch to the declined title and
                            // description. The primary button is hidden in favour of the secondary
                            // one.
                            sxbMelleNixMastercardEnrollmentActivity.enableButtons();
                            sxbMelleNixMastercardEnrollmentActivity.getBinding().progressButton.resetState();
                            sxbMelleNixMastercardEnrollmentActivity.getBinding().progressButton.setText(sxbMelleNixMastercardEnrollmentActivity.getStrings().declinedTryAgainButton.resolve());
                            sxbMelleNixMastercardEnrollmentActivity.getBinding().messageView.setText(sxbMelleNixMastercardEnrollmentActivity.getStrings().declinedTitle.resolve());
                            sxbMelleNixMastercardEnrollmentActivity.getBinding().subtitleView.setText(sxbMelleNixMastercardEnrollmentActivity.getStrings().declinedDescription.resolve());
                            sxbMelleNixMastercardEnrollmentActivity.getBinding().primaryButton.setVisibility(View.GONE);
                            sxbMelleNixMastercardEnrollmentActivity.getBinding().secondaryButton.setVisibility(View.VISIBLE);
                        } else if (melleNixResult instanceof ErrorResult) {
                            // ErrorResult and EnrollmentFailed both end in reportError with the
                            // carried exception.
                            sxbMelleNixMastercardEnrollmentActivity.reportError(((ErrorResult) melleNixResult).exception);
                        } else {
                            // Any other MelleNixResult subtype throws. A new result type needs
                            // its own branch here.
                            throw new NoWhenBranchMatchedException();
                        }
                    } else if (enrollmentEffect instanceof EnrollmentFailed) {
                        ApiException apiException = ((EnrollmentFailed) enrollmentEffect).exception;
                        int stable = SxbMelleNixMastercardEnrollmentActivity.stable;
                        sxbMelleNixMastercardEnrollmentActivity.reportError(apiException);
                    } else {
                        // An effect type without a branch here throws instead of being ignored.
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    int stable = SxbMelleNixMastercardEnrollmentActivity.stable;
                    // Disabling close and primary while the progress button shows loading stops
                    // those buttons being tapped during the loading state.
                    sxbMelleNixMastercardEnrollmentActivity.getBinding().closeButton.setEnabled(false);
                    sxbMelleNixMastercardEnrollmentActivity.getBinding().primaryButton.setEnabled(false);
                    sxbMelleNixMastercardEnrollmentActivity.getBinding().progressButton.showLoading();
                }
                return unit;
        }
    }
}
