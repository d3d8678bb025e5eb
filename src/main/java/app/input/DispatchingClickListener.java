/*
 * Routes a view click to one of many actions, chosen by the integer kind fixed at construction and
 * run on a target object. Each case casts the target to the type its action needs, so the kind and
 * the target's runtime type must agree or a click throws ClassCastException. Kinds 0 to 28 have
 * their own cases; any other value falls to the default. The actions invoke stored function
 * objects, finish activities or set their results, pass events to fragment state holders and view
 * models, start activities, or launch a coroutine.
 */
package app.input;

import app.utils.AppUtils;

import kotlinx.coroutines.BuildersKt;

import app.dispatch2.PinEntryConfig;

import app.landenex.viewmodel.KeyManager;

import kotlin.Lazy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import app.activity.collect.RenameCardBaseActivity;
import app.cards.CardCallback;
import app.cards.list.CardListFragment;
import app.di9.NullaryFunction;
import app.di9.UnaryFunction;
import app.newversion.NewVersionCheckViewModel;
import app.newversion.VersionCheckLoader;
import app.quickaction.QuickActionItem;
import app.topmessage.TopMessageAnimator;
import app.transaction.list.TpmwTransactionListActivity;
import app.rendatix.sms.ReceiveSmsAction;
import app.emailverification2.ResendEmailRequested;
import app.enteremail.flow.ContinueRequested;
import app.password.fragment.OnSubmitClicked;
import kotlin.jvm.internal.Intrinsics;
import androidx.work.impl.SerialDecoderUtils;

import com.albedor.sxb.app.features.garrefen.presentation.SxbGeoLocationRegionEuropeActivity;
import com.albedor.sxb.app.features.common.dialer.DialerInfoActivity;
import com.albedor.sxb.app.features.fraudmanagement.presentation.SxbFraudCaseUnblockingCardInfoActivity;
import com.albedor.sxb.app.features.transaction.details.SxbTransactionDetailsActivity;
import com.albedor.sxb.branding.presentation.SxbLauncherIconChangeInfoActivity;
import com.albedor.sxb.carddelete.presentation.success.SxbAfterDeleteCardSuccessActivity;
import com.albedor.sxb.carddelete.presentation.success.SxbDeleteCardSuccessActivity;
import com.albedor.sxb.cardregistration.presentation.CardRegistrationActivity;
import com.albedor.sxb.common.R;
import com.albedor.sxb.identitydelete.presentation.DeleteIdentitySuccessActivity;
import com.albedor.sxb.newversioncheck.presentation.SxbNewVersionCheckActivity;
import com.albedor.sxb.userregistration.presentation.UserRegistrationActivity;
import com.albedor.sxb.userregistration.presentation.emailverification.jalranix.SxbEmailVerifiedFragment;
import com.albedor.sxb.userregistration.presentation.emailverification.verify.SxbEmailVerificationFragment;
import com.albedor.sxb.userregistration.presentation.enteremail.SxbEnterEmailFragment;
import com.albedor.sxb.userregistration.presentation.enterphonenumber.SxbEnterPhoneNumberFragment;
import com.albedor.sxb.userregistration.presentation.password.SxbInvalidUserInputFragment;
import com.albedor.sxb.userregistration.presentation.password.SxbSetPasswordFragment;
import com.albedor.sxb.userregistration.presentation.userdata.SxbUserDataFragment;
import com.albedor.tpmw.authentication.app.presentation.tortador.view.TortaDorFragment;
import com.albedor.tpmw.card.app.presentation.cardaction.TpmwCardActionView;
import com.albedor.tpmw.card.app.presentation.carddetails.CardDetailsActivity;
import com.albedor.tpmw.core.app.presentation.document.signing.view.DocumentSigningViewV2;
import com.albedor.tpmw.core.app.presentation.input.range.TpmwRangeInputActivity;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;
import com.albedor.tpmw.ui.components.input.TpmwTextInputLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.fragment.app.Fragment;

/**
 * Click listener that runs the action selected by {@code kind} on {@code target}.
 */
public final class DispatchingClickListener implements View.OnClickListener {

    /**
     * Selects the action. Values 0 to 28 each have a case, and anything else, including negatives,
     * runs the default.
     */
    public final int kind;
    /**
     * Object the action runs on; its runtime type must be the one the selected case casts to.
     */
    public final @NonNull Object target;

    /**
     * Takes the target first and the kind second, the reverse of the field order.
     */
    public DispatchingClickListener(@NonNull Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (kind) {
            case 0: {
                int defaultValue = TpmwTextInputLayout.defaultValue;
                ((CustomIcon) target).onClickAction.invoke();
                break;
            }
            case 1: {
                int noResultCode = SxbGeoLocationRegionEuropeActivity.noResultCode;
                ((SxbGeoLocationRegionEuropeActivity) target).finish();
                break;
            }
            case 2: {
                int noValue = TpmwCardActionView.NO_VALUE;
                ((NullaryFunction) target).invoke();
                break;
            }
            case 3: {
                int defaultValue = CardDetailsActivity.defaultValue;
                ((CardDetailsActivity) target).finish();
                break;
            }
            case 4: {
                // The host activity gets result -1, which is Activity.RESULT_OK, before it
                // finishes, so the caller sees a success result.
                Activity activity = ((SxbEmailVerifiedFragment) target).getHostActivity();
                activity.setResult(-1);
                activity.finish();
                break;
            }
            case 5:
                ((SxbEmailVerificationFragment) target).getState().onEvent(ResendEmailRequested.INSTANCE);
                break;
            case 6: {
                // This case needs only the button's context: it reads the FAQ URL string resource
                // and opens it. Each checkNotNullExpressionValue call throws if its value is null.
                Context context = ((TpmwProgressButton) target).getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                String faqUrl = context.getString(R.string.sxb_config_url_faq);
                Intrinsics.checkNotNullExpressionValue(faqUrl, "getString(...)");
                SerialDecoderUtils.openUrlString(context, faqUrl);
                break;
            }
            case 7:
                ((PinEntryConfig) target).negativeButtonConfig.onClickAction.invoke();
                break;
            case 8:
                ((ReceiveSmsAction) target).executor.invoke();
                break;
            case 9:
                ((SxbEnterEmailFragment) target).getState().handleIntent(ContinueRequested.INSTANCE);
                break;
            case 10: {
                int noExtra = DialerInfoActivity.NO_EXTRA;
                ((DialerInfoActivity) target).onBackPressed();
                break;
            }
            case 11: {
                int defaultIconFlag = SxbLauncherIconChangeInfoActivity.DEFAULT_ICON_FLAG;
                Activity activity = (SxbLauncherIconChangeInfoActivity) target;
                // moveTaskToBack(true) sends the whole task to the background even when this
                // activity is not the task root; finish then removes the activity itself.
                activity.moveTaskToBack(true);
                activity.finish();
                break;
            }
            case 12:
                ((SxbEnterPhoneNumberFragment) target).getState().submitPhoneNumber();
                break;
            case 13: {
                int defaultValue = DeleteIdentitySuccessActivity.DEFAULT_VALUE;
                // Restarts the app from the deletion success activity through AppUtils.
                AppUtils.restartApp((DeleteIdentitySuccessActivity) target);
                break;
            }
            case 14:
                ((SxbInvalidUserInputFragment) target).getNavigation().navController.navigateUp();
                break;
            case 15:
                ((SxbSetPasswordFragment) target).getViewModel().onEvent(new OnSubmitClicked());
                break;
            case 16: {
                TortaDorFragment fragment = (TortaDorFragment) target;
                // The view model is told of the cancel before the fragment finishes the step.
                fragment.viewModel.onCancel();
                fragment.finishStep();
                break;
            }
            case 17: {
                int initialValue = DocumentSigningViewV2.INITIAL_VALUE;
                ((DocumentSigningViewV2) target).getClass();
                break;
            }
            case 18:
                ((SxbUserDataFragment) target).userDataViewModel().handleIntent(KeyManager.INSTANCE);
                break;
            case 19:
                ((RenameCardBaseActivity) target).onSaveClicked();
                break;
            case 20: {
                int defaultFlag = CardRegistrationActivity.DEFAULT_FLAG;
                Fragment fragment = (CardListFragment) target;
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // a click after detach fails here instead of starting registration.
                Context context = fragment.requireContext();
                fragment.startActivity(new Intent(context, CardRegistrationActivity.class));
                break;
            }
            case 21: {
                // Uses the clicked view's context, not the target's. The item's onClick function
                // builds an Intent from that context, and the same context starts it. checkNotNull
                // throws if the context is null, and the cast fails if the function returns
                // something other than an Intent.
                Context context = view.getContext();
                UnaryFunction onClick = ((QuickActionItem) target).onClick;
                Intrinsics.checkNotNull(context);
                context.startActivity((Intent) onClick.invoke(context));
                break;
            }
            case 22:
                ((TopMessageAnimator) target).hide();
                break;
            case 23: {
                int defaultFlags = SxbDeleteCardSuccessActivity.DEFAULT_FLAGS;
                // The success activity itself starts the next screen. The Intent is built with the
                // application context, which only supplies the package for the component name.
                Context context = (SxbDeleteCardSuccessActivity) target;
                Context applicationContext = context.getApplicationContext();
                context.startActivity(new Intent(applicationContext, SxbAfterDeleteCardSuccessActivity.class));
                break;
            }
            case 24: {
                int defaultValue = SxbNewVersionCheckActivity.DEFAULT_VALUE;
                // The view model comes from the activity's lazy delegate, so the first click may
                // be the one that creates it.
                NewVersionCheckViewModel viewModel = (NewVersionCheckViewModel) ((Lazy) ((SxbNewVersionCheckActivity) target).lazyDelegate).getValue();
                viewModel.getClass();
                // Launches the version check in the view model's scope with an empty context and
                // default start. The coroutine is scheduled at once and is cancelled when the view
                // model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new VersionCheckLoader(viewModel).invoke(c));
                break;
            }
            case 25:
                ((CardCallback) target).action.invoke();
                break;
            case 26: {
                int initialValue = SxbFraudCaseUnblockingCardInfoActivity.INITIAL_VALUE;
                ((SxbFraudCaseUnblockingCardInfoActivity) target).finish();
                break;
            }
            case 27:
                ((SxbTransactionDetailsActivity) target).finish();
                break;
            case 28: {
                int defaultValue = TpmwRangeInputActivity.defaultValue;
                Activity activity = (TpmwRangeInputActivity) target;
                // Result 0 is Activity.RESULT_CANCELED, so the caller sees the range input as
                // cancelled rather than confirmed.
                activity.setResult(0);
                activity.finish();
                break;
            }
            default:
                ((TpmwTransactionListActivity) target).finish();
        }
    }
}
