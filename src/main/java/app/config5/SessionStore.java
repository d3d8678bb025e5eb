/*
 * Keeps three HashMap slots chosen by an EntryKind whose ordinal EnumOrdinalMap.ordinalMap turns
 * into 1, 2 or 3. storeMap passes non-null, non-empty maps to assignMap, which fills the slot, and
 * getMap and getMapOrNull read it back, giving null for other values. As in SessionHolder, the
 * static cursor and seed are rewritten on every call and shared across instances. Their parity
 * decides only whether a call ends in NullPointerException, not which slot is used.
 */
package app.config5;

import com.fensatia.sdk.internal.BitOps;

import java.util.HashMap;
import java.util.Map;

public final class SessionStore {
    // Counters mixed on every call; their values only steer opaque branches.
    public static int cursor;
    public static int seed = 1;
    public HashMap primaryMap;
    public HashMap secondaryMap;
    public HashMap tertiaryMap;

    /**
     * The holder argument is ignored, and all three slots start null.
     */
    public SessionStore(SessionHolder holder) {}

    /**
     * Null or empty maps are ignored; a null kind reaches kind.ordinal() only when map is
     * non-empty, and then fails with NullPointerException.
     */
    public final void assignMap(EntryKind kind, HashMap map) {
        int start = seed;
        int and = start & 0x59;
        int or = -(-(start ^ 0x59 | and));
        int next = (and & or) + (or | and);
        cursor = next % 128;
        done: {
            if ((next % 2 != 0 ? map != null : map != null) && !map.isEmpty()) {
                int current = seed;
                int sum = (current & 0x1c) + (current | 0x1c);
                // sum is seed + 28, and ~sum + 2 * sum is sum - 1, so step is seed + 27; the two
                // switch copies are identical, so its parity does not matter.
                int step = ~sum + (sum << 1);
                cursor = step % 128;
                primary: {
                    secondary: {
                        if (step % 2 != 0) {
                            // Mapped value 1 jumps to the primaryMap store and 2 to secondaryMap;
                            // 3 falls through to tertiaryMap; any other value stores nothing.
                            switch (EnumOrdinalMap.ordinalMap[kind.ordinal()]) {
                                case 1:
                                    break primary;
                                case 2:
                                    break secondary;
                                case 3:
                                    break;
                                default:
                                    break done;
                            }
                        } else {
                            switch (EnumOrdinalMap.ordinalMap[kind.ordinal()]) {
                                case 1:
                                    break primary;
                                case 2:
                                    break secondary;
                                case 3:
                                    break;
                                default:
                                    break done;
                            }
                        }
                        this.tertiaryMap = map;
                        int value = seed;
                        cursor = BitOps.subMod(value & ~0x57 | ~value & 0x57, ~((value & 0x57) << 1), 1, 128);
                        break done;
                    }
                    this.secondaryMap = map;
                    int value = cursor;
                    int masked = value & 0x4f;
                    int merged = value ^ 0x4f | masked;
                    seed = (((masked | merged) << 1) - (merged ^ masked)) % 128;
                    break done;
                }
                this.primaryMap = map;
                int value = cursor;
                int masked = value & 0x2d;
                seed = (((value | 0x2d) & ~masked) + (masked << 1)) % 128;
            }
        }
        int last = cursor;
        int masked = last & 0x15;
        int merged = last ^ 0x15 | masked;
        // result equals cursor + 21. An even value throws NullPointerException after any store
        // above, so the map can be kept even when the call fails.
        int result = (masked & merged) + (merged | masked);
        seed = result % 128;
        if (result % 2 == 0) {
            throw null;
        }
    }

    public final Map getMap(EntryKind kind) {
        // first is seed + 53 and sum adds 79 more; with seed 1, first is 54 and sum is 133, so
        // seed becomes 5 and parity is 1.
        int first = (seed + 53) % 128;
        cursor = first;
        int sum = (first & 0x4f) + (first | 0x4f);
        seed = sum % 128;
        int parity = sum % 2;
        HashMap map = null;
        done: {
            primary: {
                join: {
                    secondary: {
                        tertiary: {
                            if (parity == 0) {
                                // Mapped value 1 reads primaryMap, 2 secondaryMap and 3
                                // tertiaryMap; any other value leaves map null.
                                switch (EnumOrdinalMap.ordinalMap[kind.ordinal()]) {
                                    case 1:
                                        break primary;
                                    case 2:
                                        break secondary;
                                    case 3:
                                        break tertiary;
                                    default:
                                        break;
                                }
                            } else {
                                switch (EnumOrdinalMap.ordinalMap[kind.ordinal()]) {
                                    case 1:
                                        break primary;
                                    case 2:
                                        break secondary;
                                    case 3:
                                        break tertiary;
                                    default:
                                        break;
                                }
                            }
                            int value = seed;
                            int masked = value & 0x21;
                            int doubled = (value ^ 0x21 | masked) << 1;
                            int negated = -((value | 0x21) & ~masked);
                            cursor = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
                            break done;
                        }
                        map = this.tertiaryMap;
                        int value = cursor;
                        int xor = value ^ 0x3d;
                        int doubled = -(-((value & 0x3d) << 1));
                        // result is cursor + 61. An even value throws NullPointerException, so
                        // reading tertiaryMap can fail, depending on the shared counter state.
                        int result = ((xor | doubled) << 1) - (doubled ^ xor);
                        seed = result % 128;
                        if (result % 2 == 0) {
                            throw null;
                        }
                        break join;
                    }
                    map = this.secondaryMap;
                    int value = seed;
                    int total = (value & 0x10) + (value | 0x10);
                    // ~total + 2 * total is total - 1, so result is seed + 15; an odd value throws
                    // NullPointerException.
                    int result = ~total + (total << 1);
                    cursor = result % 128;
                    if (result % 2 != 0) {
                        throw null;
                    }
                }
                break done;
            }
            map = this.primaryMap;
            int value = cursor;
            int masked = value & 0x3f;
            int merged = -(-(value ^ 0x3f | masked));
            seed = ((masked ^ merged) + ((merged & masked) << 1)) % 128;
        }
        int last = seed;
        int masked = last & 0x47;
        int merged = -(-(last ^ 0x47 | masked));
        // Adds masked and merged, which nets last + 71, so cursor ends as (seed + 71) % 128.
        cursor = (((masked | merged) << 1) - (merged ^ masked)) % 128;
        return map;
    }

    /** The map in the slot chosen by kind, or null (as getMap). */
    public final Map getMapOrNull(EntryKind kind) {
        return getMap(kind);
    }

    public final void storeMap(EntryKind kind, HashMap map) {
        int start = cursor;
        int mixed = BitOps.subMod((start | 0x14) << 1, start ^ 0x14, 1, 128);
        seed = mixed;
        // Only a non-null, non-empty map reaches assignMap, where a null kind fails and the final
        // parity check may throw; otherwise only the counters change.
        if (map != null) {
            int low = mixed & 1;
            cursor = BitOps.subMod(low, ~-(-(mixed ^ 1 | low)), 1, 128);
            if (!map.isEmpty()) {
                int value = seed;
                int doubled = (value | 0xf) << 1;
                int negated = -(~value & 0xf | value & ~0xf);
                int result = ((doubled | negated) << 1) - (negated ^ doubled);
                cursor = result % 128;
                int parity = result % 2;
                assignMap(kind, map);
            }
        }
        int last = seed;
        // -2 - ~x equals x - 1, and x is seed + 116, so cursor becomes (seed + 115) % 128.
        cursor = (-2 - ~((last ^ 0x74) + ((last & 0x74) << 1))) % 128;
    }
}
