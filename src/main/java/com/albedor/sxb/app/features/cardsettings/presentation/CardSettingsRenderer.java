/*
 * Turns each card settings state from SxbCardSettingsActivity into screen changes. The
 * GooglePayCard.INSTANCE state cancels the activity's refresh job and sets the SwipeRefreshLayout
 * to refreshing. CardNotFoundState and LoadingFailedState2 finish the activity. An AvailableState2
 * becomes one ordered list of DataCell rows for the activity's CellListAdapter. That list is built
 * from the card's SessionRequest, its additional-info JSON map, the feature switch states and the
 * notification-limit state. Each clickable row gets a listener holding the activity's
 * CardSettingsCellFactory. invoke makes a new renderer for the state through create and runs its
 * body at once, so each state is rendered on the calling thread.
 */
package com.albedor.sxb.app.features.cardsettings.presentation;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.security.push.ProcessingHandler;
import app.blocking.model.AdditionalInfo;
import app.blocking.model.BlockAction;
import app.blocking.model.BlockUnblock;
import app.blocking.model.BlockViaIssuer;
import cardinfo.GeoLocationFeature;
import cardinfo.GetPinFeature;
import app.blocking.model.NoopCardState;
import app.blocking.model.SelfBlock;
import app.blocking.model.SelfUnblock;
import cardinfo.SetPinFeature;
import app.blocking.model.UnblockViaIssuer;
import api.additionalinfo.AdditionalInfoParser;
import session.SessionRequest;
import app.cell.diff.CellListAdapter;
import app.cell.diff.CellText;
import app.cards.list.CardClickListener;
import app.crash.CrashException;
import app.dispatch2.ClickHandler;
import app.account.CurrencySettingState;
import app.account.CurrencyRemoteUpdate;
import app.account.DisabledCurrencySetting;
import cardsettingsmodel.NoCurrencySetting;
import app.account.DisablingAmountSetting;
import app.account.EnabledAmountSetting;
import app.account.EnablingCurrencySetting;
import regions.RegionAll;
import regions.RegionNone;
import regions.RegionSetting;
import regions.RegionUnknown;
import regions.SpecificRegion;
import app.remote.settings.RemoteSettingsId;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.albedor.sxb.app.R;
import com.albedor.sxb.app.features.garrefen.domain.model.SxbGeoLocation;
import com.albedor.tpmw.core.common.CurrencyAmount;
import com.albedor.tpmw.core.common.CurrencyAmountBuilder;
import com.albedor.tpmw.core.common.CurrencyCode;
import com.albedor.tpmw.ui.components.cell.DataCell;
import com.albedor.tpmw.ui.components.cell.IconCellItem;
import com.albedor.tpmw.ui.components.cell.NoAction;
import com.albedor.tpmw.ui.components.cell.SwitchCellItem;
import com.albedor.tpmw.ui.components.cell.TpmwCell;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/**
 * Renders each card settings state emitted to the activity into the settings list.
 */
public final class CardSettingsRenderer extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create and read once by invokeSuspend, which casts it to CardSettingsState. An
     * instance built directly by the constructor keeps it null.
     */
    public Object state;
    /**
     * Supplies the refresh job, view binding, lazy adapter and lazy cell factory read while
     * rendering. It is also what gets finished on the two terminal states.
     */
    public final SxbCardSettingsActivity activity;

    /**
     * The arity of 2 passed to SuspendLambda matches the two Function2 arguments: the state and
     * the continuation.
     */
    public CardSettingsRenderer(SxbCardSettingsActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(
            Object obj,
            Continuation continuation
    ) {
        // Returns a new renderer instead of reusing this one, so every state gets its own instance
        // and state field. obj is stored unchecked; its type is only checked by the casts in
        // invoke and invokeSuspend.
        final CardSettingsRenderer cardRenderer = new CardSettingsRenderer(activity, continuation);
        cardRenderer.state = obj;
        return cardRenderer;
    }

    /**
     * Turns the stored state into UI. GooglePayCard.INSTANCE shows the refresh spinner. An
     * AvailableState2 rebuilds the whole settings list. CardNotFoundState and LoadingFailedState2
     * both close the activity. Any other state throws.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows only when obj is a Kotlin Result failure. invoke passes Unit.INSTANCE, which is
        // not one, so that path goes straight on.
        ResultKt.throwOnFailure(obj);
        // A null state passes this cast and matches none of the branches below, so it ends in
        // NoWhenBranchMatchedException.
        final CardSettingsState cardSettingsState = (CardSettingsState) state;
        if (Objects.equals(cardSettingsState, GooglePayCard.INSTANCE)) {
            // A running refresh job is cancelled before the spinner is shown. A null job means
            // there is nothing to cancel.
            final Job job = activity.refreshJob;
            if (job != null) {
                job.cancel(null);
            }

            // binding.source is cast to SwipeRefreshLayout. If that view is another type, this
            // branch throws ClassCastException.
            final ProcessingHandler processingHandler = activity.binding;
            ((SwipeRefreshLayout) processingHandler.source).setRefreshing(true);
        } else if (cardSettingsState instanceof AvailableState2) {
            // This activity helper runs before any JSON parsing below, so it has already run even
            // if a later parse throws CrashException.
            SxbCardSettingsActivity.stopRefreshing(activity);
            // Both lazy values are created on the first render and reused on later ones. The
            // factory provides the Context, the amount formatter and the listener target for all
            // rows.
            final CellListAdapter cellListAdapter = activity.adapterLazy.getValue();
            final CardSettingsCellFactory cardCellFactory = activity.lazyDecoration.getValue();
            final AvailableState2 availableState = (AvailableState2) cardSettingsState;
            // Rows are appended in the order they are submitted: tokens, lock, card details
            // section, PIN rows, feature switches, notification limit, then remove and help. Where
            // a new row is inserted sets its position in the list.
            final ArrayList arrayList = new ArrayList();
            final SessionRequest tpmwCard = availableState.tpmwCard;
            // The tokens row is added on every render. The integer given to
            // CardSettingsClickListener is 5 here and 0, 2, 1, 3 and 4 on the details, view PIN,
            // change PIN, remove and help rows. Since all of them share the same factory and card,
            // that integer is all that tells these rows' listeners apart.
            arrayList.add(new DataCell("token_settings_item", null, new CellText(R.string.sxb_cardSetting_itemTokensOverviewTitle, null, null, 6), CollectionsKt.listOf(new CellText(R.string.sxb_cardSetting_itemTokensOverviewSubtitle, null, null, 6)), new IconCellItem(R.drawable.ic_card, null, 6), null, new CardSettingsClickListener(cardCellFactory, tpmwCard, 5), 34));
            // The parsed block info decides whether the lock row is Block, Unblock or absent, and
            // whether it can be tapped.
            final BlockUnblock blockUnblock = AdditionalInfoParser.parseBlockUnblockInfo(tpmwCard);
            final Map map = tpmwCard.info.data;
            // Any non-null pendingStatus counts as pending, whatever its value.
            boolean isPending = false;
            if (blockUnblock.pendingStatus != null) {
                isPending = true;
            }
            final BlockAction blockAction = blockUnblock.supportedAction;
            final Context context = cardCellFactory.context;
            final DataCell dataCell;
            // Both block action types give the same row. The two reach the click handler only
            // through the blockAction passed to the listener.
            if (blockAction instanceof SelfBlock || blockAction instanceof BlockViaIssuer) {
                // A pending row uses the disabled color for both text and icon, and no listener is
                // attached.
                if (isPending) {
                    final CellText cellText = new CellText(R.string.sxb_general_blockCard, context.getColor(R.color.tpmwColorDisabled), null, 4);
                    final IconCellItem iconCellItem = new IconCellItem(
                            R.drawable.ic_lock, context.getColor(R.color.tpmwColorDisabled), 4);
                    dataCell = new DataCell("block_settings_item", null, cellText, null, iconCellItem, null, null, 106);
                } else {
                    // The row selector is 0 here and 1 on the unblock row. This is the only
                    // difference between the two CardSettingsRowClickListener instances besides
                    // the action.
                    dataCell = new DataCell("block_settings_item", null, new CellText(R.string.sxb_general_blockCard, null, null, 6), null, new IconCellItem(R.drawable.ic_lock, null, 6), null, new CardSettingsRowClickListener(cardCellFactory, blockAction, 0), 42);
                }
            } else if (blockAction instanceof SelfUnblock || blockAction instanceof UnblockViaIssuer) {
                if (isPending) {
                    final CellText cellText2 = new CellText(R.string.sxb_general_unblockCard, context.getColor(R.color.tpmwColorDisabled), null, 4);
                    final IconCellItem iconCellItem2 = new IconCellItem(
                            R.drawable.ic_lock, context.getColor(R.color.tpmwColorDisabled), 4);
                    dataCell = new DataCell("unblock_settings_item", null, cellText2, null, iconCellItem2, null, null, 106);
                } else {
                    dataCell = new DataCell("unblock_settings_item", null, new CellText(R.string.sxb_general_unblockCard, null, null, 6), null, new IconCellItem(R.drawable.ic_lock, null, 6), null, new CardSettingsRowClickListener(cardCellFactory, blockAction, 1), 42);
                }
            } else {
                // NoopCardState leaves out the lock row. Any other BlockAction type throws
                // NoWhenBranchMatchedException, so a new action type needs its own branch here.
                if (!(blockAction instanceof NoopCardState)) {
                    throw new NoWhenBranchMatchedException();
                }
                dataCell = null;
            }
            if (dataCell != null) {
                arrayList.add(dataCell);
            }
            // "card_details_section" groups this row with the rename, geolocation, view PIN and
            // change PIN rows built below.
            final DataCell cardDetailsCell = new DataCell("card_details_item", "card_details_section", new CellText(R.string.sxb_cardSetting_itemCardDetailsTitle, null, null, 6), null, new IconCellItem(R.drawable.ic_visibility_on, null, 6), null, new CardSettingsClickListener(cardCellFactory, tpmwCard, 0), 40);
            // A null label becomes an empty string, so the rename subtitle and its listener always
            // get non-null text.
            String label = tpmwCard.label;
            if (label == null) {
                label = "";
            }
            final DataCell renameCardCell = new DataCell("rename_card_item", "card_details_section", new CellText(R.string.sxb_cardSetting_itemRenameCardTitle, null, null, 6), CollectionsKt.listOf(new CellText(label, 0)), new IconCellItem(R.drawable.ic_rename_card, null, 6), null, new CardClickListener(4, cardCellFactory, tpmwCard, label), 32);
            List listOf;
            try {
                // The "geolocation" entry is optional. A missing key, or info with null options,
                // leaves the feature list empty and no geolocation row appears. A Gson failure, an
                // unmapped option or a null option thrown inside this try is wrapped in
                // CrashException with the cause attached.
                JsonElement jsonElement = (JsonElement) map.get("geolocation");
                AdditionalInfo.GeoLocationInfo geoLocationInfo;
                if (jsonElement != null) {
                    geoLocationInfo = new Gson().fromJson(jsonElement, AdditionalInfo.GeoLocationInfo.class);
                } else {
                    geoLocationInfo = null;
                }
                listOf = EmptyList.INSTANCE;
                if (geoLocationInfo != null) {
                    Iterable<AdditionalInfo.GeoLocationInfo.GeoLocationOption> options = geoLocationInfo.getOptions();
                    if (options != null) {
                        // collectionSizeOrDefault uses the real size when options is a Collection
                        // and 10 otherwise. It only sets the starting capacity.
                        listOf = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));
                        for (AdditionalInfo.GeoLocationInfo.GeoLocationOption option : options) {
                            // Each option becomes one GeoLocationFeature. A duplicate option adds
                            // a duplicate entry, which has no effect since the list is only
                            // checked with contains.
                            switch (option) {
                                case RESTRICT_CARD_USAGE_REGIONS:
                                    listOf.add(GeoLocationFeature.RESTRICT_CARD_USAGE_REGIONS);
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                        }
                    }
                }
            } catch (Exception e3) {
                throw new CrashException("Failed to parse additional info geolocation", e3);
            }
            DataCell geoLocationCell = null;
            // If the restrict option is absent, no geolocation row is built whatever
            // allowedRegions holds.
            if (listOf.contains(GeoLocationFeature.RESTRICT_CARD_USAGE_REGIONS)) {
                RegionSetting regionSetting = availableState.allowedRegions.setting;
                // A specific region picks its subtitle from the location. For example, EUROPE
                // gives the Europe subtitle. The row is clickable through ClickHandler selector 7
                // with the card's name. An unlisted location throws outside any try, so it is not
                // wrapped in CrashException.
                if (regionSetting instanceof SpecificRegion) {
                    final SxbGeoLocation geoLocation = ((SpecificRegion) regionSetting).location;
                    int subtitle;
                    switch (geoLocation) {
                        case SWITZERLAND_AND_LIECHTENSTEIN:
                            subtitle = R.string.sxb_cardSetting_itemGeoLocationSubtitle_switzerlandAndLichtenstein;
                            break;
                        case EUROPE:
                            subtitle = R.string.sxb_cardSetting_itemGeoLocationSubtitle_europe;
                            break;
                        case WORLDWIDE:
                            subtitle = R.string.sxb_cardSetting_itemGeoLocationSubtitle_worldwide;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    geoLocationCell = new DataCell("geo_location_settings_item", "card_details_section", new CellText(R.string.sxb_cardSetting_itemGeoLocationTitle, null, null, 6), CollectionsKt.listOf(new CellText(subtitle, null, null, 6)), new IconCellItem(R.drawable.ic_globe, null, 6), null, new ClickHandler(7, cardCellFactory, tpmwCard.name), 32);
                } else if (regionSetting.equals(RegionAll.INSTANCE) || regionSetting.equals(RegionUnknown.INSTANCE)) {
                    geoLocationCell = new DataCell("geo_location_settings_item", "card_details_section", new CellText(R.string.sxb_cardSetting_itemGeoLocationTitle, null, null, 6), null, new IconCellItem(R.drawable.ic_globe, null, 6), NoAction.INSTANCE, null, 72);
                } else {
                    // RegionNone shows no geolocation row. Any other RegionSetting throws
                    // NoWhenBranchMatchedException.
                    if (!regionSetting.equals(RegionNone.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                }
            }
            // listOfNotNull drops a missing geolocation row. The details and rename rows are
            // always non-null, so they always appear.
            arrayList.addAll(kotlin.collections.CollectionsKt.listOfNotNull(new DataCell[]{cardDetailsCell, renameCardCell, geoLocationCell}));
            List listOf2;
            try {
                // Same parsing as for geolocation, applied to "getPin". A missing key or null
                // options means there is no view PIN row, and parse errors become CrashException.
                JsonElement jsonElement2 = (JsonElement) map.get("getPin");
                AdditionalInfo.PinInfo pinInfo;
                if (jsonElement2 != null) {
                    pinInfo = new Gson().fromJson(jsonElement2, AdditionalInfo.PinInfo.class);
                } else {
                    pinInfo = null;
                }
                listOf2 = EmptyList.INSTANCE;
                if (pinInfo != null) {
                    Iterable<AdditionalInfo.PinInfo.PinOption> options2 = pinInfo.getOptions();
                    if (options2 != null) {
                        listOf2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(options2, 10));
                        for (AdditionalInfo.PinInfo.PinOption option : options2) {
                            switch (option) {
                                case GET_PIN:
                                    listOf2.add(GetPinFeature.GET_PIN);
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                        }
                    }
                }
            } catch (Exception e2) {
                throw new CrashException("Failed to parse additional info getPin", e2);
            }
            if (listOf2.contains(GetPinFeature.GET_PIN)) {
                arrayList.addAll(CollectionsKt.listOf(new DataCell("view_pin_settings_item", "card_details_section", new CellText(R.string.sxb_cardSetting_itemViewPinTitle, null, null, 6), CollectionsKt.listOf(new CellText(R.string.sxb_cardSetting_itemViewPinDescription, null, null, 6)), new IconCellItem(R.drawable.ic_view_pin, null, 6), null, new CardSettingsClickListener(cardCellFactory, tpmwCard, 2), 32)));
            } else {
                // Adding EmptyList changes nothing; the view PIN row is simply left out.
                arrayList.addAll(EmptyList.INSTANCE);
            }
            List listOf3;
            try {
                // Same parsing as for "getPin", applied to "setPin". The SET_PIN feature controls
                // the change PIN row.
                JsonElement jsonElement3 = (JsonElement) map.get("setPin");
                AdditionalInfo.SetPinInfo setPinInfo;
                if (jsonElement3 != null) {
                    setPinInfo = new Gson().fromJson(jsonElement3, AdditionalInfo.SetPinInfo.class);
                } else {
                    setPinInfo = null;
                }
                listOf3 = EmptyList.INSTANCE;
                if (setPinInfo != null) {
                    Iterable<AdditionalInfo.SetPinInfo.SetPinOption> options3 = setPinInfo.getOptions();
                    if (options3 != null) {
                        listOf3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(options3, 10));
                        for (AdditionalInfo.SetPinInfo.SetPinOption option : options3) {
                            switch (option) {
                                case SET_PIN:
                                    listOf3.add(SetPinFeature.SET_PIN);
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                throw new CrashException("Failed to parse additional info setPin", e);
            }
            if (listOf3.contains(SetPinFeature.SET_PIN)) {
                arrayList.addAll(CollectionsKt.listOf(new DataCell("change_pin_settings_item", "card_details_section", new CellText(R.string.sxb_cardSetting_itemChangePinTitle, null, null, 6), CollectionsKt.listOf(new CellText(R.string.sxb_cardSetting_itemChangePinDescription, null, null, 6)), new IconCellItem(R.drawable.ic_pin, null, 6), null, new CardSettingsClickListener(cardCellFactory, tpmwCard, 1), 32)));
            } else {
                arrayList.addAll(EmptyList.INSTANCE);
            }
            DataCell ecommerceSwitchCellItem = null;
            // createCell returning null leaves out that switch row. Each of the four switches is
            // checked on its own. For example, a null ATM result drops only the ATM row and keeps
            // the other three in order.
            final TpmwCell.CellContent ecommerceContent = cardCellFactory.createCell(availableState.ecommerceSwitch);
            if (ecommerceContent != null) {
                ecommerceSwitchCellItem = new DataCell("ecommerce_switch_item", "card_features_section", new CellText(R.string.sxb_cardSetting_itemOnlinePaymentTitle, null, null, 6), CollectionsKt.listOf(new CellText(R.string.sxb_cardSetting_itemOnlinePaymentSubtitle, null, null, 6)), new IconCellItem(R.drawable.ic_online_payment, null, 6), ecommerceContent, null, 64);
            }
            final TpmwCell.CellContent atmContent = cardCellFactory.createCell(availableState.atmSwitch);
            DataCell atmSwitchCellItem = null;
            if (atmContent != null) {
                atmSwitchCellItem = new DataCell("atm_switch_item", "card_features_section", new CellText(R.string.sxb_cardSetting_itemAtmTitle, null, null, 6), CollectionsKt.listOf(new CellText(R.string.sxb_cardSetting_itemAtmSubtitle, null, null, 6)), new IconCellItem(R.drawable.ic_atm, null, 6), atmContent, null, 64);
            }
            final TpmwCell.CellContent gamblingContent = cardCellFactory.createCell(availableState.gamblingAndBettingSwitch);
            DataCell dataCell3 = null;
            if (gamblingContent != null) {
                dataCell3 = new DataCell("gambing_and_betting_switch_item", "card_features_section", new CellText(R.string.sxb_cardSetting_itemGamblingAndBettingTitle, null, null, 6), CollectionsKt.listOf(new CellText(R.string.sxb_cardSetting_itemGamblingAndBettingSubtitle, null, null, 6)), new IconCellItem(R.drawable.ic_gambling_and_betting, null, 6), gamblingContent, null, 64);
            }
            final TpmwCell.CellContent contactlessContent = cardCellFactory.createCell(availableState.contactlessSwitch);
            DataCell dataCell4 = null;
            if (contactlessContent != null) {
                dataCell4 = new DataCell("contactless_switch_item", "card_features_section", new CellText(R.string.sxb_cardSetting_itemContactlessTitle, null, null, 6), CollectionsKt.listOf(new CellText(R.string.sxb_cardSetting_itemContactlessSubtitle, null, null, 6)), new IconCellItem(R.drawable.ic_contactless_payment, null, 6), contactlessContent, null, 64);
            }
            arrayList.addAll(kotlin.collections.CollectionsKt.listOfNotNull(new DataCell[]{ecommerceSwitchCellItem, atmSwitchCellItem, dataCell3, dataCell4}));
            // One currency state drives two rows: the notification switch and the limit value row
            // under it.
            final CurrencyRemoteUpdate currencyRemoteUpdate = availableState.notificationLimitCurrency;
            final CurrencySettingState currencyAmountSetting = currencyRemoteUpdate.state;
            TpmwCell.CellContent cellContent;
            // NoCurrencySetting gives no switch row. DisablingAmountSetting and
            // EnablingCurrencySetting give NoAction content. DisabledCurrencySetting and
            // EnabledAmountSetting give a SwitchCellItem whose listener selector is 0 or 1.
            if (currencyAmountSetting instanceof NoCurrencySetting) {
                cellContent = null;
            } else if (!(currencyAmountSetting instanceof DisablingAmountSetting) && !(currencyAmountSetting instanceof EnablingCurrencySetting)) {
                if (currencyAmountSetting instanceof DisabledCurrencySetting) {
                    final DisabledCurrencySetting disabledCurrencySetting = (DisabledCurrencySetting) currencyAmountSetting;
                    // The first SwitchCellItem argument is false here and true in the
                    // EnabledAmountSetting branch. The second is true in both.
                    cellContent = new SwitchCellItem(false, true, new CardSettingsSwitchListener(cardCellFactory, currencyRemoteUpdate, 0));
                } else {
                    if (!(currencyAmountSetting instanceof EnabledAmountSetting)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    final EnabledAmountSetting enabledAmountSetting = (EnabledAmountSetting) currencyAmountSetting;
                    cellContent = new SwitchCellItem(true, true, new CardSettingsSwitchListener(cardCellFactory, currencyRemoteUpdate, 1));
                }
            } else {
                cellContent = NoAction.INSTANCE;
            }
            DataCell dataCell5 = null;
            if (cellContent != null) {
                dataCell5 = new DataCell("notification_limit_switch_item", "notification_limit_section", new CellText(R.string.sxb_cardSetting_itemTransactionPushTitle, null, null, 6), CollectionsKt.listOf(new CellText(R.string.sxb_cardSetting_itemTransactionPushSubtitle, null, null, 6)), new IconCellItem(R.drawable.ic_notifications, null, 6), cellContent, null, 64);
            }
            NotificationLimitRangeSettingData notificationLimitRangeSettingData;
            // The limit value row exists only for EnabledAmountSetting and DisablingAmountSetting.
            // The other three settings, and any unknown type caught below, give no row or throw.
            if (currencyAmountSetting instanceof NoCurrencySetting || currencyAmountSetting instanceof DisabledCurrencySetting || currencyAmountSetting instanceof EnablingCurrencySetting) {
                notificationLimitRangeSettingData = null;
            } else {
                if (currencyAmountSetting instanceof EnabledAmountSetting) {
                    final EnabledAmountSetting enabledAmountSetting2 = (EnabledAmountSetting) currencyAmountSetting;
                    final CurrencyAmount currencyAmount = enabledAmountSetting2.currencyAmount;
                    final RemoteSettingsId miscParam = currencyRemoteUpdate.id;
                    final CurrencyCode code = currencyAmount.getCode();
                    // Keeps the remote settings id, currency code, current value and range, with
                    // isEnabled true. The disabling branch builds the same data with isEnabled
                    // false.
                    notificationLimitRangeSettingData = new NotificationLimitRangeSettingData(miscParam, code, currencyAmount.getValue(), enabledAmountSetting2.range, true);
                } else {
                    if (!(currencyAmountSetting instanceof DisablingAmountSetting)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    final DisablingAmountSetting disablingAmountSetting = (DisablingAmountSetting) currencyAmountSetting;
                    final CurrencyAmount currencyAmount2 = disablingAmountSetting.currencyAmount;
                    final RemoteSettingsId miscParam = currencyRemoteUpdate.id;
                    final CurrencyCode code2 = currencyAmount2.getCode();
                    notificationLimitRangeSettingData = new NotificationLimitRangeSettingData(miscParam, code2, currencyAmount2.getValue(), disablingAmountSetting.range, false);
                }
            }
            DataCell dataCell6 = null;
            if (notificationLimitRangeSettingData != null) {
                final CellText cellText3 = new CellText(R.string.sxb_cardSetting_transactionPushLimitTitle, null, null, 6);
                // Builds a CurrencyAmount from the stored code and value so the factory's
                // formatter can place it into the description string.
                final CurrencyAmountBuilder currencyAmountBuilder = new CurrencyAmountBuilder();
                currencyAmountBuilder.setValue(notificationLimitRangeSettingData.currentAmount);
                currencyAmountBuilder.code = notificationLimitRangeSettingData.currencyCode;
                final CurrencyAmount build = currencyAmountBuilder.build();
                final String description = context.getString(R.string.sxb_cardSetting_transactionPushLimitDescription, new Object[]{cardCellFactory.currencyAmountFormatter.formatAmountSimple(build, 2, 1)});
                // A click listener (ClickHandler selector 8 carrying the whole range data) is
                // attached only when isEnabled is true. In the disabling state the amount is shown
                // with no listener.
                dataCell6 = new DataCell("notification_limit_value_item", "notification_limit_section", cellText3, CollectionsKt.listOf(new CellText(description, 0)), new IconCellItem(R.drawable.ic_trending_up, null, 6), null, notificationLimitRangeSettingData.isEnabled ? new ClickHandler(8, cardCellFactory, notificationLimitRangeSettingData) : null, 32);
            }
            // listOfNotNull drops either missing row. When both exist, the switch row comes before
            // the value row.
            arrayList.addAll(kotlin.collections.CollectionsKt.listOfNotNull(new DataCell[]{dataCell5, dataCell6}));
            // The remove and help rows are added on every available render and always come last.
            arrayList.add(new DataCell("remove_card_item", null, new CellText(R.string.sxb_cardSetting_itemRemoveCardTitle, null, null, 6), null, new IconCellItem(R.drawable.ic_remove_card, null, 6), null, new CardSettingsClickListener(cardCellFactory, tpmwCard, 3), 42));
            arrayList.add(new DataCell("help_and_support_item", null, new CellText(R.string.sxb_dashboard_actionButton_helpAndSupport_title, null, null, 6), null, new IconCellItem(R.drawable.ic_help_support, null, 6), null, new CardSettingsClickListener(cardCellFactory, tpmwCard, 4), 42));
            // A newly built list is submitted on every AvailableState2. No list is reused between
            // renders.
            cellListAdapter.submitList(arrayList);
            return Unit.INSTANCE;
        } else if (Objects.equals(cardSettingsState, CardNotFoundState.INSTANCE)) {
            activity.finish();
        } else {
            if (!(cardSettingsState instanceof LoadingFailedState2)) {
                throw new NoWhenBranchMatchedException();
            }
            activity.finish();
        }
        return Unit.INSTANCE;
    }

    /**
     * Entry point for each emitted state. It builds a fresh renderer through l, runs q on it, and
     * returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(
            Object obj,
            Object obj2
    ) {
        // The state is cast to CardSettingsState before create is called. A wrongly typed argument
        // fails here, and a null one passes through to invokeSuspend.
        final CardSettingsRenderer cardRenderer = (CardSettingsRenderer) create((CardSettingsState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend runs to the end without suspending, and its result is ignored. Any
        // exception it throws, such as CrashException, reaches the caller of invoke.
        cardRenderer.invokeSuspend(unit);
        return unit;
    }
}
