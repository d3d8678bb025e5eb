/*
 * Value object pairing a captured camera preview frame with the card finder rectangle. Both are
 * required, and together they define equality, hash and string form.
 */
package camera.scan;

import app.camera.CapturedFrame;

import android.graphics.Rect;

import kotlin.jvm.internal.Intrinsics;

/**
 * Input of a card scan: a camera preview frame and the card finder area.
 */
public final class ScanInput {

    public final CapturedFrame cameraPreviewImage;

    public final Rect cardFinder;

    public ScanInput(CapturedFrame cameraPreviewImage, Rect cardFinder) {
        // A null for either argument throws here, so later members can dereference both fields
        // without checks.
        Intrinsics.checkNotNullParameter(cameraPreviewImage, "cameraPreviewImage");
        Intrinsics.checkNotNullParameter(cardFinder, "cardFinder");
        this.cameraPreviewImage = cameraPreviewImage;
        this.cardFinder = cardFinder;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScanInput)) {
            return false;
        }
        ScanInput other = (ScanInput) o;
        if (!Intrinsics.areEqual(cameraPreviewImage, other.cameraPreviewImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(cardFinder, other.cardFinder)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as finder + 31 × frame, with int overflow wrapping; for example,
        // frame hash 2 and finder hash 5 give 5 + 62 = 67.
        return cardFinder.hashCode() + (cameraPreviewImage.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Input(cameraPreviewImage=" + cameraPreviewImage + ", cardFinder=" + cardFinder + ")";
    }
}
