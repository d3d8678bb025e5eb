/*
 * Identifies a remote setting by an owning Card2 and a string key, with value equality over both
 * fields, so two ids with equal owner and key are interchangeable in hash-based collections.
 */
package app.remote.settings;

import app.peldario.settings.Card2;

import TextUtils2.MessageFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteSettingsId {
    public final String key;
    public final Card2 owner;

    public RemoteSettingsId(Card2 owner, String key) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteSettingsId)) {
            return false;
        }
        RemoteSettingsId remoteSettingsId = (RemoteSettingsId) other;
        Card2 card2 = remoteSettingsId.owner;
        if (!Intrinsics.areEqual(this.owner, card2)) {
            return false;
        }
        return this.key.equals(remoteSettingsId.key);
    }

    @Override
    public final int hashCode() {
        // Owner hash times 31 plus key hash, consistent with equals because both use the same two
        // fields; an owner hash of 2 and a key hash of 5 give 67.
        return this.key.hashCode() + this.owner.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return MessageFormatter.format(new StringBuilder("RemoteSettingsId(owner=").append(this.owner).append(", key="), this.key, ")");
    }
}
