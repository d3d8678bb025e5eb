package com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view;

import com.albedor.tpmw.messages.presentation.MessageItem;

import decoration2.MessageListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An action bound to the values it was built with; kind 14 tells the message list's click
 * listener that the bound message was tapped.
 */
public final class BoundCallback implements Function0<Unit> {
    public final int kind;
    public final Object owner;
    public final Object value;

    public BoundCallback(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Unit invoke() {
        ((MessageListAdapter) owner).messageClickListener.onMessageClicked((MessageItem) value);
        return Unit.INSTANCE;
    }
}
