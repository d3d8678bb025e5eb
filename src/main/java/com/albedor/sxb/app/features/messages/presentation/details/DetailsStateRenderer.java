/*
 * Renders each DetailsUiState emitted for the message details activity. create binds a new
 * instance to the same activity and stores the state, and invoke casts it to DetailsUiState and
 * runs invokeSuspend once. invokeSuspend branches on the state: the DetailsReducer_mapToUiState
 * singleton leaves the screen alone, and MessageItemLoadError finishes the activity.
 * ShowMessageDetails fills the header texts, info box, card details list and both buttons.
 * BufferOwner, KeyManager, Exported and ConfirmClickListener each start an info activity and then
 * finish this one. Any other state type throws NoWhenBranchMatchedException.
 */
package com.albedor.sxb.app.features.messages.presentation.details;

import android.view.View;
import app.fcm.TpmwHolder;
import ui.adapter.Adapter;
import ui.adapter.CardInfo2;
import ui.adapter.DetailRow;
import ui.adapter.KeyValue;

import android.content.Intent;
import android.widget.TextView;

import com.albedor.sxb.app.R;
import com.albedor.sxb.app.features.fraudmanagement.domain.model.FraudCurrencyAmount;
import com.albedor.sxb.app.features.fraudmanagement.domain.model.MerchantLocation;
import com.albedor.sxb.app.features.fraudmanagement.presentation.SxbFraudCaseAlreadyHandledInfoActivity;
import com.albedor.sxb.app.features.fraudmanagement.presentation.SxbFraudCaseCardBlockedInfoActivity;
import com.albedor.sxb.app.features.fraudmanagement.presentation.SxbFraudCaseFeedbackExpiredInfoActivity;
import com.albedor.sxb.app.features.fraudmanagement.presentation.SxbFraudCaseUnblockingCardInfoActivity;
import com.albedor.tpmw.core.common.CurrencyAmountBuilder;
import com.albedor.tpmw.core.common.CurrencyCode;
import com.albedor.tpmw.ui.components.util.StringConfig;

import app.currency2.CurrencyFormatter;
import app.markers6.DateTimeLabelFormatter;
import textutils.MessageFormatter;

import java.time.Instant;
import java.util.Date;

import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DetailsStateRenderer extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create with the emitted state, and read once at the start of invokeSuspend.
     */
    public Object state;
    public final SxbMessageDetailsActivity activity;

    public DetailsStateRenderer(SxbMessageDetailsActivity sxbMessageDetailsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = sxbMessageDetailsActivity;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DetailsStateRenderer) create((DetailsUiState) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DetailsStateRenderer detailsStateRenderer = new DetailsStateRenderer(this.activity, continuation);
        detailsStateRenderer.state = obj;
        return detailsStateRenderer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any view is touched.
        ResultKt.throwOnFailure(obj);
        DetailsUiState detailsUiState = (DetailsUiState) this.state;
        // The loading state changes nothing on screen. The method returns without
        // touching any view.
        if (!Intrinsics.areEqual(detailsUiState, DetailsReducer_mapToUiState.INSTANCE)) {
            if (detailsUiState instanceof MessageItemLoadError) {
                // Returning right after finish skips all view binding for a load error.
                this.activity.finish();
                return Unit.INSTANCE;
            }
            if (detailsUiState instanceof ShowMessageDetails) {
                SxbMessageDetailsActivity sxbMessageDetailsActivity = this.activity;
                ShowMessageDetails showMessageDetails = (ShowMessageDetails) detailsUiState;
                TextView dateText = sxbMessageDetailsActivity.getBinding().headerSubtitle;
                // The date is formatted from its millisecond value by the formatter taken from the
                // activity's lazy holder. A null date would throw here.
                dateText.setText(((DateTimeLabelFormatter) sxbMessageDetailsActivity.dateFormatterLazy.getValue()).format(showMessageDetails.date.getTime()));
                TextView subjectText = sxbMessageDetailsActivity.getBinding().amountText;
                // Unlike body below, subject is passed to isBlank without a null test.
                String subject = showMessageDetails.subject;
                // A blank subject hides the view instead of leaving an empty
                // line. The other branch sets 0 (View.VISIBLE) explicitly, since an earlier state
                // may have hidden it.
                if (StringsKt.isBlank(subject)) {
                    subjectText.setVisibility(View.GONE);
                } else {
                    subjectText.setVisibility(View.VISIBLE);
                    subjectText.setText(subject);
                }
                TextView bodyText = sxbMessageDetailsActivity.getBinding().headerTitle;
                String body = showMessageDetails.body;
                // A null body and a blank body are both hidden.
                if (body == null || StringsKt.isBlank(body)) {
                    bodyText.setVisibility(View.GONE);
                } else {
                    bodyText.setVisibility(View.VISIBLE);
                    bodyText.setText(body);
                }
                InfoBox infoBox = showMessageDetails.infoBox;
                InfoBoxType infoBoxType = infoBox != null ? infoBox.type : null;
                // -1 when there is no info box, otherwise the position of its type
                int i = infoBoxType == null ? -1 : MessageDetailsSwitchMap.$SwitchMap$com$albedor$sxb$app$features$messages$presentation$details$InfoBoxType[infoBoxType.ordinal()];
                if (i == -1) {
                    sxbMessageDetailsActivity.getBinding().footerLayout.setVisibility(View.GONE);
                    sxbMessageDetailsActivity.getBinding().headerLayout.setVisibility(View.GONE);
                } else if (i == 1) {
                    sxbMessageDetailsActivity.getBinding().footerLayout.setVisibility(View.GONE);
                    sxbMessageDetailsActivity.getBinding().headerLayout.setVisibility(View.VISIBLE);
                    sxbMessageDetailsActivity.getBinding().descriptionText.setText(infoBox.string);
                } else {
                    if (i != 2) {
                        // Any switch-map value other than -1, 1 or 2 throws.
                        throw new NoWhenBranchMatchedException();
                    }
                    sxbMessageDetailsActivity.getBinding().headerLayout.setVisibility(View.GONE);
                    sxbMessageDetailsActivity.getBinding().footerLayout.setVisibility(View.VISIBLE);
                    sxbMessageDetailsActivity.getBinding().statusText.setText(infoBox.string);
                }
                FraudMetadata fraudMetadata = showMessageDetails.metadata;
                // Without metadata only the card view is hidden. The adapter keeps whatever list
                // it was given before.
                if (fraudMetadata == null) {
                    sxbMessageDetailsActivity.getBinding().cardView.setVisibility(View.GONE);
                } else {
                    sxbMessageDetailsActivity.getBinding().cardView.setVisibility(View.VISIBLE);
                    Adapter cardDetailsAdapter = (Adapter) sxbMessageDetailsActivity.adapterLazy.getValue();
                    // Seven slots in display order: card, amount, date, merchant name, location,
                    // category name, case id. Optional rows stay null and listOfNotNull drops
                    // them, so a case with no amount and no location shows five rows.
                    DetailRow[] detailRowArr = new DetailRow[7];
                    detailRowArr[0] = new CardInfo2(fraudMetadata.cardId);
                    FraudCurrencyAmount fraudCurrencyAmount = fraudMetadata.transactionCurrencyAmount;
                    KeyValue keyValue = null;
                    // The amount row appears only when a transaction amount exists. It is built
                    // from the amount's value and currency code and then formatted to a string.
                    if (fraudCurrencyAmount != null) {
                        StringConfig stringConfig = new StringConfig(R.string.sxb_fraudManagement_messageDetails_fraudCase_amountTitle, 2, null);
                        CurrencyFormatter currencyFormatter = (CurrencyFormatter) ((Lazy) sxbMessageDetailsActivity.currencyFormatterHolder).getValue();
                        CurrencyAmountBuilder currencyAmountBuilder = new CurrencyAmountBuilder();
                        currencyAmountBuilder.setValue(fraudCurrencyAmount.getAmount());
                        currencyAmountBuilder.code = CurrencyCode.of(fraudCurrencyAmount.getCurrency());
                        String formatAmountSimple = currencyFormatter.formatAmountSimple(currencyAmountBuilder.build(), 1, 1);
                        // Fails immediately if the formatter returns null.
                        Intrinsics.checkNotNullExpressionValue(formatAmountSimple, "format(...)");
                        keyValue = new KeyValue(stringConfig, formatAmountSimple);
                    }
                    detailRowArr[1] = keyValue;
                    Number timestamp = fraudMetadata.transactionTimestampEpochMs;
                    // Converting through Instant and Date and back with getTime yields the same
                    // millisecond value, so the formatter receives timestamp.longValue(). A null
                    // timestamp leaves this slot empty.
                    detailRowArr[2] = timestamp != null ? new KeyValue(new StringConfig(R.string.sxb_fraudManagement_messageDetails_fraudCase_transactionDateTimeTitle, 2, null), ((DateTimeLabelFormatter) sxbMessageDetailsActivity.dateFormatterLazy.getValue()).format(Date.from(Instant.ofEpochMilli(timestamp.longValue())).getTime())) : null;
                    // The merchant name row is always created, even when merchantName is null.
                    detailRowArr[3] = new KeyValue(new StringConfig(R.string.sxb_fraudManagement_messageDetails_fraudCase_merchantNameTitle, 2, null), fraudMetadata.merchantName);
                    MerchantLocation merchantLocation = fraudMetadata.merchantLocation;
                    KeyValue keyValue2 = null;
                    if (merchantLocation != null) {
                        String location;
                        String city = merchantLocation.getCity();
                        String country;
                        // "city, country" when both are present, otherwise whichever one is
                        if (city != null && !StringsKt.isBlank(city) && (country = merchantLocation.getCountry()) != null
                                && !StringsKt.isBlank(country)) {
                            location = MessageFormatter.join(merchantLocation.getCity(), ", ", merchantLocation.getCountry());
                        } else {
                            // Example: city Lyon with a blank country gives Lyon, and a null city
                            // with country Spain gives Spain.
                            String city2 = merchantLocation.getCity();
                            if (city2 != null && !StringsKt.isBlank(city2)) {
                                location = merchantLocation.getCity();
                            } else {
                                String country2 = merchantLocation.getCountry();
                                if (country2 != null && !StringsKt.isBlank(country2)) {
                                    location = merchantLocation.getCountry();
                                } else {
                                    // When both parts are null or blank there is no location row,
                                    // even though merchantLocation exists.
                                    location = null;
                                }
                            }
                        }
                        if (location != null) {
                            keyValue2 = new KeyValue(new StringConfig(R.string.sxb_fraudManagement_messageDetails_fraudCase_locationTitle, 2, null), location);
                        } else {
                            keyValue2 = null;
                        }
                    }
                    detailRowArr[4] = keyValue2;
                    String merchantCategoryCode = fraudMetadata.merchantCategoryCode;
                    KeyValue keyValue3 = null;
                    // The category row needs a category code, a card scheme and a description
                    // resource from the resolver. If any of them is missing, the slot stays null.
                    if (merchantCategoryCode != null) {
                        String cardScheme = fraudMetadata.cardScheme;
                        if (cardScheme != null) {
                            Number categoryNameRes = TpmwHolder.getTransactionApp().mccResourceProvider.resolveIcon(merchantCategoryCode, cardScheme).descriptionRes;
                            String categoryName;
                            if (categoryNameRes != null) {
                                categoryName = sxbMessageDetailsActivity.getString(categoryNameRes.intValue());
                            } else {
                                categoryName = null;
                            }
                            if (categoryName != null) {
                                keyValue3 = new KeyValue(new StringConfig(R.string.sxb_fraudManagement_messageDetails_fraudCase_merchantCategoryCodeTitle, 2, null), categoryName);
                            }
                        }
                    }
                    detailRowArr[5] = keyValue3;
                    // The case id row is always present.
                    detailRowArr[6] = new KeyValue(new StringConfig(R.string.sxb_fraudManagement_messageDetails_fraudCase_fraudCaseIdTitle, 2, null), fraudMetadata.fraudCaseId);
                    // listOfNotNull keeps the slot order and drops the null entries.
                    cardDetailsAdapter.submitList(kotlin.collections.CollectionsKt.listOfNotNull(detailRowArr));
                }
                // Both buttons are rebound on every render with the matching action from the
                // state.
                SxbMessageDetailsActivity.bindFraudButton(sxbMessageDetailsActivity, sxbMessageDetailsActivity.getBinding().primaryButton, showMessageDetails.primaryAction);
                SxbMessageDetailsActivity.bindFraudButton(sxbMessageDetailsActivity, sxbMessageDetailsActivity.getBinding().secondaryButton, showMessageDetails.secondaryAction);
                // Only an unread message sends OnMessageRead with its id back to the view model.
                if (showMessageDetails.isUnread) {
                    sxbMessageDetailsActivity.getViewModel().onAction(new OnMessageRead(showMessageDetails.messageId));
                }
                return Unit.INSTANCE;
            }
            // Each of these four states opens an info activity. Three pass their phone number
            // under the extra key supportPhoneNumber, while KeyManager passes no extras.
            if (detailsUiState instanceof BufferOwner) {
                String supportPhoneNumber = ((BufferOwner) detailsUiState).phoneNumber;
                Intent intent = new Intent(this.activity, SxbFraudCaseCardBlockedInfoActivity.class);
                intent.putExtra("supportPhoneNumber", supportPhoneNumber);
                this.activity.startActivity(intent);
            } else if (Intrinsics.areEqual(detailsUiState, KeyManager.INSTANCE)) {
                this.activity.startActivity(new Intent(this.activity, SxbFraudCaseUnblockingCardInfoActivity.class));
            } else if (detailsUiState instanceof Exported) {
                String supportPhoneNumber = ((Exported) detailsUiState).phoneNumber;
                Intent intent = new Intent(this.activity, SxbFraudCaseAlreadyHandledInfoActivity.class);
                intent.putExtra("supportPhoneNumber", supportPhoneNumber);
                this.activity.startActivity(intent);
            } else {
                if (!(detailsUiState instanceof ConfirmClickListener)) {
                    // A state type not listed in these branches throws.
                    throw new NoWhenBranchMatchedException();
                }
                String supportPhoneNumber = ((ConfirmClickListener) detailsUiState).phoneNumber;
                Intent intent = new Intent(this.activity, SxbFraudCaseFeedbackExpiredInfoActivity.class);
                intent.putExtra("supportPhoneNumber", supportPhoneNumber);
                this.activity.startActivity(intent);
            }
            // Reached after any of the four navigation branches, so this screen closes right after
            // the info activity is started.
            this.activity.finish();
            return Unit.INSTANCE;
        }
        // Reached only for the singleton state that the top check skips.
        return Unit.INSTANCE;
    }
}
