/*
 * Holds three string labels and four SessionStore references, each slot picked by comparing a Keys
 * or CheckType argument with fixed constants. Every accessor also rewrites the static counters
 * cursor and seed from each other's last value, so calls on any instance affect later calls on all
 * instances. The counters never change which field is read or written. Their parity only decides
 * whether some paths end by throwing NullPointerException. Keys or types that match no branch read
 * as null, and writes for them are dropped.
 */
package app.config5;

import com.fensatia.sdk.internal.BitOps;

public final class SessionHolder {
    // Counters mixed on every call; their values only steer opaque branches.
    public static int cursor;
    /**
     * Starts at 1 and, like cursor, is read and written by every method without locking.
     */
    public static int seed = 1;
    /**
     * Slots for CheckType FIRST to FOURTH, written by setState and read by getState; each stays
     * null until set.
     */
    public SessionStore firstState;
    public SessionStore fourthState;
    /**
     * Labels for Keys PRIMARY, SECONDARY and TERTIARY, written by setLabel and read by getLabel.
     */
    public String primaryLabel;
    public String secondaryLabel;
    public SessionStore secondState;
    public String tertiaryLabel;
    public SessionStore thirdState;

    public final String getLabel(Keys key) {
        int start = seed;
        // An xor plus a doubled and adds 0x39, so sum is seed + 57; with seed 1 it is 58, and
        // cursor becomes 58.
        int sum = (start & ~0x39 | ~start & 0x39) + ((start & 0x39) << 1);
        // Java's % keeps the sign of the dividend, so these counters stay within -127 to 127
        // rather than 0 to 127.
        cursor = sum % 128;
        String label;
        // Both arms test the same thing, so only key decides; a null key fails every test and
        // yields null.
        if (sum % 2 != 0 ? key == Keys.PRIMARY : key == Keys.PRIMARY) {
            int value = seed;
            int mixed = cursor = BitOps.addMod(value ^ 0x12, (value & 0x12) << 1, 1, 128);
            label = this.primaryLabel;
            seed = (mixed + 123) % 128;
        } else if (key == Keys.SECONDARY) {
            int next = cursor + 9;
            seed = next % 128;
            int parity = next % 2;
            label = this.secondaryLabel;
        } else if (key == Keys.TERTIARY) {
            int next = (cursor + 45) % 128;
            seed = next;
            label = this.tertiaryLabel;
            int masked = next & 0x37;
            cursor = BitOps.subMod(masked, ~-(-(next ^ 0x37 | masked)), 1, 128);
        } else {
            label = null;
        }
        int last = seed;
        int masked = last & 0x63;
        // masked plus (last ^ 0x63 | masked) equals last + 99, so cursor ends as (seed + 99) %
        // 128.
        cursor = (masked + (last ^ 0x63 | masked)) % 128;
        return label;
    }

    public final void setState(CheckType type, SessionStore state) {
        int start = cursor;
        int next = start + 17;
        seed = next % 128;
        // Both arms test the same thing: a null state skips every slot and leaves the stored
        // references as they were.
        if (next % 2 == 0 ? state != null : state != null) {
            int masked = start & 0x79;
            int merged = (start | 0x79) & ~masked;
            int doubled = -(-(masked << 1));
            seed = ((merged & doubled) + (merged | doubled)) % 128;
            // A type outside FIRST to FOURTH matches no branch, so nothing is stored, but the
            // counters still change.
            if (type == CheckType.FIRST) {
                int value = cursor;
                // By the same identity as in getLabel, sum is cursor + 57.
                int sum = (value ^ 0x39) + ((value & 0x39) << 1);
                int reduced = sum % 128;
                seed = reduced;
                int parity = sum % 2;
                this.firstState = state;
                int shifted = (reduced ^ 0x69 | reduced & 0x69) << 1;
                int negated = -(~reduced & 0x69 | reduced & ~0x69);
                cursor = ((shifted & negated) + (shifted | negated)) % 128;
            } else if (type == CheckType.SECOND) {
                int value = cursor;
                this.secondState = state;
                int bits = value & 0x31;
                seed = (((value ^ 0x31 | bits) << 1) - ((value | 0x31) & ~bits)) % 128;
            } else if (type == CheckType.THIRD) {
                int value = seed;
                this.thirdState = state;
                cursor = (value + 63) % 128;
            } else if (type == CheckType.FOURTH) {
                int value = cursor;
                int result = ((value | 0x70) << 1) - (value ^ 0x70) - 1;
                seed = result % 128;
                int parity = result % 2;
                this.fourthState = state;
            }
            int value = seed;
            cursor = (((value | 0x5b) << 1) - (~value & 0x5b | value & ~0x5b)) % 128;
        }
        int last = seed;
        // This equals seed + 19. When it is odd, NullPointerException is thrown after any slot
        // assignment above has already taken effect.
        int result = ((last | 0x13) << 1) - (last ^ 0x13);
        cursor = result % 128;
        if (result % 2 != 0) {
            throw null;
        }
    }

    public final void setLabel(Keys key, String label) {
        int start = seed;
        int masked = start & 0x19;
        // cursor becomes (seed + 25) % 128; a null or unmatched key stores nothing.
        cursor = (((start | 0x19) & ~masked) + (masked << 1)) % 128;
        if (key == Keys.PRIMARY) {
            int value = cursor;
            int bits = value & 0x7b;
            int merged = -(-(value ^ 0x7b | bits));
            int result = ((bits | merged) << 1) - (merged ^ bits);
            int reduced = result % 128;
            seed = reduced;
            int parity = result % 2;
            this.primaryLabel = label;
            int low = reduced & 0x67;
            int high = -(-(reduced ^ 0x67 | low));
            cursor = ((low ^ high) + ((low & high) << 1)) % 128;
        } else if (key == Keys.SECONDARY) {
            int value = seed;
            int bits = value & 0xb;
            // result is seed + 11. When it is odd, the label is still stored before
            // NullPointerException is thrown, so the write survives the failure.
            int result = ((value | 0xb) & ~bits) + (bits << 1);
            cursor = result % 128;
            if (result % 2 != 0) {
                this.secondaryLabel = label;
                throw null;
            }
            this.secondaryLabel = label;
        } else if (key == Keys.TERTIARY) {
            int value = seed;
            int result = (value & ~0x33 | ~value & 0x33) + ((value & 0x33) << 1);
            cursor = result % 128;
            int parity = result % 2;
            this.tertiaryLabel = label;
        }
        int last = seed;
        cursor = BitOps.subMod(last ^ 9, ~-(-((last & 9) << 1)), 1, 128);
    }

    public final SessionStore getState(CheckType type) {
        int start = cursor;
        int shifted = (start ^ 0x7b | start & 0x7b) << 1;
        int negated = -(~start & 0x7b | start & ~0x7b);
        // shifted plus negated reduces to cursor + 123, so seed becomes (cursor + 123) % 128.
        int sum = (shifted & negated) + (negated | shifted);
        seed = sum % 128;
        SessionStore state;
        int xor;
        int carry;
        if (sum % 2 == 0 ? type == CheckType.FIRST : type == CheckType.FIRST) {
            int value = cursor;
            state = this.firstState;
            int merged = value | 0x3d;
            int doubled = merged << 1;
            int inverted = -(~(value & 0x3d) & merged);
            xor = doubled ^ inverted;
            carry = inverted & doubled;
            seed = (xor + (carry << 1)) % 128;
        } else if (type == CheckType.SECOND) {
            int value = cursor;
            int bits = value & 0x7d;
            int mixed = seed = (((value | 0x7d) & ~bits) + (bits << 1)) % 128;
            state = this.secondState;
            cursor = (mixed + 11) % 128;
        } else if (type == CheckType.THIRD) {
            int value = seed;
            state = this.thirdState;
            int bits = value & 7;
            int merged = (value | 7) & ~bits;
            int doubled = bits << 1;
            cursor = ((merged & doubled) + (merged | doubled)) % 128;
        } else if (type != CheckType.FOURTH) {
            // -2 - ~x is x - 1, so result is cursor + 11. For any type outside FIRST to FOURTH,
            // null included, an even result throws NullPointerException and an odd one returns
            // null.
            int result = -2 - ~(cursor + 12);
            seed = result % 128;
            if (result % 2 == 0) {
                throw null;
            }
            state = null;
        } else {
            int value = cursor;
            state = this.fourthState;
            xor = value ^ 0x13;
            carry = value & 0x13;
            seed = (xor + (carry << 1)) % 128;
        }
        int last = cursor;
        int lastShifted = (last ^ 0x71 | last & 0x71) << 1;
        int lastNegated = -(~last & 0x71 | last & ~0x71);
        // The shift-and-subtract form adds lastShifted and lastNegated, which nets last + 113, so
        // seed ends as (cursor + 113) % 128.
        seed = (((lastShifted | lastNegated) << 1) - (lastNegated ^ lastShifted)) % 128;
        return state;
    }
}
