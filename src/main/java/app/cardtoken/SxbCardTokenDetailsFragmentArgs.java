/*
 * Carries the card id and card token the token details screen is opened with, and rebuilds them
 * from a navigation Bundle. fromBundle checks each key in turn and throws IllegalArgumentException
 * for a key that is absent or null, so an instance it builds has both fields non-null. equals,
 * hashCode and toString all use both fields.
 */
package app.cardtoken;

import android.os.Bundle;
import android.os.Parcelable;

import com.albedor.sxb.tokenization.domain.model.CardToken;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.JvmStatic;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

/** Navigation arguments for the card token details fragment. */
public final class SxbCardTokenDetailsFragmentArgs implements NavArgs {
    public final String cardId;
    public final CardToken cardToken;

    public SxbCardTokenDetailsFragmentArgs(String cardId, CardToken cardToken) {
        this.cardId = cardId;
        this.cardToken = cardToken;
    }

    /** Reads the required arguments from the given bundle. */
    @JvmStatic
    @NotNull
    public static final SxbCardTokenDetailsFragmentArgs fromBundle(@NotNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set before any read, so that get can rebuild the stored CardToken with this app's class
        // loader.
        bundle.setClassLoader(SxbCardTokenDetailsFragmentArgs.class.getClassLoader());
        // Presence is checked apart from the value, so an absent key and a key mapped to null give
        // different messages.
        if (!bundle.containsKey("cardId")) {
            throw new IllegalArgumentException(
                    "Required argument \"cardId\" is missing and does not have an android:defaultValue");
        }

        String cardId = bundle.getString("cardId");
        if (cardId == null) {
            throw new IllegalArgumentException(
                    "Argument \"cardId\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("cardToken")) {
            throw new IllegalArgumentException(
                    "Required argument \"cardToken\" is missing and does not have an android:defaultValue");
        }

        // The check is made on the CardToken class, not on the stored value, so it gives the same
        // answer on every call; if it fails, UnsupportedOperationException is thrown even when the
        // key holds a value.
        if ((Parcelable.class
                .isAssignableFrom(CardToken.class) ||
                Serializable.class
                        .isAssignableFrom(CardToken.class))) {
            // A stored value of another type makes this cast throw ClassCastException rather than
            // IllegalArgumentException.
            CardToken cardToken = (CardToken) bundle
                    .get("cardToken");
            if (cardToken == null) {
                throw new IllegalArgumentException(
                        "Argument \"cardToken\" is marked as non-null but was passed a null value.");
            }
            return new SxbCardTokenDetailsFragmentArgs(cardId, cardToken);
        } else {
            throw new UnsupportedOperationException(
                    CardToken.class.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (!(object instanceof SxbCardTokenDetailsFragmentArgs)) {
                return false;
            } else {
                SxbCardTokenDetailsFragmentArgs other = (SxbCardTokenDetailsFragmentArgs) object;
                String otherCardId = other.cardId;
                // Equal only when both Intrinsics.areEqual checks, on cardId and on cardToken, pass.
                if (Intrinsics.areEqual(cardId, otherCardId)) {
                    if (Intrinsics.areEqual(this.cardToken, other.cardToken)) {
                        return true;
                    }
                }
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Reads both fields, which must not be null. For example, hashes 5 and 7 give 5 * 31 + 7 =
        // 162, and int overflow wraps.
        int result = this.cardId.hashCode();
        return result * 31 + this.cardToken.hashCode();
    }

    @Override
    public final String toString() {
        return "SxbCardTokenDetailsFragmentArgs(cardId=" + cardId + ", cardToken=" + cardToken + ")";
    }
}
