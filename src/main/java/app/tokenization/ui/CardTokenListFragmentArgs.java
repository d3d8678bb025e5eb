/*
 * Navigation arguments for the card token list screen, holding one card id. fromBundle reads the
 * id from a Bundle and rejects both a missing key and a null value, so instances built there
 * always hold a non-null id. Equality and hashing depend on cardId alone, so two instances with
 * the same id are interchangeable.
 */
package app.tokenization.ui;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.JvmStatic;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

public final class CardTokenListFragmentArgs implements NavArgs {
    public final String cardId;

    public CardTokenListFragmentArgs(String cardId) {
        this.cardId = cardId;
    }

    @JvmStatic
    @NotNull
    public static final CardTokenListFragmentArgs fromBundle(@NotNull Bundle bundle) {
        bundle.setClassLoader(CardTokenListFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null fail with different messages; only a non-null
        // string yields an instance.
        if (!bundle.containsKey("cardId")) {
            throw new IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("cardId");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.");
        }
        return new CardTokenListFragmentArgs(string);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof CardTokenListFragmentArgs)) return false;
        CardTokenListFragmentArgs other = (CardTokenListFragmentArgs) object;
        if (!Intrinsics.areEqual(this.cardId, other.cardId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.cardId.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SxbCardTokenListFragmentArgs(cardId=");
        stringBuilder.append(this.cardId);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
