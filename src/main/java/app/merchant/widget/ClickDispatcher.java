/*
 * Routes every click on a view to one of thirty behaviours, chosen by an integer kind fixed at
 * construction, acting on a target object whose runtime type that kind implies. The constructor
 * only stores the pair, and all work happens in onClick, which casts the target and then starts or
 * finishes an activity, toggles a control, or hands off to a presenter, view model or stored
 * callback. Kinds 0 to 28 each have their own case, and every other value, negatives included,
 * falls to the default case. A kind paired with a target of another type fails only when clicked,
 * with a ClassCastException.
 */
package app.merchant.widget;

import app.merchants.MerchantListCallbacks;
import app.merchants.MerchantListPresenter;
import app.core.message.DispatchingAdapter;
import app.task.ResultDispatcher;
import app.messages.MessagesFragment;
import app.messages.Refreshable;
import app.messages.SettingsMessagesFragment;
import app.login.flow.OnEventO;
import app.core.model.SharedUtils;
import app.otp.config.RequestOtpAgainButtonConfig;
import app.tordanix.ui.TordaNixQrScanFragment;
import app.auth.passwordcheck.BiometricSettingsFragment;
import app.core.JsonStreamWriter;
import app.di.definitions.MultiActionHandler;
import mellenix.success2.MelleNixSuccessConfig;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialDatePickerAccess;
import com.google.android.material.textfield.TextInputEditText;
import com.albedor.sxb.app.features.auth.ui.SxbAuthExpiredInfoActivity;
import com.albedor.sxb.app.features.cardblockunblock.presentation.success.SxbCardBlockSuccessActivity;
import com.albedor.sxb.app.features.cardblockunblock.presentation.success.SxbCardUnblockSuccessActivity;
import com.albedor.sxb.app.features.messages.presentation.details.SxbMessageDetailsActivity;
import com.albedor.sxb.app.features.oidc.rendatix.SxbRendaTixAppAccessActivity;
import com.albedor.sxb.app.features.oidc.rendatix.SxbRendaTixAppUsageActivity;
import com.albedor.sxb.app.features.oidc.rendatix.SxbRendaTixEmailValidationActivity;
import com.albedor.sxb.cardregistration.presentation.CardRegistrationActivity;
import com.albedor.sxb.cardregistration.presentation.SxbAfterCardRegistrationActivity;
import com.albedor.sxb.cardregistration.presentation.otrc.jalranix.OtrcInfoFragment;
import com.albedor.sxb.cardregistration.presentation.otrc.jalranix.ThreeDsNotAvailableFragment;
import com.albedor.sxb.common.util.customtab.BrowserNotFoundActivity;
import com.albedor.sxb.tokenization.R;
import com.albedor.sxb.tokenization.presentation.list.SxbCardTokenListFragment;
import com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view.LaunchDependencyProvider;
import com.albedor.tpmw.threeds.auth.ui.presentation.auth.view.AuthActivity;
import com.albedor.tpmw.threeds.auth.ui.presentation.registration.view.RegistrationManualCodeActivity;
import com.albedor.tpmw.threeds.registration.app.presentation.merchantwhitelist.view.ListPresenter;
import com.albedor.tpmw.transaction.app.presentation.merchant.view.MerchantWidgetArguments;
import com.albedor.tpmw.ui.components.cell.TpmwCell;
import com.stripe.android.stripecardscan.cardimageverification.CardImageVerificationActivity;

import java.util.Objects;

import androidx.work.impl.SerialDecoderUtils;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.textfield.EndIconDelegateAccess;

public final class ClickDispatcher implements View.OnClickListener {
   /**
    * Selects the case in onClick and never changes after construction; any value outside 0 to 28
    * reaches the default branch.
    */
   public final int kind;
   /**
    * The object the chosen case acts on, e.g. kind 3 needs a ListPresenter and kind 25 a
    * RadioButton; it is cast on every click.
    */
   public final Object target;

   public ClickDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public final void onClick(View view) {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            MerchantWidgetFragment fragment = (MerchantWidgetFragment)target;
            // The widget state's factory builds the details intent from the merchant held by the
            // location view model, and the result is cast to Intent before starting it.
            Intent intent = (Intent)fragment.getWidgetState().merchantDetailsIntent.invoke(fragment.getLocationViewModel().merchant);
            fragment.startActivity(intent);
            return;
         case 1:
            MaterialDatePicker picker = (MaterialDatePicker)target;
            // Before the input mode changes, the confirm button is enabled only if the current
            // date selection is complete.
            MaterialDatePickerAccess.confirmButton(picker).setEnabled(MaterialDatePickerAccess.dateSelector(picker).isSelectionComplete());
            MaterialDatePickerAccess.headerToggleButton(picker).toggle();
            // The input mode flips between 0 and 1; any value other than 1 becomes 1.
            MaterialDatePickerAccess.setInputMode(picker, picker.getInputMode() == 1 ? 0 : 1);
            // The toggle's content description is recomputed from the button after the mode has
            // flipped.
            MaterialDatePickerAccess.updateToggleContentDescription(picker, MaterialDatePickerAccess.headerToggleButton(picker));
            // Runs last, after the mode and description are updated, so the started fragment sees
            // the new mode.
            MaterialDatePickerAccess.startPickerFragment(picker);
            return;
         case 2:
            int messageDetailsCode = SxbMessageDetailsActivity.defaultCode;
            ((SxbMessageDetailsActivity)target).finish();
            return;
         case 3:
            ListPresenter presenter = (ListPresenter)target;
            MerchantListPresenter presenter1 = presenter.presenter;
            JsonStreamWriter repo = presenter1.merchantRepository;
            // Throws a NullPointerException when the presenter has no repository, before any
            // request object is built.
            Objects.requireNonNull(repo);
            MultiActionHandler call = new MultiActionHandler(repo, 3);
            ResultDispatcher builder = new ResultDispatcher(call);
            // The presenter's service id is stored in the builder before it starts.
            builder.result = presenter1.serviceId;
            MerchantListCallbacks callbacks = new MerchantListCallbacks(presenter1, 6);
            // Completion and failure get separate adapters over separate presenter callbacks, told
            // apart by the codes passed in.
            builder.completedHandler = new DispatchingAdapter(callbacks, 9);
            MerchantListCallbacks callbacks1 = new MerchantListCallbacks(presenter1, 4);
            builder.failedHandler = new DispatchingAdapter(callbacks1, 10);
            // Called last, once the input and both handlers are in place.
            builder.start();
            return;
         case 4:
            int defaultFlag = CardRegistrationActivity.DEFAULT_FLAG;
            ((CardRegistrationActivity)target).onBackPressed();
            return;
         case 5:
            int authCode = AuthActivity.NONE;
            Activity activity = (AuthActivity)target;
            // -1 is Activity.RESULT_OK; finishAndRemoveTask then closes the activity and also
            // removes its task.
            activity.setResult(-1);
            activity.finishAndRemoveTask();
            return;
         case 6:
            // The link is opened with the clicked view's context, while the URL comes from the
            // fragment's string resource.
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            int configKey = R.string.sxb_config_url_tokenizationMoreInfo;
            String configValue = ((SxbCardTokenListFragment)target).getString(configKey);
            Intrinsics.checkNotNullExpressionValue(configValue, "getString(...)");
            SerialDecoderUtils.openUrlString(context, configValue);
            return;
         case 7:
            ((MelleNixSuccessConfig)target).onCloseAction.invoke();
            return;
         case 8:
            OtrcInfoFragment fragment1 = (OtrcInfoFragment)target;
            // requireContext throws if the fragment is not attached, so a click on a detached
            // fragment fails instead of silently doing nothing.
            Context context1 = fragment1.requireContext();
            Intent intent1 = new Intent(context1, SxbAfterCardRegistrationActivity.class);
            fragment1.startActivity(intent1);
            return;
         case 9:
            ((ThreeDsNotAvailableFragment)target).requireActivity().finish();
            return;
         case 10:
            Object holder = target;
            EditText editText = EndIconDelegateAccess.editText(holder);
            // With no field the click does nothing, and the icon state is not refreshed either.
            if (editText != null) {
               Editable text = editText.getText();
               // A field whose text is null is left as it is, but the icon state is still
               // refreshed.
               if (text != null) {
                  text.clear();
               }

               EndIconDelegateAccess.refreshIconState(holder);
            }

            return;
         case 11:
            EndIconDelegateAccess.showHideDropdown(target);
            return;
         case 12:
            Object holder1 = target;
            TextView textView = EndIconDelegateAccess.editText(holder1);
            // With no field the click is ignored, and the icon state is not refreshed.
            if (textView == null) {
               return;
            }

            // The cursor position is read before the transformation changes and restored
            // afterwards.
            int selectionEnd = textView.getSelectionEnd();
            TextView textView1 = EndIconDelegateAccess.editText(holder1);
            // Text currently masked by a PasswordTransformationMethod is shown plainly; anything
            // else, including no transformation at all, gets masked.
            if (textView1 != null && textView1.getTransformationMethod() instanceof PasswordTransformationMethod) {
               textView.setTransformationMethod(null);
            } else {
               textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }

            // getSelectionEnd returns -1 when there is no selection, and then the restore is
            // skipped.
            if (selectionEnd >= 0) {
               EndIconDelegateAccess.editText(holder1).setSelection(selectionEnd);
            }

            EndIconDelegateAccess.refreshIconState(holder1);
            return;
         case 13:
            int appAccessCode = SxbRendaTixAppAccessActivity.zero;
            Context accessContext = (SxbRendaTixAppAccessActivity)target;
            Intrinsics.checkNotNullParameter(accessContext, "context");
            String string = accessContext.getString(com.albedor.sxb.common.R.string.sxb_config_url_faq);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            Intent intent2;
            // Prefers a Custom Tabs intent when one can be used, else a plain ACTION_VIEW intent;
            // either one then gets the FAQ URL as its data.
            if (SerialDecoderUtils.canUseCustomTabs(accessContext)) {
               intent2 = SerialDecoderUtils.buildCustomTabsIntent(accessContext).intent;
            } else {
               intent2 = new Intent("android.intent.action.VIEW");
            }

            Intrinsics.checkNotNull(intent2);
            intent2.setData(Uri.parse(string));
            // Fall back to an info screen when no app can open the link
            accessContext.startActivity(intent2.resolveActivity(accessContext.getPackageManager()) == null
                    ? new Intent(accessContext, BrowserNotFoundActivity.class) : intent2);
            return;
         case 14:
            BiometricSettingsFragment fragment2 = (BiometricSettingsFragment)target;
            Context context2 = fragment2.requireContext();
            Intent intent3 = new Intent(context2, SxbRendaTixEmailValidationActivity.class);
            fragment2.startActivity(intent3);
            return;
         case 15:
            Context context3 = ((TordaNixQrScanFragment)target).getContext();
            // When getContext() returns null the click is silently dropped.
            if (context3 != null) {
               String packageName = context3.getPackageName();
               Intent intent4 = new Intent();
               intent4.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
               // A package-scheme URI names this app, which is how the application-details
               // settings screen is told which app to show.
               Uri uri = Uri.fromParts("package", packageName, null);
               intent4.setData(uri);
               context3.startActivity(intent4);
               return;
            }

            return;
         case 16:
            CardImageVerificationActivity verificationActivity = (CardImageVerificationActivity)target;
            CardImageVerificationActivity.l0(verificationActivity, view);
            return;
         case 17:
            int expiredCode = SxbAuthExpiredInfoActivity.defaultResult;
            ((SxbAuthExpiredInfoActivity)target).finish();
            return;
         case 18:
            // Accepts any Activity: it reports RESULT_OK (-1) and finishes, while kind 5 also
            // removes the task.
            Activity resultActivity = (Activity)target;
            resultActivity.setResult(-1);
            resultActivity.finish();
            return;
         case 19:
            RegistrationManualCodeActivity manualCodeActivity = (RegistrationManualCodeActivity)target;
            TextInputEditText input = (TextInputEditText)manualCodeActivity.binding.keys;
            Editable codeText = input.getText();
            // With null text nothing is submitted and the keyboard stays open.
            if (codeText == null) {
               return;
            }

            // The whole field text is passed on as it is, with no trimming or length check here.
            String code = codeText.toString();
            manualCodeActivity.presenter.submitCode(code);
            // The keyboard is hidden only after the code has been handed to the presenter.
            SharedUtils.hideKeyboard(manualCodeActivity);
            return;
         case 20:
            ((SxbRendaTixAppUsageActivity)target).getViewModel().dispatchAction(OnEventO.instance);
            return;
         case 21:
            ((RequestOtpAgainButtonConfig)target).requestOtpAgainAction.invoke();
            return;
         case 22:
            ((LaunchDependencyProvider)target).invoke();
            return;
         case 23:
            Refreshable refreshable = ((MessagesFragment)target)._actionButtons;
            // A missing refresh handler is treated as a configuration error and throws, rather
            // than ignoring the click.
            if (refreshable == null) {
               throw new IllegalStateException("The toolbar navigation must be handled if the config is set up so that navigation will be enabled.");
            }

            refreshable.onRefresh();
            return;
         case 24:
            SettingsMessagesFragment fragment3 = (SettingsMessagesFragment)target;
            // The binding's factory supplies the intent each time, so a fresh one is built per
            // click.
            Intent intent5 = (Intent)fragment3.getBinding().intentFactory.invoke();
            fragment3.startActivity(intent5);
            return;
         case 25:
            int cellFlags = TpmwCell.DEFAULT_FLAGS;
            ((RadioButton)target).toggle();
            return;
         case 26:
            cellFlags = TpmwCell.DEFAULT_FLAGS;
            CheckBox checkBox = (CheckBox)target;
            // XOR with true negates the state, so the CheckBox flips on each click; kind 27 does
            // the same for a switch.
            checkBox.setChecked(checkBox.isChecked() ^ true);
            return;
         case 27:
            cellFlags = TpmwCell.DEFAULT_FLAGS;
            SwitchCompat checkable = (SwitchCompat)target;
            checkable.setChecked(checkable.isChecked() ^ true);
            return;
         case 28:
            int blockCode = SxbCardBlockSuccessActivity.noResultCode;
            ((SxbCardBlockSuccessActivity)target).finish();
            return;
         // Reached by kind 29 and by every value outside 0 to 28, so any unexpected kind treats
         // the target as an unblock success screen.
         default:
            int unblockCode = SxbCardUnblockSuccessActivity.noResultCode;
            ((SxbCardUnblockSuccessActivity)target).finish();
      }
   }
}
