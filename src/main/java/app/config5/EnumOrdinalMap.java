/*
 * Builds, once at class load, a table from EntryKind ordinals to 1, 2 and 3 for FIRST, SECOND and
 * THIRD, leaving other entries 0, and advances the EntryKind.mix, guard and checksum counters
 * along the way.
 */
package app.config5;

public abstract class EnumOrdinalMap {
    public static final int[] ordinalMap;
    public static int guard;
    public static int checksum = 1;

    static
    {
        EntryKind.mix = ((0x75 & EntryKind.seed) + (0x75 | EntryKind.seed)) % 128;
        EntryKind[] entryKinds = EntryKind.values();
        int ww = EntryKind.seed;
        int differ = ww ^ 0x2b;
        EntryKind.mix = (((ww & 0x2b | differ) << 1) - differ) % 128;
        ordinalMap = new int[entryKinds.length];

        mapFirst:
        {
            try
            {
                // A NoSuchFieldError for a constant missing at run time skips only that entry and
                // its counter update.
                ordinalMap[EntryKind.FIRST.ordinal()] = 1;
            }
            catch (NoSuchFieldError erroer)
            {
                break mapFirst;
            }
            guard = 54;
        }
        mapSecond:
        {
            try
            {
                ordinalMap[EntryKind.SECOND.ordinal()] = 2;
            }
            catch (NoSuchFieldError erroer)
            {
                break mapSecond;
            }
            int current = guard;
            int toggled = current & ~0x63 | ~current & 0x63;
            int carried = (current & 0x63) << 1;
            // Equals guard + 0x63: with guard 54 this gives 153 % 128 = 25.
            checksum = ((toggled & carried) + (carried | toggled)) % 128;
        }
        mapThird:
        {
            try
            {
                ordinalMap[EntryKind.THIRD.ordinal()] = 3;
            }
            catch (NoSuchFieldError erroer)
            {
                break mapThird;
            }
            checksum = (-2 - ~(guard + 46)) % 128;
        }
        // Since -2 - ~x is x - 1, checksum was guard + 45 = 99, so guard becomes 114.
        EnumOrdinalMap.guard = (checksum + 15) % 128;
    }
}
