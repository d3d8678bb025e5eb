/*
 * Collects one tutorial page's values in public fields and builds a page once the image, title and
 * message flags are all set.
 */
package com.albedor.tpmw.core.app.presentation.tutorial.config;

import com.google.common.base.Optional;

import text.StringBuilders;

public final class TpmwTutorialConfigPageBuilder extends PageBuilderBase {
    public int imageRes;
    public int titleRes;
    public int textRes;
    public Optional<Integer> extra;
    // bit 1: image is set, bit 2: title is set, bit 4: message is set
    public byte setFlags;

    public final TpmwTutorialConfig.Page build() {
        // Example: flags 5 means the title was never set, so only title is named. extra has no
        // flag, but a null extra still fails in the page constructor.
        if (setFlags != 7) {
            StringBuilder missing = new StringBuilder();
            if ((setFlags & 1) == 0) {
                missing.append(" image");
            }
            if ((setFlags & 2) == 0) {
                missing.append(" title");
            }
            if ((setFlags & 4) == 0) {
                missing.append(" message");
            }
            throw new IllegalStateException(StringBuilders.concat("Missing required properties:", missing));
        }
        return new AutoValue_TpmwTutorialConfig_Page(imageRes, titleRes, textRes, extra);
    }
}
