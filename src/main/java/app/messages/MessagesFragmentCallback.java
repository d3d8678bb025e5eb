/*
 * Function1 callback for MessagesFragment: kind 0 takes a Boolean and shows or hides the
 * swipe-refresh spinner, while any other kind takes a tapped MessageItem, builds an Intent through
 * the configured details factory and starts it.
 */
package app.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import com.albedor.tpmw.messages.presentation.MessageItem;

public final class MessagesFragmentCallback implements Function1 {

  public final int kind;

  public final MessagesFragment owner;

  public MessagesFragmentCallback(MessagesFragment owner, int kind) {
    this.kind = kind;
    this.owner = owner;

  }

  @Override
  public final Object invoke(Object value) {
    switch (this.kind) {
      case 0: {
        boolean refreshing;
        // The value must be a non-null Boolean; unboxing null would throw.
        refreshing = (Boolean) value;
        this.owner.getBinding().swipeRefreshLayout.setRefreshing(refreshing);
        return Unit.INSTANCE;
      }

      default: {
        final MessageItem messageItem;
        messageItem = (MessageItem) value;
        Intrinsics.checkNotNullParameter(messageItem, "messageItem");
        final MessagesFragment owner;
        final Object intent;
        owner = this.owner;
        // The factory's result is cast to Intent, so the configured factory must return one.
        intent = owner.getConfig().messageDetailsIntent.invoke(messageItem);
        owner.startActivity((Intent) intent);
        return Unit.INSTANCE;
      }
    }

  }
}
