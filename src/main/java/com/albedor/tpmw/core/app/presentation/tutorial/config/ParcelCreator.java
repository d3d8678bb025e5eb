/*
 * Rebuilds tutorial configs and pages from a Parcel, choosing which by the kind value fixed at
 * construction, and makes typed arrays of either. Each branch reads fields in exactly the order
 * the matching writeToParcel writes them, so a change on one side must be mirrored on the other.
 */
package com.albedor.tpmw.core.app.presentation.tutorial.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

import java.util.ArrayList;

/**
 * Creates tutorial configs for kind 0 and tutorial pages for any other kind.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        switch (this.kind) {
            case 0: {
                boolean closeable = in.readInt() == 1;
                float imageSizeOnScreenPercent = in.readFloat();
                // The config package's class loader lets the Page entries in the list be found
                // while they are unmarshalled.
                ArrayList<TpmwTutorialConfig.Page> pages = (ArrayList<TpmwTutorialConfig.Page>) in.readArrayList(TpmwTutorialConfig.class.getClassLoader());
                return new AutoValue_TpmwTutorialConfig(imageSizeOnScreenPercent, pages, closeable);
            }
            default: {
                int image = in.readInt();
                int title = in.readInt();
                int message = in.readInt();
                // The color comes back as a serialized Optional; if this yields null, the page
                // constructor throws.
                Optional<Integer> closeButtonColor = (Optional<Integer>) in.readSerializable();
                return new AutoValue_TpmwTutorialConfig_Page(image, title, message, closeButtonColor);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new AutoValue_TpmwTutorialConfig[size];
            default:
                return new AutoValue_TpmwTutorialConfig_Page[size];
        }
    }
}
