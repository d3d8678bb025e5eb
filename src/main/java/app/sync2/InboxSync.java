package app.sync2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.error.ApiException;
import app.inbox.Available;
import app.inbox.InboxState;
import app.inbox.LoadingFailed;
import app.inbox.Message2;
import app.inbox.ScrollCallback;
import app.inject.SharedUtils;
import app.network.monitor.ClockProvider;
import app.time2.Timestamp2;
import com.albedor.tpmw.mws.v2.messages.GetMessagesApi;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import mws.messages.GetMessagesResponseV2;
import mws.messages.MwsMessage;

/**
 * The message inbox as the MWS messages endpoint pages it: inboxState holds the loaded messages
 * (ScrollCallback.INSTANCE while loading), summaryState the newest page, and selectedId the cursor
 * ("before") of the next older page, null when there is none.
 */
public final class InboxSync {
    public final GetMessagesApi api;
    public final ClockProvider clock;
    public final MutableStateFlow inboxState = StateFlowKt.MutableStateFlow(ScrollCallback.INSTANCE);
    public final MutableStateFlow summaryState = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
    public String selectedId;

    public InboxSync(GetMessagesApi api, ClockProvider clock) {
        this.api = api;
        this.clock = clock;
    }

    /**
     * Loads the page before the cursor (the newest page for null) and appends it to loaded; a
     * failure keeps what was loaded and records the error.
     */
    public final void update(String before, List loaded) {
        Timestamp2 now = clock.timestamp();
        try {
            GetMessagesResponseV2 response = api.getMessages(before);
            List page = new ArrayList();
            for (Object item : response.messages) {
                MwsMessage message = (MwsMessage) item;
                page.add(new Message2(message.id, new Date(message.time), SharedUtils.localizationMapOf(message.subject),
                        message.body != null ? SharedUtils.localizationMapOf(message.body) : null,
                        message.read, message.type, message.additionalInfo));
            }
            List messages = new ArrayList(loaded);
            messages.addAll(page);
            if (before == null) {
                summaryState.setValue(page);
            }
            selectedId = response.before;
            inboxState.setValue(new Available(messages, response.before != null, now, null));
        } catch (ApiException | InterruptedException | java.util.concurrent.ExecutionException e) {
            ApiException error = e instanceof ApiException ? (ApiException) e
                    : ApiException.builder(app.mws4.MwsError.factory.createDefault()).build();
            InboxState state = (InboxState) inboxState.getValue();
            if (state instanceof Available) {
                Available available = (Available) state;
                inboxState.setValue(new Available(available.messages, available.hasNext, available.loadedAt, error));
            } else {
                inboxState.setValue(new LoadingFailed(now, error));
            }
        }
    }
}
