package builders;

import java.util.LinkedHashSet;

/**
 * A set under construction: backing holds its entries, build() freezes them, and
 * SerialDecoderUtils.nullIfEmpty hands out EMPTY in place of a built set with none.
 */
public final class TagSetBuilder {
    public static final TagSetBuilder EMPTY = new TagSetBuilder();

    public final Backing backing = new Backing();

    public static final class Backing {
        public final LinkedHashSet<Object> entries = new LinkedHashSet<>();
        public int size;
        public boolean built;

        public void build() {
            built = true;
            size = entries.size();
        }
    }
}
