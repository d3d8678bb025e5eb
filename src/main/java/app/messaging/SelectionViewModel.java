/*
 * Joins the inbox sync state with a shared list of read receipts to expose inbox messages and a
 * summary as StateFlows, and records read results as pending receipts. Both flows are recomputed
 * when either input changes and are shared on an IO-dispatched scope while observed. The inbox
 * sync state, its selected id and the receipt list are shared mutable state. This class writes
 * them on read results, on cancel and reset, and in the full wipe that perform and clear run.
 */
package app.messaging;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import app.auth.continuation.LogoutHandler;
import app.garrefen.ui.MappingSuspendLambda;
import flowhelpers.CardParser;
import app.mellenix.enrollment2.SwitchLambda;
import app.inbox.Available;
import app.inbox.InboxState;
import app.inbox.Message2;
import app.inbox.ScrollCallback;
import additionalinfo.AdditionalInfo;
import app.messaging.receipt.ReadReceipt;
import app.messaging.receipt.ReadState;
import app.monitor.AppResetManager;
import app.monitor.CacheCleaner;
import app.sync2.InboxSync;
import auth.callback2.AuthPrompt;
import auth.callback2.ResultListener;
import com.albedor.tpmw.core.common.LocalizationMap;


import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionViewModel implements AuthPrompt, ResultListener, LogoutHandler.LogoutAction, CacheCleaner {
    /**
     * Source of inboxState, summaryState and selectedId, which cancel, reset and resetState read
     * and write.
     */
    public final InboxSync sourceStore;
    public final StateFlow selectedItems;
    /**
     * Its thirdRef holds the MutableStateFlow of ReadReceipt lists that both derived flows combine
     * with.
     */
    public final ActivityUserDeleteBinding selectionStore;
    public final StateFlow summary;

    public SelectionViewModel(InboxSync inboxSync, ActivityUserDeleteBinding activityUserDeleteBinding, LogoutHandler logoutHandler, AppResetManager appResetManager) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.sourceStore = inboxSync;
        this.selectionStore = activityUserDeleteBinding;
        // Registers this instance so the logout handler and reset manager can call back into it.
        logoutHandler.addLogoutAction(this);
        appResetManager.register(this);
        // SupervisorJob keeps a failure in one child from cancelling the scope's other work, and
        // that work runs on the IO dispatcher.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(SupervisorKt.SupervisorJob(null)));
        StateFlow inboxState = FlowKt.asStateFlow(inboxSync.inboxState);
        MutableStateFlow mutableLiveData = (MutableStateFlow) activityUserDeleteBinding.thirdRef;
        // The upstream stays collected for 5000 ms after the last subscriber leaves, so a quick
        // resubscribe reuses it. Until the first combined value arrives, readers see
        // ScrollCallback.INSTANCE.
        this.selectedItems = FlowKt.stateIn(FlowKt.combine(inboxState, FlowKt.asStateFlow(mutableLiveData), new MappingSuspendLambda(4, this, null)), scope, SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), ScrollCallback.INSTANCE);
        // Same sharing rule, but it starts from an empty list until summaryState and the receipts
        // first combine.
        this.summary = FlowKt.stateIn(FlowKt.combine(FlowKt.asStateFlow(inboxSync.summaryState), FlowKt.asStateFlow(mutableLiveData), new MappingSuspendLambda(5, this, null)), scope, SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), EmptyList.INSTANCE);
    }

    /**
     * Returns a new list with the same order and size as the messages. Each message whose id
     * matches some receipt's messageId is copied with isRead set to TRUE. For example, messages a
     * and b with a receipt for b give a unchanged and a copy of b marked read. An empty receipt
     * list leaves every message as it is.
     */
    public static final ArrayList applySelection(SelectionViewModel selectionViewModel, List list, List list2) {
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Message2 message2 = (Message2) it.next();
            matched: {
                if (list2 == null || !list2.isEmpty()) {
                    // Scans the receipts until one matches; reaching the end without a match skips
                    // the copy and adds the original message.
                    Iterator it2 = list2.iterator();
                    do {
                        if (!it2.hasNext()) {
                            break matched;
                        }
                    } while (!Intrinsics.areEqual(((ReadReceipt) it2.next()).messageId, message2.id));
                    Boolean bool = Boolean.TRUE;
                    String id = message2.id;
                    Date time = message2.time;
                    LocalizationMap subject = message2.subject;
                    AdditionalInfo additionalInfo = message2.additionalInfo;
                    // Message2 is rebuilt rather than changed, so the objects in the input list
                    // stay untouched; every field except isRead is carried over.
                    message2 = new Message2(id, time, subject, message2.body, bool, message2.type, additionalInfo);
                }
            }
            arrayList.add(message2);
        }
        return arrayList;
    }

    @Override
    public final StateFlow getCryptoContext() {
        return this.selectedItems;
    }

    /**
     * This method and clear run the same full wipe through resetState.
     */
    @Override // app.monitor.CacheCleaner
    public final void perform() {
        resetState();
    }

    @Override
    public final void clear() {
        resetState();
    }

    /**
     * Appends a PENDING receipt for the message, then asks the store to send receipts. No check is
     * made for an existing receipt with the same id, so repeated calls append duplicates.
     */
    @Override
    public final void onResult(String str, AdditionalInfo additionalInfo) {
        Intrinsics.checkNotNullParameter(str, "messageId");
        Intrinsics.checkNotNullParameter(additionalInfo, "additionalInfo");
        ActivityUserDeleteBinding selectionStore = this.selectionStore;
        MutableStateFlow mutableLiveData = (MutableStateFlow) selectionStore.thirdRef;
        // Compare-and-set loop: the copy is rebuilt from the latest value and retried if another
        // writer changed the list between the read and the swap, so no concurrent append is lost.
        while (true) {
            Object value = mutableLiveData.getValue();
            List list = CollectionsKt.toMutableList((java.util.Collection) value);
            list.add(new ReadReceipt(str, additionalInfo, ReadState.PENDING));
            if (mutableLiveData.compareAndSet(value, list)) {
                break;
            }
        }
        // Called only after the swap has succeeded, so the new receipt is already published.
        selectionStore.sendReadReceipts();
    }

    @Override
    public final StateFlow getPromptInfo() {
        return this.summary;
    }

    /**
     * With an Available inbox, this republishes its messages under the current selectedId, or does
     * nothing if no id is selected. Any other state is replaced by a null id and an empty list.
     */
    @Override
    public final void cancel() {
        InboxSync inboxSync = this.sourceStore;
        InboxState inboxState = (InboxState) inboxSync.inboxState.getValue();
        if (inboxState instanceof Available) {
            String str = inboxSync.selectedId;
            if (str != null) {
                inboxSync.update(str, ((Available) inboxState).messages);
                return;
            }
            return;
        }
        inboxSync.update(null, EmptyList.INSTANCE);
    }

    /**
     * Sends receipts, then clears the sync with update(null, empty). If the inbox state read
     * afterwards is Available, it sends a request on the receipt flow carrying the ids of messages
     * whose isRead is exactly TRUE; null or false flags are left out.
     */
    @Override
    public final void reset() {
        this.selectionStore.sendReadReceipts();
        InboxSync inboxSync = this.sourceStore;
        inboxSync.update(null, EmptyList.INSTANCE);
        InboxState inboxState = (InboxState) FlowKt.asStateFlow(inboxSync.inboxState).getValue();
        if (inboxState instanceof Available) {
            Iterable iterable = ((Available) inboxState).messages;
            ArrayList arrayList = new ArrayList();
            for (Object obj : iterable) {
                if (Intrinsics.areEqual(((Message2) obj).isRead, Boolean.TRUE)) {
                    arrayList.add(obj);
                }
            }
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                arrayList2.add(((Message2) it.next()).id);
            }
            // An Available inbox with no read messages still sends this request, with an empty id
            // list.
            CardParser.sendRequest((MutableStateFlow) this.selectionStore.thirdRef, new SwitchLambda(arrayList2, 20));
        }
    }

    /**
     * Puts the inbox state back to ScrollCallback.INSTANCE, sets the summary and receipts to empty
     * lists and clears selectedId. Each loop retries its swap until it succeeds, which with a
     * fixed target value amounts to a plain set.
     */
    public final void resetState() {
        MutableStateFlow mutableLiveData = this.sourceStore.inboxState;
        while (true) {
            InboxState value = (InboxState) mutableLiveData.getValue();
            if (mutableLiveData.compareAndSet(value, ScrollCallback.INSTANCE)) {
                break;
            }
        }
        MutableStateFlow mutableLiveData2 = this.sourceStore.summaryState;
        while (true) {
            List value2 = (List) mutableLiveData2.getValue();
            List list = EmptyList.INSTANCE;
            if (mutableLiveData2.compareAndSet(value2, list)) {
                break;
            }
        }
        // selectedId is a plain field rather than a flow, so this write is not pushed to
        // observers.
        this.sourceStore.selectedId = null;
        MutableStateFlow mutableLiveData3 = (MutableStateFlow) this.selectionStore.thirdRef;
        while (true) {
            List list2 = (List) mutableLiveData3.getValue();
            List emptyList = EmptyList.INSTANCE;
            if (mutableLiveData3.compareAndSet(list2, emptyList)) {
                return;
            }
        }
    }

    /** applySelection on this view model, as the inbox mappings call it. */
    public final List<Message2> mergeMessages(List messages, List selection) {
        // The cast holds because applySelection builds its result only from Message2 elements.
        return (List<Message2>) applySelection(this, messages, selection);
    }
}
