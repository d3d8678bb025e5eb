/*
 * Routes a click to one of many behaviours chosen by the integer action code. The target and
 * argument values supply the objects that behaviour needs, and they are cast back to their
 * expected types inside onClick. A mismatch between the code and those objects therefore surfaces
 * only at click time, as a ClassCastException. The branches navigate up, start mail, dialer,
 * enrollment and settings screens, copy a card number, submit a one-time code, forward item clicks
 * to callbacks and view models, and report card-detail errors. Between clicks nothing is kept
 * except the three constructor values and, in case 9, the popup menu held on the spinner.
 */
package app.dispatch2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PersistableBundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.RecyclerView
import app.merchant.details.MerchantDetailsArgs
import payment.card.CardCredentials
import app.carddetails.BackendError
import app.carddetails.CardDetailsFailure
import app.carddetailsui.CardDetailsState
import mellenix.success2.MelleNixSuccessBaseActivity as MelleNixSuccessScreen
import mellenix.success2.MelleNixSuccessConfig as MelleNixSuccessViewModel
import mellenix.success2.CardListAdapter as SuccessActionHolder
import app.contact.PhoneContactEntry
import app.contactui.ContactFragment
import app.error.ApiException as ErrorException
import app.error.CoreError as ErrorInfo
import app.dispatch2.ErrorBuilder as TextInputBinding
import app.util3.AppUtils as PhoneDialer
import app.error.handling.ErrorDispatcher as ErrorHandlers
import app.menu.MenuItemClickHandler
import app.messages.ErrorDetails
import app.util2.CommonUtils as NotificationSettingsLauncher
import app.cardlist.TokenItem as OptionItem
import app.cardlist.TokenViewHolder as OptionListAdapter
import app.cardregistration.otrc.OtrcInputViewModel
import app.cardregistration.otrc.OnVerifyOtrc as SubmitOtrc
import app.cardregistration.otrc.OtrcSubmitJob
import app.flow2.SdkVersion
import app.mellenix.state.MelleNixCard as SuccessAction
import androidx.work.impl.SerialDecoderUtils as TextActions
import app.topmessage.TopMessageButton
import ui.ActivityUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.common.base.Optional
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.listeners.ClickEventHook
import com.albedor.sxb.app.features.cardsettings.presentation.NotificationLimitRangeSettingData
import com.albedor.sxb.app.features.cardsettings.presentation.CardSettingsCellFactory
import com.albedor.sxb.app.features.common.dialer.DialerInfoActivity
import com.albedor.sxb.app.features.transaction.details.merchant.SxbMerchantDetailsActivity
import com.albedor.sxb.carddetails.presentation.SxbCardCredentialsActivity
import com.albedor.sxb.carddetails.presentation.SxbCardDetailsActivity
import com.albedor.sxb.cardregistration.presentation.CardRegistrationActivity
import com.albedor.sxb.cardregistration.presentation.otrc.OtrcInputFragment
import com.albedor.sxb.cardregistration.presentation.otrc.custompin.OtrcInputView
import com.albedor.sxb.cardregistration.presentation.otrc.custompin.OtrcWidget
import com.albedor.sxb.common.notification.NotificationEnablerConfig
import com.albedor.sxb.common.notification.SxbNotificationEnablerActivity
import com.albedor.sxb.tokenization.domain.model.CardToken
import com.albedor.sxb.tokenization.presentation.details.DetailsButtonState.ShowText as ActionButtonItem
import com.albedor.sxb.tokenization.presentation.details.CardTokenDetailsViewModel
import com.albedor.sxb.tokenization.presentation.details.SxbCardTokenDetailsFragment
import com.albedor.sxb.wallet.mellenix.presentation.common.SxbMelleNixSuccessActivity
import com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view.LoginItemSpinner
import com.albedor.tpmw.core.app.presentation.input.range.TpmwRangeInputRangeBuilder
import com.albedor.tpmw.core.app.presentation.input.range.TpmwRangeInputConfigBuilder
import com.albedor.tpmw.core.app.presentation.settings.SettingItemViewModel
import com.albedor.tpmw.core.common.TpmwEmail
import com.albedor.tpmw.ui.components.button.TpmwProgressButton
import com.albedor.tpmw.ui.components.util.StringConfig
import kotlinx.coroutines.launch

/**
 * action selects the branch in onClick, target is the object acted on and argument carries its
 * data; both are untyped so that one listener class can serve every case.
 */
class ClickHandler(val action: Int, val target: Any?, val argument: Any?) : View.OnClickListener {

    /**
     * Builds a listener for case 11, with the context as target and item as the argument that case
     * reads.
     */
    constructor(context: Context, item: com.google.gson.internal.h_2, model: SettingItemViewModel) : this(11, context, item)


    /**
     * Only case 13 uses the clicked view, handing it on to the click hook.
     */
    override fun onClick(view: View) {
        // Each code matches exactly one branch, so the order of the branches has no effect, and
        // codes outside 0 to 17 fall to the else branch.
        when(action){
            17->{
                val navCont = target as NavController
                val providerconfig = argument as AppBarConfiguration
                // NavigationUI chooses between the configuration's drawer handling and navigating
                // up; the boolean result is ignored, so a click with nowhere to go does nothing
                // more.
                NavigationUI.navigateUp(navCont, providerconfig)
            }
            16->{
                val _this =(target as SxbMerchantDetailsActivity)
                val email=argument as TpmwEmail
                    val sendMailIntent = Intent(Intent.ACTION_SENDTO)
                    // An ACTION_SENDTO intent with a mailto URI resolves only to apps that handle
                    // mail addresses.
                    sendMailIntent .setData(Uri.parse("mailto:" + email.value))

                    // resolveActivity returns null when no installed app handles the intent;
                    // checking first keeps startActivity from throwing ActivityNotFoundException
                    // and shows the top message instead.
                    val activities = sendMailIntent.resolveActivity(_this.packageManager)
                    if (activities != null) {
                        _this.startActivity(sendMailIntent)
                    } else {
                        //no email clients found
                        ActivityUtils.showTopMessage(
                            _this,
                            ActivityUtils.getString(com.albedor.sxb.app.R.string.sxb_merchantDetails_noMailClientInstalled_topMessageTitle),
                            ActivityUtils.getString(com.albedor.sxb.app.R.string.sxb_merchantDetails_noMailClientInstalled_topMessageDescription),
                            TopMessageButton(
                                ActivityUtils.getString(com.albedor.sxb.app.R.string.sxb_merchantDetails_noMailClientInstalled_topMessageButtonTitle),
                                MerchantDetailsArgs(_this, 3)
                            )
                        )
                    }
            }
            15->{
                // The adapter's listener holds the success screen as captured, and that screen
                // supplies both the enrollment intent factory and the allowed card ids.
                val holder = (target as SuccessActionHolder).listener
                val configOf = argument as SuccessAction
                val context = holder.captured as MelleNixSuccessScreen
                // The factory is read from the screen's binding value and called with the chosen
                // card's id, scheme and display name plus the allowed card ids.
                val intentFactory = ((context as SxbMelleNixSuccessActivity).binding.value as MelleNixSuccessViewModel).enrollmentIntent
                val extras = context.allowedCardIds.value as Array<String>
                context.startActivity(intentFactory.invoke(configOf.id,
                    configOf.melleNixScheme,
                    configOf.displayName,
                    extras) as Intent)
                // Finishing after startActivity removes the success screen, so back from
                // enrollment does not return to it.
                context.finish()
            }
            14->{
                // Before submitting, clears destinationChanged on the activity, disables the code
                // fields and the year view's click, and shows progress on the button, so the code
                // cannot be edited while it is sent.
                val _this = target as OtrcInputFragment
                (_this.requireActivity() as CardRegistrationActivity).destinationChanged = false

                ((_this.binding!!.yearSelectedStyle as OtrcWidget).inputView as OtrcInputView).setFieldsEnabled(false)

                (_this.binding!!.yearStyle as TextView).isClickable = false
                (argument as TpmwProgressButton).showProgress()

                val _vm = _this.interactor.value as OtrcInputViewModel
                // The code is read from the widget at click time, not when the listener was made.
                val _id = SubmitOtrc((_this.binding!!.yearSelectedStyle as OtrcWidget).getInput())

                // The submission runs in the view model's scope, so it outlives the fragment's
                // view and is cancelled only when the view model is cleared.
                _vm.viewModelScope.launch { OtrcSubmitJob(_vm, _id) }
            }
            13->{
                val _this = target as RecyclerView.ViewHolder
                val clickHook = argument as ClickEventHook<GenericItem>
                // FastAdapter keeps the adapter and the bound item as tags on itemView; if either
                // is missing, the click is dropped.
                val fastAdapter = _this.itemView.getTag(com.mikepenz.fastadapter.R.id.fastadapter_item_adapter) as? FastAdapter<GenericItem>
                if (fastAdapter != null) {
                    // bindingAdapterPosition is NO_POSITION while the holder is unbound or its
                    // item is being removed, and such clicks never reach the hook.
                    val position = _this.bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        val item = _this.itemView.getTag(com.mikepenz.fastadapter.R.id.fastadapter_item) as? GenericItem
                        if (item != null) {
                            clickHook.onClick(view, position, fastAdapter, item)
                        }
                    }
                }
            }
            12->{
               val _this=(target as OptionListAdapter)
               // Passes the token of the clicked row to the holder's tokenClickListener.
               _this.tokenClickListener.invoke((argument as OptionItem).token)
            }
            11->{

              val  clzz =  (argument as com.google.gson.internal.h_2).c
              val _this=  (target as Context)

                // Starts an explicit Intent for the class taken from the argument, with target as
                // the Context.
                Intent(_this,clzz).also { _this.startActivity(it) }

            }
            10->{
                val context = target as Context
                val url = argument as String
                androidx.work.impl.w_2.q0(context, url)
            }
            9->{
                val spinner = target as LoginItemSpinner

                // A popup left from an earlier click is dismissed and cleared first, so each
                // spinner has at most one menu open.
                spinner.popupMenu?.let {
                    it.dismiss()
                    spinner.popupMenu = null
                }

                // The menu anchors on spinner.anchorView rather than on the clicked view.
                spinner.popupMenu = PopupMenu(spinner.context, spinner.anchorView)
                val items = argument as List<*>
                // a non-empty list always fails the cast to the menu entry type
                if (items.size > 0) {
                    items[0]!!.javaClass
                    throw ClassCastException()
                }

                val popup = spinner.popupMenu!!
                // Menu clicks go to a MenuItemClickHandler with code 16 over the same spinner and
                // list.
                popup.setOnMenuItemClickListener(MenuItemClickHandler(16, spinner, items))
                popup.show()
            }
            8->{
                val _this = target as CardSettingsCellFactory
                val configBuilder = TpmwRangeInputConfigBuilder()
                // Unset optional fields start as absent. current stays absent when the setting
                // has no current value.
                configBuilder.current = Optional.absent()
                configBuilder.currentLabel = Optional.absent()
                configBuilder.currencyCode = Optional.absent()
                // The range labels stay absent; only the numeric bounds and the step come from the
                // setting.
                val rangeBuilder = TpmwRangeInputRangeBuilder()
                rangeBuilder.minimumLabel = Optional.absent()
                rangeBuilder.maximumLabel = Optional.absent()
                val settingData = argument as NotificationLimitRangeSettingData
                val range = settingData.range
                // The bounds and step are converted to Double; for example, a range of 0 to 500 in
                // steps of 10 gives minimum 0.0, maximum 500.0 and step 10.0.
                rangeBuilder.minimum = range.minValue.toDouble()
                // Each OR records in setFlags that the field set on the line before has a value.
                // With minimum, maximum and step all set, setFlags ends up as 7.
                rangeBuilder.setFlags = (rangeBuilder.setFlags.toInt() or 2).toByte()
                rangeBuilder.maximum = range.maxValue.toDouble()
                rangeBuilder.setFlags = (rangeBuilder.setFlags.toInt() or 1).toByte()
                rangeBuilder.step = range.step.toDouble()
                rangeBuilder.setFlags = (rangeBuilder.setFlags.toInt() or 4).toByte()
                configBuilder.range = rangeBuilder.build()
                // The absent currency set above is replaced here by the setting's currency code
                // value.
                configBuilder.currencyCode = Optional.of(settingData.currencyCode.value)
                val currentValue = settingData.currentAmount
                if (currentValue != null) {
                    configBuilder.current = Optional.of(currentValue.toDouble())
                }
                configBuilder.title = StringConfig(com.albedor.sxb.app.R.string.sxb_cardSetting_transactionPushLimitTitle)
                // The built config goes to optionalAction; this branch shows nothing itself.
                _this.optionalAction.invoke(configBuilder.build())
            }
            7->{
                    val _this=(target as CardSettingsCellFactory);  val limitValue =(argument as String) ;
                    // Passes the limit string unchanged to extraAction.
                    _this.extraAction.invoke(limitValue)
            }
            6->{
                val _this=target as SxbCardTokenDetailsFragment
                val limitValue=argument as String
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                TextActions.openUrlString(_this.requireContext(),limitValue)
            }
            5->{
                // The fragment's view model comes from viewModelDelegate, and the clicked button's
                // allowed action decides what it does.
                val _this=(target as SxbCardTokenDetailsFragment).viewModelDelegate.value as
                        CardTokenDetailsViewModel
                val action   = (argument as ActionButtonItem).action
                when (action ) {
                    CardToken.AllowedAction.DELETE ->  {
                        // Delete publishes a loading state first and then launches deleteToken in
                        // the view model's scope, so the UI shows loading before the deletion
                        // starts.
                        _this.newState(isLoading = true).let{
                            _this .mutableState.value = it
                            _this .viewModelScope.launch { _this .deleteToken() }
                        }

                    }
                    // Block maps to SUSPENDED and unblock to ACTIVE, both through onStatusChanged.
                    CardToken.AllowedAction.BLOCK ->_this .onStatusChanged(CardToken.Status.SUSPENDED)
                    CardToken.AllowedAction.UNBLOCK->_this .onStatusChanged(CardToken.Status.ACTIVE)
                }

            }
            // A null error in the card details state means there is nothing to report, and the
            // click does nothing.
            4->{    val  d =   ((target as CardDetailsState).error )

                if (d != null) {
                    val e=(argument as SxbCardDetailsActivity)
                    // Only a CardDetailsFailure whose reason is a BackendError goes to the
                    // activity's error handler; every other failure or error type is only logged
                    // as a warning with a generic core error.
                    if (d is CardDetailsFailure) {
                        val reason = d.reason
                        if (reason is BackendError) {
                            // The backend's error info is wrapped in an ErrorException for the
                            // handler.
                            ErrorHandlers.forActivity(e).handle(ErrorException.builder(reason.errorInfo).build())
                        } else {
                            // The two warnings differ only in their code string, so the two cases
                            // can be told apart in logs.
                            e.logger.warn("Unexpected error: ",
                                ErrorException.builder(ErrorInfo(101000, "TPMW-CORE:101000:6b22cda9", ErrorDetails(emptyList()))).build())
                        }
                    } else {
                        e.logger.warn("Unexpected error: ",
                            ErrorException.builder(ErrorInfo(101000, "TPMW-CORE:101000:ef547d4c", ErrorDetails(emptyList()))).build())
                    }
                }
            }
            3->{
                val b =(argument as CardCredentials)
                 val _this: Context =(target as SxbCardCredentialsActivity)
                  val snack= StringConfig(com.albedor.sxb.carddetails.R.string.sxb_cardDetails_cardNumberCopied)
                // The clipboard service is looked up by its name string and cast to
                // ClipboardManager.
                val clipboard = _this.getSystemService("clipboard") as ClipboardManager
                // The card's pan goes on the clip as plain text under a fixed label.
                val clip = ClipData.newPlainText("label", b.pan)
                val extras: PersistableBundle
                if (SdkVersion.isAtLeast(Build.VERSION_CODES.TIRAMISU)) {
                    extras = PersistableBundle()
                    // The IS_SENSITIVE extra asks the system to hide the clip's contents in the
                    // clipboard preview it shows after a copy.
                    extras.putBoolean("android.content.extra.IS_SENSITIVE", true)
                }else{
                    extras = PersistableBundle()
                    extras.putBoolean("android.content.extra.IS_SENSITIVE", true)
                }
                // The extras are set on the description before setPrimaryClip, because the clip is
                // handed to the system at that call.
                clip.description.extras = extras

                clipboard.setPrimaryClip(clip)
                // A short toast confirms the copy with the card-number-copied string.
                Toast.makeText(_this, snack.getText(), Toast.LENGTH_SHORT).show()


            }
            2->{
                val c=(target as ContactFragment).requireContext()
                val bbl=(argument as PhoneContactEntry)
                // Dials the number of the tapped contact entry, using the fragment's context.
                PhoneDialer.dial(c, bbl.number)
            }
            1->{
                val cfg =(argument as DialerInfoActivity.Config)
                // Dials the number from the dialer screen's config, with the activity as context.
                PhoneDialer.dial((target as DialerInfoActivity), cfg.phoneNumber)
            }
            0->{
                // The PIN text is read at click time; a null Editable becomes an empty string, so
                // the positive action always receives a non-null value.
                val onSubmit = (argument as PinEntryConfig).positiveButtonConfig.onClickAction
                val text = (((target as PinEntryView).bindings as TextInputBinding).pinEditText as TextInputEditText).text
                onSubmit.invoke(text?.toString() ?: "")
            }
            else->{
                // Any code not matched above lands here, so target must be the notification
                // enabler activity and argument its config.
                val activity = target as SxbNotificationEnablerActivity
                val config = argument as NotificationEnablerConfig
                try {
                    // Opens the notification settings for the config's channel; only an
                    // ErrorException from the launcher is caught and sent to the activity's error
                    // handler, and any other exception propagates.
                    NotificationSettingsLauncher.openNotificationSettings(activity, config.channelId)
                } catch (exception: ErrorException) {
                    ErrorHandlers.forActivity(activity).handle(exception)
                }
            }
        }

        }
}
