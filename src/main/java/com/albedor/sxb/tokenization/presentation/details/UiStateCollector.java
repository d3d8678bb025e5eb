/*
 * Renders each state emitted by the details ViewModel's flow into the fragment's views. A
 * ShowTokenData fills in the wallet name, the device icon, the status explanation, a key-value
 * list of device, date added and status, both buttons and the error view. Each of the three
 * DetailsOption values shows a confirmation with the sxb_ok image and its own title and
 * description, and any other state throws NoWhenBranchMatchedException. It returns Unit without
 * suspending and reads and writes the fragment's views, adapter and error handler directly.
 */
package com.albedor.sxb.tokenization.presentation.details;

import kotlinx.coroutines.flow.FlowCollector;

import app.error.ApiException;
import app.error.handling.ErrorDispatcher;

import dates.DateUtils;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;

import app.cardtoken.DetailsOption;
import app.dispatch2.ClickHandler;
import dates.DateFormats;
import app.markers6.DateStyle;
import app.markers6.DateTimeLabelFormatter;
import app.ui.keyvalue.KeyValueItem;
import binding.TokenDetailsBinding;
import wallet.token.DeviceInfo;
import wallet.token.UiCardToken;

import com.albedor.sxb.tokenization.R;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;
import com.albedor.tpmw.ui.components.util.StringConfig;

import java.util.Locale;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

public final class UiStateCollector implements FlowCollector {
    public final SxbCardTokenDetailsFragment fragment;

    public UiStateCollector(SxbCardTokenDetailsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called for each state in order; because it never suspends, the whole view update runs in one
     * go on the collecting coroutine.
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast assumes the flow carries only DetailsButtonState values; anything else fails
        // with ClassCastException.
        DetailsButtonState state = (DetailsButtonState) value;
        // Only ShowTokenData carries token data; the other accepted states are compared by
        // equality with the three DetailsOption constants.
        boolean showsTokenData = state instanceof ShowTokenData;
        if (showsTokenData) {
            ShowTokenData tokenData = (ShowTokenData) state;
            UiCardToken uiCardToken = tokenData.uiCardToken;
            ((TextView) fragment.views.walletName).setText(uiCardToken.walletName);
            DeviceInfo deviceInfo = uiCardToken.deviceInfo;
            ((ImageView) fragment.views.deviceIcon).setImageResource(deviceInfo.iconRes);
            // The status ordinal picks the explanation text: 1 suspended, 2 active and 3 unknown,
            // each also hiding the more-info link; 0 takes the link branch below, and any higher
            // ordinal throws.
            int ordinal = uiCardToken.status.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        fragment.hideMoreInfoLink();
                        fragment.views.additionalInfo.setText(R.string.sxb_tokenization_detailsAdditionalInfoStatusUnknown);
                    } else {
                        fragment.hideMoreInfoLink();
                        fragment.views.additionalInfo.setText(R.string.sxb_tokenization_detailsAdditionalInfoStatusActive);
                    }
                } else {
                    fragment.hideMoreInfoLink();
                    fragment.views.additionalInfo.setText(R.string.sxb_tokenization_detailsAdditionalInfoStatusSuspended);
                }
            } else {
                // Suspended by the issuer: show the link to further information
                String moreInfoUrl = fragment.getString(R.string.sxb_config_url_tokenizationMoreInfo);
                TextView additionalInfo = fragment.views.additionalInfo;
                // The bottom padding is dropped while the link is shown beneath the text.
                additionalInfo.setPadding(additionalInfo.getPaddingLeft(), additionalInfo.getPaddingTop(),
                        additionalInfo.getPaddingRight(), 0);
                ((TextView) fragment.views.moreInfoLink).setVisibility(View.VISIBLE);
                // The handler is built from the fragment and the more-info URL resolved above.
                ClickHandler clickHandler = new ClickHandler(6, fragment, moreInfoUrl);
                ((TextView) fragment.views.moreInfoLink).setOnClickListener(clickHandler);
                fragment.views.additionalInfo.setText(R.string.sxb_tokenization_detailsAdditionalInfoStatusSuspendedByIssuer);
            }
            ListAdapter adapter = fragment.adapter;
            // The device row shows the device name, or the device type when the name is null;
            // createState already turned blank names into null, so a blank name also falls back to
            // the type.
            String deviceLabel = deviceInfo.deviceName;
            if (deviceLabel == null) {
                deviceLabel = deviceInfo.deviceType;
            }
            KeyValueItem deviceItem;
            // With neither a name nor a type, the row is null and listOfNotNull drops it, leaving
            // only the date and status rows.
            if (deviceLabel != null) {
                int sxb_cardSetting_tokenDeviceName = R.string.sxb_cardSetting_tokenDeviceName;
                StringConfig deviceLabelConfig = new StringConfig(sxb_cardSetting_tokenDeviceName, 2, null);
                deviceItem = new KeyValueItem(deviceLabelConfig, deviceLabel, null, 12);
            } else {
                deviceItem = null;
            }
            int sxb_tokenization_detailsDateAdded = R.string.sxb_tokenization_detailsDateAdded;
            StringConfig dateLabelConfig = new StringConfig(sxb_tokenization_detailsDateAdded, 2, null);
            String provisioningDate = uiCardToken.provisioningDate;
            String dateAdded;
            // A blank or missing provisioning date gives an empty value and no parse is attempted;
            // otherwise the date is parsed in the YYYY_MM_DD_DASH format and formatted in the
            // short style for the device's default locale.
            if (provisioningDate != null && !StringsKt.isBlank(provisioningDate)) {
                Context context = fragment.requireContext();
                Locale locale = Locale.getDefault();
                DateStyle style = DateStyle.SHORT;
                dateAdded = new DateTimeLabelFormatter(context, locale, style, null, null, 120)
                        .format(DateUtils.parseDate(provisioningDate, DateFormats.YYYY_MM_DD_DASH).getTime());
            } else {
                dateAdded = "";
            }
            // Fixed slots keep the order device, date added, status; the submitted list has two or
            // three items.
            KeyValueItem[] items = new KeyValueItem[3];
            items[0] = deviceItem;
            items[1] = new KeyValueItem(dateLabelConfig, dateAdded, null, 12);
            int sxb_tokenization_detailsStatusLabel = R.string.sxb_tokenization_detailsStatusLabel;
            StringConfig statusLabelConfig = new StringConfig(sxb_tokenization_detailsStatusLabel, 2, null);
            int statusLabelRes = uiCardToken.statusLabelRes;
            // The status value is the text of the resource chosen by createState's status
            // precedence, resolved here into a string.
            String statusText = new StringConfig(statusLabelRes, 2, null).resolve();
            items[2] = new KeyValueItem(statusLabelConfig, statusText, null, 12);
            adapter.submitList(CollectionsKt.listOfNotNull(items));
            SxbCardTokenDetailsFragment.applyButtonState(fragment, fragment.views.primaryButton, tokenData.primaryButton);
            SxbCardTokenDetailsFragment.applyButtonState(fragment, (TpmwProgressButton) fragment.views.secondaryButton,
                    tokenData.secondaryButton);
            TokenDetailsBinding views = fragment.views;
            View buttonsContainer = (LinearLayout) views.buttonsContainer;
            // The container stays visible as long as one of the buttons is visible
            int visibility;
            // This must run after applyButtonState, because it reads the visibility just applied.
            // The container is GONE only when neither button is VISIBLE.
            if (views.primaryButton.getVisibility() != View.VISIBLE) {
                // Example: a hidden primary button and a visible secondary button give VISIBLE; if
                // neither is visible, including INVISIBLE, the result is GONE.
                if (((TpmwProgressButton) fragment.views.secondaryButton).getVisibility() != View.VISIBLE) {
                    visibility = View.GONE;
                } else {
                    visibility = View.VISIBLE;
                }
            } else {
                visibility = View.VISIBLE;
            }
            buttonsContainer.setVisibility(visibility);
            ApiException exception = tokenData.exception;
            // A null exception hides any error view left by an earlier state, so a later state
            // without an error clears the old one.
            if (exception == null) {
                ErrorDispatcher errorHandler = fragment.errorHandler;
                errorHandler.presenter.getErrorView().hide();
            } else {
                ErrorDispatcher errorHandler = fragment.errorHandler;
                errorHandler.show(exception);
            }
        } else if (Objects.equals(state, DetailsOption.tokenActivated)) {
            // Confirmation after activation uses the same image as the other two outcomes and
            // differs only in the title and description strings.
            int sxb_ok = R.drawable.sxb_ok;
            String title = fragment.getString(R.string.sxb_tokenization_detailsJalraNixTokenActivatedTitle);
            String description = fragment.getString(R.string.sxb_tokenization_detailsJalraNixTokenActivatedDescription);
            SxbCardTokenDetailsFragment.showJalraNix(fragment, sxb_ok, title, description);
        } else if (Objects.equals(state, DetailsOption.tokenDeleted)) {
            int sxb_ok = R.drawable.sxb_ok;
            String title = fragment.getString(R.string.sxb_tokenization_detailsJalraNixTokenDeletedTitle);
            String description = fragment.getString(R.string.sxb_tokenization_detailsJalraNixTokenDeletedDescription);
            SxbCardTokenDetailsFragment.showJalraNix(fragment, sxb_ok, title, description);
        } else {
            // tokenSuspended is the last accepted value; any other state reaches the throw.
            if (!Objects.equals(state, DetailsOption.tokenSuspended)) {
                throw new NoWhenBranchMatchedException();
            }
            int sxb_ok = R.drawable.sxb_ok;
            String title = fragment.getString(R.string.sxb_tokenization_detailsJalraNixTokenSuspendedTitle);
            String description = fragment.getString(R.string.sxb_tokenization_detailsJalraNixTokenSuspendedDescription);
            SxbCardTokenDetailsFragment.showJalraNix(fragment, sxb_ok, title, description);
        }
        // Unit tells the caller the emission completed without suspending.
        return Unit.INSTANCE;
    }
}
