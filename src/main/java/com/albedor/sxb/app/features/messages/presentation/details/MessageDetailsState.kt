package com.albedor.sxb.app.features.messages.presentation.details

import app.error.ApiException
import com.albedor.tpmw.messages.presentation.MessageItem

/** State of the message details screen while its message is looked up. */
sealed class MessageDetailsState

object MessageDetailsLoading : MessageDetailsState()

class MessageDetailsLoaded(val item: MessageItem) : MessageDetailsState()

class MessageDetailsFailed(val error: ApiException) : MessageDetailsState()
