/*
 * Event value for a repeat login, holding only the username; equality and hash use that username
 * alone.
 */
package app.event;

import app.core.model.FutureUtils;

import kotlin.jvm.internal.Intrinsics;

import app.text2.SpecialEffectsHelper;

/**
 * Happens when a user logs in again.
 *
 * @param username The username used for login.
 */

public final class RecurrentLogin extends AuthEvent {

    public final String username;

    /**
     * A null username is rejected by Intrinsics.checkNotNullParameter.
     */
    public RecurrentLogin(String username) {
        super();
        Intrinsics.checkNotNullParameter(username, "username");
        this.username = username;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RecurrentLogin)) {
            return false;
        } else {
            RecurrentLogin that = (RecurrentLogin)other;
            String thisUsername = this.username;
            String otherUsername = that.username;
            if (!Intrinsics.areEqual(thisUsername, otherUsername)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Equal to the username's hash, so two events with the same username hash alike, as equals
     * requires.
     */
    @Override
    public final int hashCode() {
        return this.username.hashCode();
    }

    /**
     * The username, as formatted by FutureUtils.mask, sits between the prefix and the closing
     * parenthesis passed to SpecialEffectsHelper.concatThree.
     */
    @Override
    public final String toString() {
        return SpecialEffectsHelper.concatThree("RecurrentLogin(username=", FutureUtils.mask(this.username), ")");
    }
}
