/*
 * Reads and holds the code-entry screen's single navigation argument, a non-null OtrcFragmentData
 * stored under the key "otrcFragmentData". fromBundle rejects a bundle that lacks the key or holds
 * null for it. The fragment's helpers read the card data and the order phone number from this
 * object.
 */
package app.cardregistration.otrc;

import android.os.Bundle;
import android.os.Parcelable;

import com.albedor.sxb.cardregistration.presentation.common.model.OtrcFragmentData;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class OtrcInputFragmentArgs implements NavArgs {

    public final OtrcFragmentData otrcFragmentData;

    public OtrcInputFragmentArgs(OtrcFragmentData otrcFragmentData) {
        this.otrcFragmentData = otrcFragmentData;
    }

    @kotlin.jvm.JvmStatic
    @NotNull
    public static final OtrcInputFragmentArgs fromBundle(@NotNull Bundle bundle) {
        OtrcFragmentData otrcFragmentData;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading, so the stored value can be rebuilt with this
        // module's classes.
        bundle.setClassLoader(OtrcInputFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("otrcFragmentData")) {
            throw new IllegalArgumentException("Required argument \"otrcFragmentData\" is missing and does not have an android:defaultValue");
        }
        // The check runs on the declared class, not the stored value; a type that is neither
        // Parcelable nor Serializable throws UnsupportedOperationException even when the key is
        // present.
        if (Parcelable.class.isAssignableFrom(OtrcFragmentData.class) || Serializable.class.isAssignableFrom(OtrcFragmentData.class)) {
            otrcFragmentData = (OtrcFragmentData) bundle.get("otrcFragmentData");
        } else {
            throw new UnsupportedOperationException(OtrcFragmentData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A key that is present but holds null gets its own message, separate from the missing-key
        // case.
        if (otrcFragmentData != null) {
            return new OtrcInputFragmentArgs(otrcFragmentData);
        }
        throw new IllegalArgumentException("Argument \"otrcFragmentData\" is marked as non-null but was passed a null value.");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtrcInputFragmentArgs)) {
            return false;
        }
        OtrcInputFragmentArgs otrcInputFragmentArgs = (OtrcInputFragmentArgs) obj;
        if (Intrinsics.areEqual(this.otrcFragmentData, otrcInputFragmentArgs.otrcFragmentData)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Hash and equality depend only on the data object.
        return this.otrcFragmentData.hashCode();
    }

    public final String toString() {
        return "OtrcInputFragmentArgs(otrcFragmentData=" + this.otrcFragmentData + ")";
    }
}
