package messageconfig;

import com.albedor.tpmw.messages.presentation.MessageItem;

/**
 * Told when the user taps a message of the list.
 */
public interface MessageClickListener {
    void onMessageClicked(MessageItem messageItem);
}
