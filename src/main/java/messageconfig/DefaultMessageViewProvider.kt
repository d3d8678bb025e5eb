package messageconfig

/**
 * The message list's own row view: with this provider, MessageListAdapter inflates its default
 * message item layout for each message.
 */
object DefaultMessageViewProvider
