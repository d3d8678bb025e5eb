package app.messages2

import androidx.recyclerview.widget.DiffUtil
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
        // Mode 0 maps domain states; any other value expects a previous-and-current pair.
        when(mode) {
            0 -> {
                // In mode 0 a value that is not a MessagesState throws ClassCastException.
                val newState = when(val e = value as MessagesState) {
                    is Loading -> DetailsEffect
                    is LoadingFailed -> MessagesLoadingFailed(
                        lastTryTimestamp = e.lastTryTimestamp,
                        lastTryException = e.lastTryException
                    )
                    is Available -> {
                        // An empty list becomes its own state, so the UI can show an empty inbox.
                        if (e.messages.isEmpty()) {
                            NoMessagesAvailable(
                                e.loadedAt,
                                e.lastTryException
                            )
                        } else {
                            // A freshly mapped list carries no diff; only the pairwise mode
                            // attaches one.
                            MessagesAvailable(
                                messages = e.messages.map {
                                    // epoch is null whenever messageSource has no messageMapper.
                                    MessageViewState(
                                        subject = it.subject,
                                        body = it.body,
                                        epoch = messageSource.messageMapper?.toMessageData(it.additionalInfo),
                                        read = it.isRead,
                                        version = it.id,
                                        type = it.type,
                                        time = it.time
                                    )
                                },
                                hasNext = e.hasNext,
                                loadedAt = e.loadedAt,
                                lastTryException = e.lastTryException,
                                diff = null
                            )
                        }
                    }
                }
                collector.emit(newState)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val (old, new) = value as Pair<InboxState, InboxState>
                val outputState =
                    if (old is MessagesAvailable && new is MessagesAvailable) {
                        // A diff is computed only when both states hold messages; otherwise the
                        // current state passes through unchanged.
                        val diff = DiffUtil.calculateDiff(
                            TransactionsDiffCallback(
                                oldItems = old.messages,
                                newItems = new.messages
                            )
                        )

                        // Rebuilt from the current state, with only the diff added.
                        MessagesAvailable(
                            messages = new.messages,
                            hasNext = new.hasNext,
                            loadedAt = new.loadedAt,
                            lastTryException = new.lastTryException,
                            diff = diff
                        )
                    } else {
                        new
                    }

                collector.emit(outputState)
            }
        }
    }
}
