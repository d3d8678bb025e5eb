/*
 * Builds and publishes the UI state of one inbox message's details screen and runs its user
 * actions. The constructor gets the message either from the item it was opened with or by id from
 * the inbox store, starting a load when that id is not there yet. It then combines the pending
 * action, the message load state and a card lookup into messageDetailsFlow. createMessageDetails
 * turns a message, card info and pending action into a ShowMessageDetails, choosing fraud actions
 * by category and close code. actionInProgress is shared between onAction and the unread flag of
 * every built state, and one-off events leave through events.
 */
package com.albedor.sxb.app.features.messages.presentation.details;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.bridge.FallbackText;
import app.bridge.FraudCustomMessageProvider;
import app.cachestore.CacheProvider;
import app.cachestore.CacheRepository;
import language.LanguageSelector;
import app.cell.DetailsSuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.channels.BufferOverflow;
import app.inbox.Available;
import app.inbox.InboxState;
import app.inbox.Message2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import app.markers6.LocalizationResolver;
import additionalinfo.AdditionalInfo;
import app.callbacks6.Session;
import auth.callback2.AuthPrompt;
import validation.FormValidator;

import com.albedor.sxb.app.features.fraudmanagement.domain.model.FraudCaseCloseCode;
import com.albedor.sxb.app.features.fraudmanagement.domain.model.FraudCategory;
import com.albedor.sxb.app.features.fraudmanagement.domain.model.FraudCurrencyAmount;
import com.albedor.sxb.app.features.fraudmanagement.domain.model.FraudHint;
import com.albedor.sxb.app.features.fraudmanagement.domain.model.FraudMetaData;
import com.albedor.sxb.app.features.fraudmanagement.domain.model.MerchantLocation;
import com.albedor.sxb.app.features.messages.presentation.SxbDefaultCustomMessageData;
import com.albedor.sxb.app.features.messages.presentation.SxbFraudCustomMessageData;
import com.albedor.tpmw.core.common.LocalizationMap;
import com.albedor.tpmw.messages.presentation.CustomMessageData;
import com.albedor.tpmw.messages.presentation.MessageItem;

import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MessageDetailsViewModel extends ViewModel {
    /**
     * Set when an OnMessageRead job starts. While it is set, every state built reports the message
     * as read, and further OnMessageRead events launch nothing.
     */
    public final AtomicBoolean actionInProgress;
    /**
     * Used by the card lookup flow and by CacheStatus and ScrollCallback jobs; the constructor
     * always sets it to Dispatchers.IO.
     */
    public final CoroutineDispatcher ioDispatcher;
    public final LocalizationResolver localizer;
    public final Session messageRepository;
    public final Logger logger;
    /**
     * Either a MessageItemInput carrying the item or a MessageIdInput carrying only its id; the
     * constructor throws for any other kind.
     */
    public final DetailsMarker messageSource;

    public final FraudCustomMessageProvider messageDataMapper;

    public final CacheRepository messageListRepository;

    public final StateFlow messageDetailsFlow;

    public final LanguageSelector messageDetailsMapper;

    public final FormValidator messageDetailsUseCase;
    /**
     * Holds the action the user has started, starting at Base64Codec.INSTANCE. It is one of the
     * three combined inputs, so each change rebuilds the screen state.
     */
    public final MutableStateFlow pendingActionState;
    public final CacheProvider fraudCaseRepository;
    /**
     * Card id to look up card info for, null until CardIdLoader sets it. Because it is read with
     * transformLatest, each new value cancels the lookup still running for the previous one.
     */
    public final MutableStateFlow fraudHitState;

    public final MutableSharedFlow mutableEvents;

    public final SharedFlow events;

    public MessageDetailsViewModel(Session messageRepository, FormValidator messageDetailsUseCase, CacheProvider fraudCaseRepository, CacheRepository messageListRepository, FraudCustomMessageProvider messageDataMapper, LanguageSelector messageDetailsMapper, DetailsMarker messageSource, LocalizationResolver localizer) {
        CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        CoroutineDispatcher ioDispatcher = kotlinx.coroutines.Dispatchers.getIO();
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.messageRepository = messageRepository;
        this.messageDetailsUseCase = messageDetailsUseCase;
        this.fraudCaseRepository = fraudCaseRepository;
        this.messageListRepository = messageListRepository;
        this.messageDataMapper = messageDataMapper;
        this.messageDetailsMapper = messageDetailsMapper;
        this.ioDispatcher = ioDispatcher;
        this.messageSource = messageSource;
        this.localizer = localizer;
        // Both state flows are created before the combine below reads them, because final fields
        // assigned later would still be null there.
        this.pendingActionState = StateFlowKt.MutableStateFlow(Base64Codec.INSTANCE);
        this.fraudHitState = StateFlowKt.MutableStateFlow(null);
        this.actionInProgress = new AtomicBoolean(false);
        this.logger = LoggerFactory.getLogger(MessageDetailsViewModel.class);
        Flow initialFlow;
        // An item passed in is shown at once as a single ReadyState, with no inbox lookup and no
        // load.
        if (messageSource instanceof MessageItemInput) {
            ReadyState readyState = new ReadyState(((MessageItemInput) messageSource).messageItem);
            initialFlow = FlowKt.flowOf(readyState);
        } else {
            if (!(messageSource instanceof MessageIdInput)) {
                throw new NoWhenBranchMatchedException();
            }
            // An id alone is first looked up in the inbox state the store holds right now, so an
            // already loaded inbox shows the message without starting a load.
            AuthPrompt inboxStore = messageListRepository.store;
            MessageItem message = findMessageItem((InboxState) inboxStore.getCryptoContext().getValue(), ((MessageIdInput) messageSource).messageId);
            if (message != null) {
                ReadyState readyState = new ReadyState(message);
                initialFlow = FlowKt.flowOf(readyState);
            } else {
                // Not found yet: a load runs in the view model scope while the flow below watches
                // every later inbox state. mapLatest drops a lookup still running when a newer
                // state arrives.
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> LoadDetailsContinuationKt.load(this, c));
                StateFlow inboxStates = inboxStore.getCryptoContext();
                // Each inbox state gives the message once it holds it; until then it is loading.
                String messageId = ((MessageIdInput) messageSource).messageId;
                initialFlow = FlowKt.mapLatest(inboxStates, (state, c) -> {
                    MessageItem item = findMessageItem((InboxState) state, messageId);
                    return item != null ? new ReadyState(item) : MessageNoOpAction.INSTANCE;
                });
            }
        }
        // CardIdLoader points the card lookup (fraudHitState) at the loaded message's card.
        CardIdLoader onDetailsLoaded = new CardIdLoader(this, null);
        Flow detailsFlow = FlowKt.onEach(initialFlow, onDetailsLoaded);
        // flowOn moves only the upstream fraudHitState transform onto the IO dispatcher;
        // collection of the combined flow stays where it was.
        Flow fraudHitFlow = FlowKt.flowOn(FlowKt.transformLatest(this.fraudHitState, new DetailsSuspendLambda(4, this)), this.ioDispatcher);
        // DetailsReducer combines the pending action, the message load state and the card.
        Flow combined = FlowKt.combine(this.pendingActionState, detailsFlow, fraudHitFlow, new DetailsReducer(this, null));
        // combine waits until each of its three inputs has emitted once, so the screen keeps the
        // initial value until the card lookup flow has also emitted. StateLogger then sees every
        // combined state.
        StateLogger stateLambda = new StateLogger(this, null);
        // WhileSubscribed keeps the upstream running for 5000 ms after the last collector leaves,
        // so a gap shorter than that does not restart the chain. Long.MAX_VALUE keeps the last
        // state from ever expiring, and DetailsReducer_mapToUiState.INSTANCE is the value before
        // the first emission.
        this.messageDetailsFlow = FlowKt.stateIn(FlowKt.onEach(combined, stateLambda), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), DetailsReducer_mapToUiState.INSTANCE);
        // With no replay, one buffer slot and SUSPEND, a second emit waits until a collector has
        // taken the first event. Subscribers that arrive later never see earlier events.
        this.mutableEvents = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        // Exposed read-only so only this class can emit.
        this.events = FlowKt.asSharedFlow(this.mutableEvents);
    }

    /**
     * Reads actionInProgress, messageDetailsMapper and localize from the given view model. With
     * cardInfo null the card scheme is left out and only NoCardAction can appear. With
     * pendingAction null both report actions are enabled.
     */
    public static final ShowMessageDetails createMessageDetails(MessageDetailsViewModel viewModel, MessageItem item, CardMetadata cardInfo, ActionHolder.FirstAction pendingAction) {
        try {
            CustomMessageData customData = item.getCustomMessageData();
            ShowMessageDetails details;
            // Only fraud messages get the info box, metadata and actions; any other custom data,
            // or none, goes through createDefaultDetails.
            if (customData instanceof SxbFraudCustomMessageData) {
                FraudMetaData metaData = ((SxbFraudCustomMessageData) customData).fraudMetaData;
                Boolean notRead = Boolean.FALSE;
                boolean isNotRead = Intrinsics.areEqual(item.isRead(), notRead);
                boolean enabledByDefault = true;
                // A message counts as unread only when isRead is exactly FALSE and no mark-read
                // job is running; a null isRead counts as read.
                boolean isUnread = isNotRead && !viewModel.actionInProgress.get();
                String subject = viewModel.localize(item.getSubject());
                LocalizationMap bodyMap = item.getBody();
                String body = bodyMap != null ? viewModel.localize(bodyMap) : null;
                FraudHint fraudHint = metaData.getFraudHint();
                String decodedString;
                InfoBox infoBox;
                // The info box needs a hint whose decoded text is non-null. A close code of
                // NO_FRAUD_CONFIRMED shows it as SUCCESS, and any other close code, including
                // none, shows it as WARNING.
                if (fraudHint != null && (decodedString = fraudHint.getDecodedString(viewModel.messageDetailsMapper)) != null) {
                    InfoBoxType infoBoxType = metaData.getFraudCaseCloseCode() == FraudCaseCloseCode.NO_FRAUD_CONFIRMED ? InfoBoxType.SUCCESS
                            : InfoBoxType.WARNING;
                    infoBox = new InfoBox(decodedString, infoBoxType);
                } else {
                    infoBox = null;
                }
                String cardId = metaData.getCardId();
                // Only the scheme comes from card info; every other metadata field comes from the
                // message.
                String cardScheme = cardInfo != null ? cardInfo.cardScheme : null;
                FraudCurrencyAmount transactionCurrencyAmount = metaData.getTransactionCurrencyAmount();
                Long transactionTimestamp = metaData.getTransactionTimestamp();
                String merchantName = metaData.getMerchantName();
                MerchantLocation merchantLocation = metaData.getMerchantLocation();
                String merchantCategoryCode = metaData.getMerchantCategoryCode();
                String fraudCaseId = metaData.getFraudCaseId();
                FraudMetadata fraudMetadata = new FraudMetadata(cardId, cardScheme, transactionCurrencyAmount, transactionTimestamp, merchantName,
                        merchantLocation, merchantCategoryCode, fraudCaseId);
                MessageDetailsContract primaryAction;
                // Primary action, with card info: category ordinal 1 always gives CallBank.
                // Ordinal 0 gives ReportFraud while the case has no close code, CallBank for close
                // codes mapped to 1 or 2, and nothing for 3. Any other ordinal or mapped value
                // throws NoWhenBranchMatchedException.
                if (cardInfo != null) {
                    FraudCategory fraudCategory = metaData.getFraudCategory();
                    int categoryIndex = fraudCategory.ordinal();
                    String phoneNumber = cardInfo.phoneNumber;
                    switch (categoryIndex) {
                        case 0:
                            {
                                FraudCaseCloseCode fraudCaseCloseCode = metaData.getFraudCaseCloseCode();
                                int closeCodeIndex;
                                if (fraudCaseCloseCode == null) {
                                    closeCodeIndex = -1;
                                } else {
                                    // FraudSwitchMaps turns the close code's ordinal into the case
                                    // number tested below; a null close code becomes -1.
                                    closeCodeIndex = FraudSwitchMaps.$SwitchMap$com$albedor$sxb$app$features$fraudmanagement$domain$model$FraudCaseCloseCode[fraudCaseCloseCode.ordinal()];
                                }
                                if (closeCodeIndex != -1) {
                                    if (closeCodeIndex != 1 && closeCodeIndex != 2) {
                                        if (closeCodeIndex != 3) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        primaryAction = null;
                                        break;
                                    }
                                    primaryAction = new CallBank(phoneNumber);
                                    break;
                                }
                                String fraudHitId = metaData.getFraudHitId();
                                // Both report actions are disabled while any action is pending,
                                // and only the one whose action is pending shows progress. For
                                // example, a pending ReportFraudAction gives ReportFraud with
                                // enabled false and inProgress true.
                                boolean enabled = pendingAction == null;
                                boolean inProgress = pendingAction instanceof ReportFraudAction;
                                primaryAction = new ReportFraud(fraudHitId, phoneNumber, enabled, inProgress);
                                break;
                            }
                        case 1:
                            primaryAction = new CallBank(phoneNumber);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                } else {
                    primaryAction = null;
                }
                MessageDetailsContract secondaryAction;
                // Secondary action, without card info: NoCardAction, unless category ordinal 0 has
                // a close code mapped to 3, which gives none. Mapped values other than -1 to 3
                // throw.
                if (cardInfo == null) {
                    FraudCategory fraudCategory = metaData.getFraudCategory();
                    int categoryIndex = fraudCategory.ordinal();
                    NoCardAction noCardAction = NoCardAction.INSTANCE;
                    switch (categoryIndex) {
                        case 0:
                            {
                                FraudCaseCloseCode fraudCaseCloseCode = metaData.getFraudCaseCloseCode();
                                int closeCodeIndex;
                                if (fraudCaseCloseCode == null) {
                                    closeCodeIndex = -1;
                                } else {
                                    closeCodeIndex = FraudSwitchMaps.$SwitchMap$com$albedor$sxb$app$features$fraudmanagement$domain$model$FraudCaseCloseCode[fraudCaseCloseCode.ordinal()];
                                }
                                if (closeCodeIndex != -1 && closeCodeIndex != 1 && closeCodeIndex != 2) {
                                    if (closeCodeIndex != 3) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    noCardAction = null;
                                }
                                break;
                            }
                        case 1:
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    secondaryAction = noCardAction;
                } else {
                    // Secondary action, with card info: a SUSPICIOUS_TRANSACTION case without a
                    // close code gives ReportNotFraud. A close code mapped 1 to 3, or
                    // FRAUD_PROVEN, gives none.
                    FraudCategory fraudCategory = metaData.getFraudCategory();
                    switch (fraudCategory) {
                        case SUSPICIOUS_TRANSACTION:
                            {
                                FraudCaseCloseCode fraudCaseCloseCode = metaData.getFraudCaseCloseCode();
                                int closeCodeIndex;
                                if (fraudCaseCloseCode == null) {
                                    closeCodeIndex = -1;
                                } else {
                                    closeCodeIndex = FraudSwitchMaps.$SwitchMap$com$albedor$sxb$app$features$fraudmanagement$domain$model$FraudCaseCloseCode[fraudCaseCloseCode.ordinal()];
                                }
                                if (closeCodeIndex != -1) {
                                    if (closeCodeIndex != 1 && closeCodeIndex != 2 && closeCodeIndex != 3) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    secondaryAction = null;
                                    break;
                                }
                                String fraudHitId = metaData.getFraudHitId();
                                // enabledByDefault is true, so the rule matches ReportFraud. For
                                // example, a pending ReportNotFraudAction gives enabled false and
                                // inProgress true here, and inProgress false on the primary
                                // action.
                                boolean enabled = pendingAction != null ? false : enabledByDefault;
                                boolean inProgress = pendingAction instanceof ReportNotFraudAction;
                                String phoneNumber = cardInfo.phoneNumber;
                                secondaryAction = new ReportNotFraud(fraudHitId, phoneNumber, enabled, inProgress);
                                break;
                            }
                        case FRAUD_PROVEN:
                            secondaryAction = null;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                Date time = item.getTime();
                String messageId = item.getId();
                details = new ShowMessageDetails(messageId, isUnread, time, subject, body, infoBox, fraudMetadata, primaryAction, secondaryAction);
            } else {
                details = customData instanceof SxbDefaultCustomMessageData ? viewModel.createDefaultDetails(item) : viewModel.createDefaultDetails(item);
            }
            return details;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable unchanged, so callers see the same
            // exception type, checked or not, without a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    public final void onAction(MessageDetailsEvent action) {
        action.toString();
        // OnMessageRead launches reportFraud only if actionInProgress was clear. getAndSet(true)
        // checks and sets in one atomic step, so two quick events start one job, and states built
        // afterwards show the message as read.
        if (action instanceof OnMessageRead) {
            if (!this.actionInProgress.getAndSet(true)) {
                // This job runs on the view model scope's own dispatcher, while the two below run
                // on ioDispatcher.
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> ReportFraudContinuationKt.reportFraud(this, (OnMessageRead) action, c));
            }
        } else {
            boolean isCacheStatus = action instanceof CacheStatus;
            CoroutineDispatcher ioDispatcher = this.ioDispatcher;
            if (isCacheStatus) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), ioDispatcher, CoroutineStart.DEFAULT, (scope, c) -> ProcessActionContinuationKt.processAction(this, (CacheStatus) action, c));
            } else {
                // Any event type other than these three throws NoWhenBranchMatchedException.
                if (!(action instanceof ScrollCallback)) {
                    throw new NoWhenBranchMatchedException();
                }
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), ioDispatcher, CoroutineStart.DEFAULT, (scope, c) -> ProcessOtherActionContinuationKt.processOtherAction(this, (ScrollCallback) action, c));
            }
        }
    }

    /**
     * Returns null for any inbox state other than Available, or when no message has this id; with
     * duplicates the first in list order wins.
     */
    public final MessageItem findMessageItem(InboxState inboxState, String messageId) {
        boolean isAvailable = inboxState instanceof Available;
        MessageItem item = null;
        Available available;
        if (isAvailable) {
            available = (Available) inboxState;
        } else {
            available = null;
        }
        if (available != null) {
            // A linear scan: the loop exits with candidate set to the match, or to null once the
            // iterator runs out.
            Iterator iterator = available.messages.iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!((Message2) candidate).id.equals(messageId));
            Message2 message = (Message2) candidate;
            if (message != null) {
                AdditionalInfo additionalInfo = message.additionalInfo;
                // Only additionalInfo is converted, through messageDataMapper, into the item's
                // custom data; the other fields are passed across as they are.
                CustomMessageData messageData = this.messageDataMapper.toMessageData(additionalInfo);
                String id = message.id;
                LocalizationMap subject = message.subject;
                Date time = message.time;
                Boolean isRead = message.isRead;
                String type = message.type;
                LocalizationMap body = message.body;
                item = new MessageItem(id, subject, body, time, isRead, type, messageData);
            }
            return item;
        }
        return item;
    }

    /**
     * Handles non-fraud messages with the same unread rule and localization as the fraud path,
     * leaving info box, metadata and both actions null.
     */
    public final ShowMessageDetails createDefaultDetails(MessageItem item) {
        Boolean notRead = Boolean.FALSE;
        boolean isUnread = Intrinsics.areEqual(item.isRead(), notRead) && !this.actionInProgress.get();
        String subject = localize(item.getSubject());
        LocalizationMap body = item.getBody();
        String localizedBody = body != null ? localize(body) : null;
        return new ShowMessageDetails(item.getId(), isUnread, item.getTime(), subject, localizedBody, null, null, null, null);
    }

    public final String localize(LocalizationMap localization) {
        // Returns the resolver's text, or the shared fallback text when the resolver gives null,
        // so the result is never null.
        String l = this.localizer.resolveLocalizedText(localization);
        return l == null ? FallbackText.fallbackText.fallbackText.resolve() : l;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no cast check runs and the throwable escapes as it is; the
        // declared return value is never produced.
        throw (T) thrown;
    }

    /** The arguments this screen was opened with (the id of its message, also when it came with the item). */
    public final MessageIdInput getArgs() {
        // For a MessageItemInput, each call builds a new MessageIdInput from the item's id.
        return messageSource instanceof MessageItemInput ? new MessageIdInput(((MessageItemInput) messageSource).messageItem.getId()) : (MessageIdInput) messageSource;
    }

    /** The loaded message with this id, or null. */
    public final com.albedor.tpmw.messages.presentation.MessageItem findMessage(messages.MessagesState state, String messageId) {
        // Searches the messages feature's state, not the inbox store: only MessagesLoaded is
        // scanned, and the first id match is returned.
        if (!(state instanceof messages.MessagesLoaded)) {
            return null;
        }
        for (com.albedor.tpmw.messages.presentation.MessageItem item : ((messages.MessagesLoaded) state).getMessages()) {
            if (item.getId().equals(messageId)) {
                return item;
            }
        }
        return null;
    }

    /** Loads the messages again; the refreshed list arrives in the inbox states. */
    public final Object refreshMessages(kotlin.coroutines.Continuation continuation) {
        // Runs the same load the constructor launches for an id not yet in the inbox; the result
        // reaches the screen only through the inbox state flow watched there.
        return LoadDetailsContinuationKt.load(this, continuation);
    }
}
