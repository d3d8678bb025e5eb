package mcc;

import java.util.Map;

/**
 * The merchant category icons: icons maps an icon id to its MccIcon, and mappings maps a card
 * brand id (or "default") to its table of trading number (MCC) to icon id.
 */
public final class MccIconRegistry {
    public final Map mappings;
    public final Map icons;

    public MccIconRegistry(Map mappings, Map icons) {
        this.mappings = mappings;
        this.icons = icons;
    }
}
