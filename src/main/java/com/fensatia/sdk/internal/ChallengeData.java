/*
 * Builds a fixed view of an auth request from a KeyValueMessage and a Labeled source. The
 * constructor copies the id, timestamp, title and description, and reads the flag from the
 * optional header. It wraps each item pair as a NameValue and each envelope as an ActionButton,
 * and all buttons share one MessageDispatcher. The getters return the stored values, except the
 * subtitle, which is read from the source on each call.
 */
package com.fensatia.sdk.internal;

import app.session4.Labeled;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The challenge data.
 */
public final class ChallengeData implements app.session4.AuthRequest {
    public final String description;
    public final List entries;
    public final List extras;
    public ActionButton keyState;
    public final Labeled source;
    public final String title;
    public final long timestamp;
    public final String identifier;
    public final List items;
    public boolean flagged;

    /**
     * Instantiates new challenge data.
     *
     * @param auth      the auth
     * @param pushToken the push token
     */
    public ChallengeData(final KeyValueMessage auth, final Labeled pushToken) {
        // The flag stays false when the challenge has no header.
        flagged = false;
        identifier = auth.getValue();
        timestamp = auth.timestamp;
        source = pushToken;
        final SyncRequest challenge = auth.getDetails();
        title = challenge.name;
        description = challenge.getDescription();
        if (challenge.header != null) {
            final BooleanFlagMessage header = challenge.getHeader();
            final Boolean value;
            // Case 1 carries a boolean; any other case counts as false.
            if (header.state == 1) {
                value = (Boolean) header.value;
            } else {
                value = Boolean.FALSE;
            }
            flagged = value;
        }
        // Items are copied into a new list and then wrapped as unmodifiable, so callers can read
        // them but cannot add or remove.
        final List items = new ArrayList();
        for (final Object value : (List<?>) challenge.itemsList) {
            items.add(new NameValue((PairMessage) value));
        }
        this.items = Collections.unmodifiableList(items);
        // One dispatcher, built with this challenge, serves every button, so each button's
        // callback points back to the same request.
        final MessageDispatcher callback = new MessageDispatcher(this, 3);
        final List entries2 = new ArrayList();
        for (final RequestEnvelope button : (List<RequestEnvelope>) challenge.entries) {
            entries2.add(new ActionButton(button, callback));
        }
        entries = Collections.unmodifiableList(entries2);
        // Extras is always an empty, unmodifiable list.
        extras = Collections.unmodifiableList(new ArrayList());
    }

    @Override
    public final long getTimestamp() {
        return timestamp;
    }

    @Override
    public final String getBody() {
        return description;
    }

    @Override
    public final List getOptions() {
        return items;
    }

    @Override
    public final java.util.List getButtons() {
        return entries;
    }

    @Override
    public final String getId() {
        return identifier;
    }

    /**
     * Gets the subtitle.
     *
     * @return The subtitle.
     */
    public final String getSubtitle() {
        // Read from the source on every call rather than stored, so it follows later changes to
        // the source's label.
        return source.getLabel();
    }

    /**
     * Gets the title.
     *
     * @return The title.
     */
    @Override
    public final String getTitle() {
        return title;
    }

    /**
     * Gets the action.
     *
     * @return The action.
     */
    public final ActionButton getState() {
        // The constructor does not set keyState, so this returns null until a value is assigned.
        return keyState;
    }
}
