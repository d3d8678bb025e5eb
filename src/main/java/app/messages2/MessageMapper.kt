/*
 * Serves as an untyped FlowCollector that does one of two jobs and passes each result to the
 * wrapped collector. In mode 0 it turns domain MessagesState values into InboxState UI states,
 * using the message service of messageSource to convert each message's additional info. In any
 * other mode it takes a pair of old and new UI states and attaches a DiffUtil result when both
 * hold message lists.
 */
package app.messages2

import androidx.recyclerview.widget.DiffUtil
import app.inbox.Available
import app.inbox.InboxState as MessagesState
import app.inbox.LoadingFailed
import app.inbox.ScrollCallback as Loading
import app.inbox.Message2
import app.messages.state.MessagesLoading as DetailsEffect
import app.messages2.DetailsState as InboxState
import app.messages2.MessagesStateViewModel as CardSettingsState
import app.transaction.sync.TransactionsDiffCallback
import kotlinx.coroutines.flow.FlowCollector
/**
 * Maps domain message states to UI states (mode 0), or adds the diff
 * between the previous and the current UI state of a pair (other modes).
 */
class MessageMapper(
    private val collector: FlowCollector<InboxState>,
    private val messageSource: CardSettingsState,
    private val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // mode is fixed at construction, so one instance accepts only one input shape; a value of
        // the other shape fails its cast with a ClassCastException.
        when(mode) {
            0 -> {
                val newState = when(val e = value as MessagesState) {
                    is Loading -> DetailsEffect
                    is LoadingFailed -> MessagesLoadingFailed(
                        e.lastTryTimestamp,
                        e.lastTryException
                    )
                    is Available -> {
                        // An Available state with an empty list becomes NoMessagesAvailable rather
                        // than an empty MessagesAvailable.
                        if (e.messages.isEmpty()) {
                            NoMessagesAvailable(
                                e.loadedAt,
                                e.lastTryException
                            )
                        } else {
                            // The trailing null leaves the diff unset here; only the pair branch
                            // fills it in.
                            MessagesAvailable(
                                (e.messages as List<Message2>).map {
                                    // If messageService is null, the safe call yields null message
                                    // data instead of throwing.
                                    MessageViewState(
                                        it.subject,
                                        it.body,
                                        messageSource.messageService?.toMessageData(it.additionalInfo),
                                        it.isRead,
                                        it.id,
                                        it.type,
                                        it.time
                                    )
                                },
                                e.hasNext,
                                e.loadedAt,
                                e.lastTryException,
                                null
                            )
                        }
                    }
                    // InboxState is an open Java class; no other state reaches this mapper.
                    else -> throw NoWhenBranchMatchedException()
                }
                collector.emit(newState)
            }
            else -> {
                // Destructures the pair into old and new; a value that is not a Pair throws
                // ClassCastException.
                val (old, new) = value as Pair<InboxState, InboxState>
                val outputState =
                    if (old is MessagesAvailable && new is MessagesAvailable) {
                        // calculateDiff runs synchronously on the current thread, so its cost
                        // grows with the sizes of both message lists.
                        val diff = DiffUtil.calculateDiff(
                            TransactionsDiffCallback(
                                old.messages,
                                new.messages,
                                1
                            )
                        )

                        // Copies every field of new except the diff, which replaces whatever diff
                        // new carried.
                        MessagesAvailable(
                            new.messages,
                            new.hasNext,
                            new.loadedAt,
                            new.lastTryException,
                            diff
                        )
                    } else {
                        // For example, Loading followed by MessagesAvailable emits the new state
                        // as it is, with its diff untouched.
                        new
                    }

                collector.emit(outputState)
            }
        }
    }
}
