/*
 * Collects tutorial settings in public fields and turns them into an AutoValue_TpmwTutorialConfig,
 * refusing to build while any property is missing.
 */
package com.albedor.tpmw.core.app.presentation.tutorial.config;

import java.util.ArrayList;

import text.StringBuilders;

public final class TpmwTutorialConfigBuilder extends TpmwTutorialConfigBuilderBase {
    public boolean skippable;
    public float imageRatio;
    public ArrayList<TpmwTutorialConfig.Page> pages;
    // bit 1: closeable is set, bit 2: imageSizeOnScreenPercent is set
    public byte setFlags;

    public final TpmwTutorialConfig build() {
        // Writing skippable or imageRatio does not set their bits, so whoever fills them must also
        // set setFlags to exactly 3; pages must also be non-null.
        if (setFlags == 3) {
            ArrayList<TpmwTutorialConfig.Page> pages = this.pages;
            if (pages != null) {
                boolean closeable = this.skippable;
                float imageSizeOnScreenPercent = this.imageRatio;
                return new AutoValue_TpmwTutorialConfig(imageSizeOnScreenPercent, pages, closeable);
            }
        }
        // Example: flags 1 with pages null gives a message naming imageSizeOnScreenInPercent and
        // pages after the prefix.
        StringBuilder missing = new StringBuilder();
        if ((setFlags & 1) == 0) {
            missing.append(" isCloseable");
        }
        if ((setFlags & 2) == 0) {
            missing.append(" imageSizeOnScreenInPercent");
        }
        if (this.pages == null) {
            missing.append(" pages");
        }
        String message = StringBuilders.concat("Missing required properties:", missing);
        throw new IllegalStateException(message);
    }
}
