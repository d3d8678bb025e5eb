package messages

import app.error.ApiException
import com.albedor.tpmw.messages.presentation.MessageItem

/** State of the message list. */
sealed class MessagesState

object MessagesLoading : MessagesState()

/** The messages; [isOutdated] when a refresh is due. */
class MessagesLoaded(val messages: List<MessageItem>, val isOutdated: Boolean) : MessagesState()

class MessagesLoadFailed(val error: ApiException) : MessagesState()
