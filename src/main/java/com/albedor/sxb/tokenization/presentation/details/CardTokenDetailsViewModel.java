/*
 * Holds the details-screen state for one card token: a MutableStateFlow is seeded at construction
 * with a ShowTokenData built from the fixed CardToken and exposed read-only through state.
 * createState maps the token's status, device and allowed actions into a UiCardToken and two
 * button states, with a bitmask choosing defaults for its flags and error. onStatusChanged
 * publishes a copy with the primary button disabled, then launches UpdateTokenStatusJob in
 * viewModelScope with the requested status. The constructor also reports a ViewTokenDetailsEvent
 * to the given listener.
 */
package com.albedor.sxb.tokenization.presentation.details;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.tokens.TokenRepository;
import app.events7.EventListener;
import event.tokendetails.ViewTokenDetailsEvent;
import com.albedor.sxb.tokenization.presentation.details.DetailsButtonState.DisabledAction;
import com.albedor.sxb.tokenization.presentation.details.DetailsButtonState.HiddenAction;
import com.albedor.sxb.tokenization.presentation.details.DetailsButtonState.ShowText;
import mapper.CardTokenUiMapper;
import app.cardtoken.UpdateTokenStatusJob;
import app.error.ApiException;
import uimodel.CardStatus;
import wallet.token.DeviceInfo;
import wallet.token.UiCardToken;

import com.albedor.sxb.tokenization.R;
import com.albedor.sxb.tokenization.domain.model.CardToken;

import java.util.List;

import kotlin.text.StringsKt;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CardTokenDetailsViewModel extends ViewModel {
    public final TokenRepository tokenUseCase;
    public final CardTokenUiMapper uiMapper;
    public final String cardId;
    /**
     * The token is final, so every createState call maps the same token; only the button flags and
     * the error vary between states.
     */
    public final CardToken cardToken;
    public final Logger logger;
    /**
     * Writable holder of the current ShowTokenData; state wraps it read-only through asStateFlow,
     * so collectors cannot set values through it.
     */
    public final MutableStateFlow mutableState;
    public final StateFlow state;

    public CardTokenDetailsViewModel(TokenRepository tokenUseCase, CardTokenUiMapper uiMapper,
            EventListener eventListener, String cardId, CardToken cardToken) {
        super();
        this.tokenUseCase = tokenUseCase;
        this.uiMapper = uiMapper;
        this.cardId = cardId;
        this.cardToken = cardToken;
        Logger logger = LoggerFactory.getLogger(CardTokenDetailsViewModel.class.getName());
        this.logger = logger;
        // Mask 7 sets all three bits, so the passed false, false, null are replaced by the
        // defaults false, false, null: the initial state has both buttons enabled and no error.
        mutableState = StateFlowKt.MutableStateFlow(createState(this, false, false, null, 7));
        state = FlowKt.asStateFlow(mutableState);
        // Sent once per ViewModel instance and after state exists, so a configuration change that
        // keeps the ViewModel does not send it again.
        eventListener.onEvent(new ViewTokenDetailsEvent());
    }

    /**
     * Creates the [ShowTokenData] state of the details screen
     *
     * @param primaryButtonDisabled if `true` the primary button action must be ignored
     * @param secondaryButtonDisabled if `true` the secondary button action must be ignored
     * @param exception if passed then the UI must display it
     * @param defaultsMask each set bit selects the default value of the matching parameter
     * @return the state of the screen
     */
    public static ShowTokenData createState(CardTokenDetailsViewModel viewModel, boolean primaryButtonDisabled,
            boolean secondaryButtonDisabled, ApiException exception, int defaultsMask) {
        // Bit 1 resets the primary flag, bit 2 the secondary flag and bit 4 the exception,
        // whatever was passed; e.g. mask 6 keeps primaryButtonDisabled as given and clears the
        // other two.
        if ((defaultsMask & 1) != 0) {
            primaryButtonDisabled = false;
        }
        if ((defaultsMask & 2) != 0) {
            secondaryButtonDisabled = false;
        }
        String deviceTypeLabel = null;
        if ((defaultsMask & 4) != 0) {
            exception = null;
        }
        CardToken cardToken = viewModel.cardToken;
        String walletNameWithDeviceType = cardToken.getWalletNameWithDeviceType();
        // Issuer suspension is checked before plain suspension and then active, so a token
        // reporting both kinds of suspension gets the issuer label; a token matching none of the
        // three gets the unknown label.
        int statusLabelRes = cardToken.isSuspendedByIssuer() ? R.string.sxb_tokenization_detailsStatusSuspendedByIssuer
                : cardToken.isSuspended() ? R.string.sxb_tokenization_detailsStatusSuspended
                : cardToken.isActive() ? R.string.sxb_tokenization_detailsStatusActive
                : R.string.sxb_tokenization_detailsStatusUnknown;
        // Uses the same precedence as the label, so status and statusLabelRes always agree.
        CardStatus status = cardToken.isSuspendedByIssuer() ? CardStatus.SUSPENDED_BY_ISSUER
                : cardToken.isSuspended() ? CardStatus.SUSPENDED
                : cardToken.isActive() ? CardStatus.ACTIVE : CardStatus.UNKNOWN;
        String deviceName = cardToken.getDeviceName();
        // Blank names become null so the UI falls back to the device type.
        if (deviceName == null || StringsKt.isBlank(deviceName)) {
            deviceName = null;
        }
        String deviceType = cardToken.getDeviceType();
        // deviceTypeLabel stays null for a missing or blank type.
        if (deviceType != null && !StringsKt.isBlank(deviceType)) {
            deviceTypeLabel = deviceType;
        }
        String deviceTypeForIcon = cardToken.getDeviceType();
        int ic_device;
        if (deviceTypeForIcon != null) {
            // Matching is exact and case-sensitive; null, unlisted values and differently cased
            // names all get the generic ic_device icon, e.g. "ipad" gets ic_device, not ic_ipad.
            switch (deviceTypeForIcon) {
                case "Mobile":
                    ic_device = R.drawable.ic_device;
                    break;
                case "Automobile":
                    ic_device = R.drawable.ic_car;
                    break;
                case "MacBook":
                    ic_device = R.drawable.ic_laptop;
                    break;
                case "Tablet":
                    ic_device = R.drawable.ic_tablet;
                    break;
                case "Android Tablet":
                    ic_device = R.drawable.ic_tablet;
                    break;
                case "iPhone":
                    ic_device = R.drawable.ic_iphone;
                    break;
                case "HCE Wallet":
                    ic_device = R.drawable.ic_micro_payments;
                    break;
                case "Wearable":
                    ic_device = R.drawable.ic_watch;
                    break;
                case "Computer":
                    ic_device = R.drawable.ic_laptop;
                    break;
                case "iPad":
                    ic_device = R.drawable.ic_ipad;
                    break;
                case "Smart Home":
                    ic_device = R.drawable.ic_house;
                    break;
                case "Smartwatch":
                    ic_device = R.drawable.ic_watch;
                    break;
                case "Samsung Mobile":
                    ic_device = R.drawable.ic_device;
                    break;
                case "Mobile/Tablet":
                    ic_device = R.drawable.ic_device;
                    break;
                case "Samsung Tablet":
                    ic_device = R.drawable.ic_tablet;
                    break;
                case "Android Smartwatch":
                    ic_device = R.drawable.ic_watch;
                    break;
                case "Samsung Smartwatch":
                    ic_device = R.drawable.ic_watch;
                    break;
                case "Samsung TV":
                    ic_device = R.drawable.ic_tv;
                    break;
                case "Unknown":
                    ic_device = R.drawable.ic_device;
                    break;
                case "Apple Watch":
                    ic_device = R.drawable.ic_applewatch;
                    break;
                default:
                    ic_device = R.drawable.ic_device;
                    break;
            }
        } else {
            ic_device = R.drawable.ic_device;
        }
        DeviceInfo deviceInfo = new DeviceInfo(ic_device, deviceName, deviceTypeLabel);
        String provisioningDate = cardToken.getProvisioningDate();
        UiCardToken uiCardToken = new UiCardToken(walletNameWithDeviceType, statusLabelRes, status, deviceInfo,
                provisioningDate);
        // secondaryButton starts as HiddenAction and doubles as the hidden fallback for the
        // primary button before its own value is decided.
        DetailsButtonState.ButtonState secondaryButton = HiddenAction.INSTANCE;
        DisabledAction disabled = DisabledAction.INSTANCE;
        DetailsButtonState.ButtonState primaryButton;
        // The primary button picks BLOCK over UNBLOCK: e.g. allowed actions [UNBLOCK, BLOCK,
        // DELETE] give ShowText(BLOCK) here and ShowText(DELETE) for the secondary button; a null
        // list, or a list with neither action, leaves it hidden.
        primary: {
            // A disabled flag overrides the allowed actions, so the button is disabled even when
            // no action would be shown.
            if (primaryButtonDisabled) {
                primaryButton = disabled;
            } else {
                List<CardToken.AllowedAction> allowedActions = cardToken.getAllowedActions();
                if (allowedActions != null) {
                    CardToken.AllowedAction action = CardToken.AllowedAction.BLOCK;
                    if (allowedActions.contains(action)) {
                        primaryButton = new ShowText(action);
                        break primary;
                    }
                }
                List<CardToken.AllowedAction> unblockActions = cardToken.getAllowedActions();
                if (unblockActions != null) {
                    CardToken.AllowedAction action = CardToken.AllowedAction.UNBLOCK;
                    if (unblockActions.contains(action)) {
                        primaryButton = new ShowText(action);
                    } else {
                        // Still HiddenAction at this point, because secondaryButton is reassigned
                        // only after this block.
                        primaryButton = secondaryButton;
                    }
                } else {
                    primaryButton = secondaryButton;
                }
            }
        }
        // The secondary button only ever shows DELETE; when not disabled and DELETE is absent, it
        // stays hidden.
        if (secondaryButtonDisabled) {
            secondaryButton = disabled;
        } else {
            List<CardToken.AllowedAction> allowedActions = cardToken.getAllowedActions();
            if (allowedActions != null) {
                CardToken.AllowedAction action = CardToken.AllowedAction.DELETE;
                if (allowedActions.contains(action)) {
                    secondaryButton = new ShowText(action);
                }
            }
        }
        return new ShowTokenData(uiCardToken, primaryButton, secondaryButton, exception);
    }

    /**
     * Disables the primary button and performs the status change asynchronously.
     */
    public final void onStatusChanged(CardToken.Status status) {
        // Mask 6 resets the secondary flag and the exception while keeping primaryButtonDisabled
        // true, so any earlier error is cleared while the change runs.
        ShowTokenData disabledState = createState(this, true, false, null, 6);
        MutableStateFlow mutableState = this.mutableState;
        // The disabled state is published before the launch, so the primary button is already
        // disabled when the job can run.
        mutableState.setValue(disabledState);
        // The job receives this ViewModel and the requested status; it starts at once in
        // viewModelScope, which cancels it when the ViewModel is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateTokenStatusJob(this, status, null));
    }
}
