/*
 * Pushes each value from a view-model flow onto the card details screen. One instance serves one
 * flow, and kind picks both the cast applied to the value and the views it updates. Kind 0 runs a
 * callback on the activity, 1 applies loading and error state, 2 fills the card fields from a
 * SessionRequest, 3 and 4 render the Google Pay and Samsung Pay rows and add buttons, and any
 * other kind renders the Click to Pay row and enrollment button. The two wallet branches read the
 * current SessionRequest from the view model's error field, so their add buttons stay hidden until
 * a card has been loaded.
 */
package app.carddetails2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.Lazy;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import api.additionalinfo.AdditionalInfoParser;

import app.blocking.model.AdditionalInfo.SensitiveDataInfo;
import app.blocking.model.CardStatus;
import app.blocking.model.InfoPermission;
import app.call2.CardTaskInvoker;
import app.support.BlockingState;
import app.mellenix.state.CardScheme;
import app.mellenix.state.MelleNixCard;
import app.mellenix.state.MelleNixStatus;
import app.evlero.MelleNixUiModel;
import app.core.model.IntentExtras;
import app.crash.CrashException;
import app.currency2.CurrencyFormatter;
import kotlin.jvm.functions.Function1;
import app.dispatch2.ClickHandler;
import app.error.ApiException;
import app.error.CoreError;
import app.error.handling.ErrorDispatcher;
import additionalinfo.AdditionalInfo;
import app.localization.CardLocalization;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowCollector;
import app.ui.appinstance.DispatchingClickListener;

import com.google.android.material.button.MaterialButton;
import com.albedor.sxb.carddetails.R;
import com.albedor.sxb.carddetails.presentation.SxbCardDetailsActivity;
import com.albedor.sxb.wallet.mellenix.presentation.mastercard.SxbMelleNixMastercardEnrollmentActivity;
import com.albedor.sxb.wallet.mellenix.presentation.visa.SxbMelleNixVisaEnrollmentActivity;
import com.albedor.tpmw.core.common.CurrencyCode;
import com.albedor.tpmw.ui.components.keyvalue.TpmwKeyValueView;
import com.albedor.tpmw.ui.components.util.StringConfig;

import googlepay.CardTokenized;
import googlepay.Error;
import googlepay.CardSelected;
import googlepay.NotStarted;
import googlepay.TokenizationEvent;
import googlepay.Internal;
import payment.state.SamsungPayError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.coroutines.Continuation;

import payment.state.CardTokenizedState;
import payment.state.ErrorState;
import payment.state.InternalErrorState;
import payment.state.NotDigitizedState;
import payment.state.NotSupportedState;
import payment.state.PaymentState;
import payment.state.SamsungPayNotInstalledState;
import payment.state.SamsungPayNotSamsungDeviceState;
import payment.text.PaymentStateTexts;

import samsungpay.ui.SamsungPayUiModel;

import session.CardBrand;
import session.SessionRequest;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

/**
 * UI renderer flow collector for {@link SxbCardDetailsActivity}.
 */
public final class CardDetailsRenderer implements FlowCollector {

    /**
     * Fixes the cast applied in emit, so it must match the type the collected flow emits, or emit
     * fails with a ClassCastException.
     */
    public final int kind;
    /**
     * Every branch reads this activity's binding, strings, logger or view model.
     */
    public final SxbCardDetailsActivity activity;

    /**
     * kind is set once here, and no branch changes it.
     */
    public CardDetailsRenderer(SxbCardDetailsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Called for each value of the collected flow; the continuation is never used because nothing
     * here suspends.
     */
    @Override // FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        SxbCardDetailsActivity sxbCardDetailsActivity;

        // Each case casts obj to its own type; a null value is tolerated only where a branch
        // checks for it, as kind 2 does for its SessionRequest.
        switch (this.kind) {
            // The emitted function is called with the activity as its argument, and its result is
            // ignored.
            case 0: // Action to run on the activity
                ((Function1) obj).invoke(this.activity);
                sxbCardDetailsActivity = this.activity;
                break;
            case 1: // Screen state
                ScreenState screenState = (ScreenState) obj;
                sxbCardDetailsActivity = this.activity;
                // The spinner and back navigation follow inProgress together: backPressEnabled is
                // cleared exactly while the spinner is shown.
                sxbCardDetailsActivity.getBinding().swipeRefreshLayout.setRefreshing(screenState.inProgress);
                sxbCardDetailsActivity.backPressEnabled = !screenState.inProgress;
                // The exception is dispatched on every emission that carries one, whatever
                // inProgress is, so a state (false, e) both stops the spinner and reports e.
                ApiException apiException = screenState.exception;
                if (apiException != null) {
                    ErrorDispatcher.from(sxbCardDetailsActivity).handle(apiException);
                    break;
                }
                break;
            case 2: // Card data and additional info
                SessionRequest sessionRequest = (SessionRequest) obj;
                sxbCardDetailsActivity = this.activity;
                // A null card leaves every field from the previous card unchanged.
                if (sessionRequest != null) {
                    View view = sxbCardDetailsActivity.getBinding().showSensitiveDetailsButton;
                    List<InfoPermission> permissions;
                    try {
                        // The displaySensitiveData entry of the additional info map is cast to a
                        // JsonElement and bound to SensitiveDataInfo with Gson; a missing entry
                        // yields no permissions.
                        JsonElement jsonElement = (JsonElement) sessionRequest.info.data.get("displaySensitiveData");
                        SensitiveDataInfo info = jsonElement != null ? new Gson().fromJson(jsonElement, SensitiveDataInfo.class) : null;
                        if (info != null) {
                            List<SensitiveDataInfo.SensitiveDataType> types = info.getPermissions();
                            if (types != null) {
                                // Presized to the number of types, since each type must map to
                                // exactly one InfoPermission.
                                ArrayList<InfoPermission> parsedPermissions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(types, 10));
                                for (SensitiveDataInfo.SensitiveDataType type : types) {
                                    if (type == SensitiveDataInfo.SensitiveDataType.DISPLAY_SENSITIVE_DATA) {
                                        parsedPermissions.add(InfoPermission.DISPLAY_SENSITIVE_DATA);
                                    } else {
                                        // An unknown type lands here and is rethrown below as a
                                        // CrashException.
                                        throw new NoWhenBranchMatchedException();
                                    }
                                }
                                permissions = parsedPermissions;
                            } else {
                                permissions = EmptyList.INSTANCE;
                            }
                        } else {
                            permissions = EmptyList.INSTANCE;
                        }
                    } catch (Exception e2) {
                        // Any failure while reading the entry becomes a CrashException with this
                        // message, including a cast or Gson error and an unknown type, and stops
                        // the emission.
                        throw new CrashException("Failed to parse additional info displaySensitiveData", e2);
                    }
                    // The button is shown only when the parsed list grants DISPLAY_SENSITIVE_DATA.
                    // An empty list, from a missing entry or null permissions, hides it.
                    view.setVisibility(permissions.contains(InfoPermission.DISPLAY_SENSITIVE_DATA) ? View.VISIBLE : View.GONE);

                    // The button label and accessibility description use plain getString, while
                    // the key-value labels below go through the activity's getLocalizedString.
                    sxbCardDetailsActivity.getBinding().showSensitiveDetailsButton.setText(sxbCardDetailsActivity.getString(R.string.sxb_cardDetails_showSensitiveDetailsButton));
                    sxbCardDetailsActivity.getBinding().showSensitiveDetailsButton.setContentDescription(sxbCardDetailsActivity.getString(R.string.sxb_cardDetails_showSensitiveDetailsButtonActionDescription));
                    sxbCardDetailsActivity.getBinding().showSensitiveDetailsButton.setOnClickListener(new CardDetailsClickListener(sxbCardDetailsActivity, 0));
                    sxbCardDetailsActivity.getBinding().cardNameText.setText(CardLocalization.getDisplayName(sessionRequest));
                    String maskedNumber = CardLocalization.getMaskedNumber(sessionRequest);
                    // Non-digits are stripped before the last four digits are taken: "1234 56**
                    // **** 7890" becomes "1234567890" and then "7890". A null number gives an
                    // empty string, and fewer than four digits are kept whole.
                    String digits = Pattern.compile("\\D").matcher(maskedNumber == null ? "" : maskedNumber).replaceAll("");
                    // The first twelve positions are always fixed asterisk groups, so the example
                    // above shows "**** **** **** 7890" whatever the masked number looked like.
                    sxbCardDetailsActivity.getBinding().cardNumberView.setKeyValue(
                            sxbCardDetailsActivity.getLocalizedString(R.string.sxb_cardDetails_cardNumber),
                            String.format("**** **** **** %s", Arrays.copyOf(new Object[]{kotlin.text.StringsKt.takeLast(digits, 4)}, 1))
                    );
                    // The CVV is never read from the card; the value is always three asterisks.
                    sxbCardDetailsActivity.getBinding().cvvView.setKeyValue(sxbCardDetailsActivity.getLocalizedString(R.string.sxb_cardDetails_cardCVV), "***");
                    TpmwKeyValueView tpmwKeyValueView = sxbCardDetailsActivity.getBinding().cardHolderView;
                    String localizedString = sxbCardDetailsActivity.getLocalizedString(R.string.sxb_cardDetails_cardHolder);
                    String str = sessionRequest.tag;
                    // A null tag shows an empty holder value rather than the text "null".
                    tpmwKeyValueView.setKeyValue(localizedString, str != null ? str : "");
                    // The url field is shown as the expiry without any formatting.
                    sxbCardDetailsActivity.getBinding().expiryView.setKeyValue(
                            sxbCardDetailsActivity.getLocalizedString(R.string.sxb_cardDetails_cardExpiry),
                            sessionRequest.url
                    );

                    // Only the two pending statuses map to a display status (blocking or unblocking in
                    // progress). A null status is passed on as null, and any other value throws.
                    CardStatus cardStatus = AdditionalInfoParser.parseBlockUnblockInfo(sessionRequest).pendingStatus;
                    BlockingState displayStatus;
                    if (cardStatus == null) {
                        displayStatus = null;
                    } else {
                        switch (cardStatus) {
                            case BLOCK_PENDING:
                                displayStatus = app.support.IdleState.BLOCKING;
                                break;
                            case UNBLOCK_PENDING:
                                displayStatus = app.support.IdleState.UNBLOCKING;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                    // The status text is derived from the card together with the pending display
                    // status, which is passed on as null when nothing is pending.
                    sxbCardDetailsActivity.getBinding().statusView.setKeyValue(
                            sxbCardDetailsActivity.getLocalizedString(R.string.sxb_cardDetails_cardStatus),
                            CardLocalization.getStateConfig(sessionRequest, displayStatus).getText()
                    );
                    TpmwKeyValueView tpmwKeyValueView2 = sxbCardDetailsActivity.getBinding().cardTypeView;
                    String localizedString2 = sxbCardDetailsActivity.getLocalizedString(R.string.sxb_cardDetails_cardType);
                    String str2 = sessionRequest.hint;
                    // A non-blank hint is shown verbatim as the card type. A null, empty or
                    // whitespace-only hint falls back to the scheme plus the currency.
                    if (str2 == null || StringsKt.isBlank(str2)) {
                        // Fall back to the card scheme and currency
                        StringConfig schemeConfig = sessionRequest.listener != CardBrand.UNKNOWN ? CardLocalization.getSchemeConfig(sessionRequest) : null;
                        // listOfNotNull drops a missing part before joining with single spaces and
                        // no limit. A scheme text "S" with symbol "€" gives "S €", and an UNKNOWN
                        // brand gives just "€".
                        str2 = kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.listOfNotNull(new String[]{
                                schemeConfig != null ? schemeConfig.getText() : null,
                                sxbCardDetailsActivity.getCurrencyFormatter()
                                        .formatCurrencySymbol(CurrencyCode.of(AdditionalInfoParser.parseGeneralInfo(sessionRequest).currency))
                        }), " ", "", "", -1, "...", null);
                    }
                    tpmwKeyValueView2.setKeyValue(localizedString2, str2);
                }
                break;
            case 3: // Google Pay state
                payment.PaymentState RemoteBlocking = (payment.PaymentState) obj;
                sxbCardDetailsActivity = this.activity;
                // The icon and click listener are cleared on every emission, so a state that does
                // not set them again starts without the ones left by an earlier state.
                TpmwKeyValueView tpmwKeyValueView3 = sxbCardDetailsActivity.getBinding().googlePayView;
                tpmwKeyValueView3.getViewHolder().getItemKeyValueIcon().setVisibility(View.GONE);
                tpmwKeyValueView3.setOnClickListener(null);
                // visible decides the row first, but a visible state can still hide it below when
                // tokenization has not started, a card is only selected, or the state is null.
                tpmwKeyValueView3.setVisibility(RemoteBlocking.visible ? View.VISIBLE : View.GONE);
                if (RemoteBlocking.visible) {
                    TokenizationEvent currentState = RemoteBlocking.googlePayState;
                    if (currentState instanceof CardTokenized) {
                        tpmwKeyValueView3.setKeyValue(
                                sxbCardDetailsActivity.getLocalizedString(R.string.card_details_googlePay),
                                PaymentStateTexts.googlePayStateText(tpmwKeyValueView3.getContext(), currentState)
                        );
                    } else if (currentState instanceof Error) {
                        tpmwKeyValueView3.setKeyValue(
                                sxbCardDetailsActivity.getLocalizedString(R.string.card_details_googlePay),
                                PaymentStateTexts.googlePayStateText(tpmwKeyValueView3.getContext(), currentState)
                        );
                        // The warning's error-code line is the localized format string filled with
                        // the identifier of the error's inner error.
                        SxbCardDetailsActivity.showWarning(
                                tpmwKeyValueView3,
                                R.string.card_details_googlePay_failedInternalError_dialogTitle,
                                R.string.card_details_googlePay_failedInternalError_dialogDescription,
                                String.format(
                                        sxbCardDetailsActivity.getLocalizedString(R.string.push_provisioning_adding_to_googlePay_failed_errorcode),
                                        Arrays.copyOf(new Object[]{((Error) currentState).error.getError().getIdentifier()}, 1)
                                )
                        );
                        // Only an Internal error carries an exception to log; other errors show
                        // just the text and the warning.
                        IntentExtras subError = ((Error) currentState).error;
                        if (subError instanceof Internal) {
                            sxbCardDetailsActivity.logger.error("Google Pay internal:", ((Internal) subError).exception);
                        }
                    } else if ((currentState instanceof NotStarted) || (currentState instanceof CardSelected) || currentState == null) {
                        tpmwKeyValueView3.setVisibility(View.GONE);
                    } else {
                        // Any other TokenizationEvent subtype throws, so a new subtype needs its
                        // own branch here.
                        throw new NoWhenBranchMatchedException();
                    }
                }
                // The add button needs a loaded card. It shows only when showAddButton is set and
                // error holds a SessionRequest, and that card is handed to the listener.
                SessionRequest value = (SessionRequest) sxbCardDetailsActivity.getViewModel().error.getValue();
                sxbCardDetailsActivity.getBinding().addToGooglePayButton.setVisibility(RemoteBlocking.showAddButton && value != null ? View.VISIBLE : View.GONE);
                if (RemoteBlocking.showAddButton && value != null) {
                    // This branch passes 0, and the Samsung Pay branch passes 1, to the same
                    // listener type, together with the loaded card.
                    sxbCardDetailsActivity.getBinding().addToGooglePayButton.setOnClickListener(new ProvisioningClickListener(sxbCardDetailsActivity, value, 0));
                }
                CardView cardView = (CardView) sxbCardDetailsActivity.getBinding().googlePayNotice.card;
                cardView.setVisibility(RemoteBlocking.showNotice ? View.VISIBLE : View.GONE);
                // When shown, the notice gets its mark, message and continue label, and its button
                // hands the whole state and the activity to ClickHandler.
                if (RemoteBlocking.showNotice) {
                    ((ImageView) sxbCardDetailsActivity.getBinding().googlePayNotice.icon).setBackgroundResource(R.drawable.googlepay_mark);
                    ((TextView) sxbCardDetailsActivity.getBinding().googlePayNotice.message).setText(sxbCardDetailsActivity.getString(R.string.card_details_googlePay_noticeUpdateGooglePlayServices));
                    ((MaterialButton) sxbCardDetailsActivity.getBinding().googlePayNotice.button).setText(sxbCardDetailsActivity.getString(R.string.general_action_continue));
                    ((MaterialButton) sxbCardDetailsActivity.getBinding().googlePayNotice.button).setOnClickListener(new ClickHandler(4, RemoteBlocking, sxbCardDetailsActivity));
                    break;
                }
                break;
            case 4: // Samsung Pay state
                SamsungPayUiModel RemoteBlocking2 = (SamsungPayUiModel) obj;
                sxbCardDetailsActivity = this.activity;
                TpmwKeyValueView samsungPayView = sxbCardDetailsActivity.getBinding().samsungPayView;
                // The icon and click listener are reset here for the same reason as in the Google
                // Pay branch.
                samsungPayView.getViewHolder().getItemKeyValueIcon().setVisibility(View.GONE);
                samsungPayView.setOnClickListener(null);
                PaymentState currentState = RemoteBlocking2.samsungPayCardState;
                // shouldShowDetailedState decides the row first; the state checks below may still
                // hide it.
                samsungPayView.setVisibility(RemoteBlocking2.shouldShowDetailedState ? View.VISIBLE : View.GONE);
                if (RemoteBlocking2.shouldShowDetailedState) {
                    if (currentState instanceof CardTokenizedState) {
                        samsungPayView.setKeyValue(
                                sxbCardDetailsActivity.getLocalizedString(R.string.card_details_samsungPay),
                                PaymentStateTexts.samsungPayStateText(samsungPayView.getContext(), currentState)
                        );
                    } else if (currentState instanceof ErrorState) {
                        // Only InternalErrorState shows the text, a warning with its errorInfo
                        // identifier and a log entry. The not-installed and not-Samsung-device
                        // states hide the row instead, and any other error type throws.
                        SamsungPayError error = ((ErrorState) currentState).error;
                        if (error instanceof InternalErrorState) {
                            samsungPayView.setKeyValue(
                                    sxbCardDetailsActivity.getLocalizedString(R.string.card_details_samsungPay),
                                    PaymentStateTexts.samsungPayStateText(samsungPayView.getContext(), currentState)
                            );
                            SxbCardDetailsActivity.showWarning(
                                    samsungPayView,
                                    R.string.card_details_samsungPay_loadingFailed_dialogTitle,
                                    R.string.card_details_samsungPay_loadingFailed_dialogDescription,
                                    String.format(
                                            sxbCardDetailsActivity.getLocalizedString(R.string.push_provisioning_adding_to_samsungPay_failed_errorcode),
                                            Arrays.copyOf(new Object[]{((InternalErrorState) error).errorInfo.getIdentifier()}, 1)
                                    )
                            );
                            // The internal exception is logged after the warning has been shown.
                            sxbCardDetailsActivity.logger.error("Internal error while loading Samsung Pay:", ((InternalErrorState) error).exception);
                        } else if ((error instanceof SamsungPayNotInstalledState) || (error instanceof SamsungPayNotSamsungDeviceState)) {
                            samsungPayView.setVisibility(View.GONE);
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    } else if ((currentState instanceof NotDigitizedState) || (currentState instanceof NotSupportedState) || currentState == null) {
                        // Not digitized, not supported or null hide the row even when a detailed
                        // state was requested.
                        samsungPayView.setVisibility(View.GONE);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                // The add button follows the same rule as the Google Pay button: shouldShowButton
                // must be set and a card must be loaded.
                SessionRequest samsungValue = (SessionRequest) sxbCardDetailsActivity.getViewModel().error.getValue();
                sxbCardDetailsActivity.getBinding().addToSamsungPayButton.setVisibility(RemoteBlocking2.shouldShowButton && samsungValue != null ? View.VISIBLE : View.GONE);
                if (RemoteBlocking2.shouldShowButton && samsungValue != null) {
                    sxbCardDetailsActivity.getBinding().addToSamsungPayButton.setOnClickListener(new ProvisioningClickListener(sxbCardDetailsActivity, samsungValue, 1));
                    break;
                }
                break;
            default: // Click to Pay
                MelleNixUiModel cTPUiModel = (MelleNixUiModel) obj;
                sxbCardDetailsActivity = this.activity;
                TpmwKeyValueView melleNixView = sxbCardDetailsActivity.getBinding().melleNixView;
                // The icon and click listener are reset, as in the wallet branches.
                melleNixView.getViewHolder().getItemKeyValueIcon().setVisibility(View.GONE);
                melleNixView.setOnClickListener(null);
                MelleNixCard ctpCard = cTPUiModel.melleNixCard;
                // A missing card gives a null state, which the branch below treats as a loading
                // failure.
                MelleNixStatus ctpState = ctpCard != null ? ctpCard.melleNixState : null;

                melleNixView.setVisibility(cTPUiModel.shouldShowDetailedState ? View.VISIBLE : View.GONE);
                if (cTPUiModel.shouldShowDetailedState) {
                    if (ctpState != null) {
                        // PENDING overrides tokenState, so a pending card always shows the pending
                        // text.
                        boolean isPending = ctpState == MelleNixStatus.PENDING;
                        String endState = "";
                        if (isPending) {
                            endState = melleNixView.getContext().getString(R.string.melleNixMastercard_tokenState_pending);
                        } else {
                            // Otherwise the tokenState ordinal picks the text: 1 gives active, 2
                            // gives suspended, 0 and 3 keep the empty string, and any other
                            // ordinal throws.
                            switch (cTPUiModel.tokenState.ordinal()) {
                                case 0:
                                case 3:
                                    break;
                                case 1:
                                    endState = melleNixView.getContext().getString(R.string.melleNixMastercard_tokenState_active);
                                    break;
                                case 2:
                                    endState = melleNixView.getContext().getString(R.string.melleNixMastercard_tokenState_suspended);
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                        }
                        // For ordinals 0 and 3 the value shown is an empty string.
                        melleNixView.setKeyValue(
                                sxbCardDetailsActivity.getLocalizedString(R.string.sxb_cardDetails_melleNix),
                                endState
                        );
                    } else {
                        // A visible row with no card state is shown as a failed load.
                        melleNixView.setKeyValue(
                                sxbCardDetailsActivity.getLocalizedString(R.string.sxb_cardDetails_melleNix),
                                sxbCardDetailsActivity.getLocalizedString(R.string.card_details_melleNixMastercard_loadingFailed)
                        );
                        // The model's exception feeds both the warning and the log. Without one, a
                        // fixed ApiException is built so that the warning still has an identifier
                        // to show.
                        ApiException melleNixException = cTPUiModel.exception;
                        if (melleNixException == null) {
                            // The code string here is passed to CoreError unchanged; no part of it
                            // comes from the state.
                            melleNixException = ApiException.builder(new CoreError(101000, "TPMW-CORE:101000:93ee9534",
                                    new AdditionalInfo(MapsKt.emptyMap()))).build();
                        }
                        // The warning's code line formats the chosen exception's error identifier
                        // into the localized template.
                        SxbCardDetailsActivity.showWarning(
                                melleNixView,
                                R.string.card_details_melleNix_loadingFailed_dialogTitle,
                                R.string.card_details_melleNix_loadingFailed_dialogDescription,
                                String.format(
                                        sxbCardDetailsActivity.getLocalizedString(R.string.melleNix_enrollment_failed_errorcode),
                                        Arrays.copyOf(new Object[]{melleNixException.error.getIdentifier()}, 1)
                                )
                        );
                        // The logged exception is the same one shown in the warning, including the
                        // fallback.
                        sxbCardDetailsActivity.logger.error("Error in Click to Pay: ", melleNixException);
                    }
                }
                // Enroll card button
                boolean shouldShowEnrollmentButton = cTPUiModel.shouldShowButton;
                // shouldShowButton sets the first visibility; once an intent exists, the state
                // check below can hide the button again.
                View enrollmentView = sxbCardDetailsActivity.getBinding().enrollMelleNixButton;
                enrollmentView.setVisibility(shouldShowEnrollmentButton ? View.VISIBLE : View.GONE);
                if (shouldShowEnrollmentButton) {
                    MelleNixCard melleNixCard = cTPUiModel.melleNixCard;

                    // A missing card leaves the scheme null, which skips the switch and leads to
                    // the warning below.
                    CardScheme cardScheme = melleNixCard != null ? melleNixCard.melleNixScheme : null;
                    Intent maybeIntent = null;
                    // Only MASTERCARD and VISA produce an enrollment intent. Mastercard also
                    // passes the display name, while Visa passes only the card id.
                    // AMEX, UNSUPPORTED and a missing card or scheme leave the intent
                    // null.
                    if (cardScheme != null) {
                        switch (cardScheme) {
                            case AMEX:
                            case UNSUPPORTED:
                                break;

                            case MASTERCARD:
                                String cardId = melleNixCard.id;
                                String cardName = melleNixCard.displayName;
                                maybeIntent = new Intent(sxbCardDetailsActivity, SxbMelleNixMastercardEnrollmentActivity.class);
                                maybeIntent.putExtra("cardId", cardId);
                                maybeIntent.putExtra("cardName", cardName);
                                break;

                            case VISA:
                                String cardIdVisa = melleNixCard.id;
                                Intent enrollWithVisaIntent = new Intent(sxbCardDetailsActivity, SxbMelleNixVisaEnrollmentActivity.class);
                                enrollWithVisaIntent.putExtra("cardId", cardIdVisa);
                                maybeIntent = enrollWithVisaIntent;
                                break;

                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                    // A null intent comes from AMEX, UNSUPPORTED or a missing scheme; the button's
                    // click listener is then left as it was.
                    if (maybeIntent == null) {
                        // The scheme is printed as is, so a missing card or scheme appears as
                        // "null".
                        sxbCardDetailsActivity.logger.warn("Unsupported Click to Pay scheme provided: " + (melleNixCard != null ? melleNixCard.melleNixScheme : null) + ".");
                    } else {
                        Intent enrollIntent = maybeIntent;
                        View clickView = sxbCardDetailsActivity.getBinding().enrollMelleNixButton;
                        // The invoker is built before the state is checked, but it is attached as
                        // a listener only for NOT_ENROLLED.
                        CardTaskInvoker invoker = new CardTaskInvoker(9, sxbCardDetailsActivity, enrollIntent);
                        // The state is read from the same card as the scheme and id used in the
                        // intent.
                        MelleNixStatus melleNixState = melleNixCard != null ? melleNixCard.melleNixState : null;
                        // With no state the button is hidden; the break leaves the outer switch,
                        // and emit returns Unit.
                        if (melleNixState == null) {
                            clickView.setVisibility(View.GONE);
                            break;
                        }
                        // Only NOT_ENROLLED shows the button. Every other known state hides it, and an
                        // unknown state throws.
                        switch (melleNixState) {
                            case NOT_ENROLLED:
                                clickView.setVisibility(View.VISIBLE);
                                // The click runs the invoker, which was built with the activity
                                // and the enrollment intent.
                                clickView.setOnClickListener(new DispatchingClickListener(invoker, 0));
                                break;
                            case ENROLLED:
                            case SUSPENDED:
                            case NOT_ELIGIBLE:
                            case PENDING:
                                clickView.setVisibility(View.GONE);
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                }
                break;
        }
        // Every branch that does not throw finishes without suspending, so emit returns Unit and
        // never a suspension marker.
        return Unit.INSTANCE;
    }
}
