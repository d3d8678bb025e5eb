/*
 * Gathers a count and up to seven ObjectList values, each chosen by a power-of-two field code from
 * 65536 to 4194304, and turns them into a Record. setField first runs the code through nested
 * comparisons that decide whether it is one of the seven, throws ConfigException with code 119
 * otherwise, and only then stores the list. build passes read-only copies of the non-null lists to
 * Record, so later adds to the builder's lists do not show in a built record.
 */
package app.report;

import com.fensatia.sdk.internal.BitOps;

public final class RecordBuilder {
    /**
     * Written only by setCount; stays 0 if never set.
     */
    public int count;
    /**
     * The seven list fields are set only by setField and stay null until then, which build keeps
     * as null.
     */
    public ObjectList author;
    public ObjectList date;
    public ObjectList notes;
    public ObjectList owner;
    public ObjectList source;
    public ObjectList tag;
    public ObjectList title;
    // Counters that are mixed on every call.
    public static int lastState = 1;
    public static int stateSeed = BitOps.subtractMod(1, -61, 2, 128);

    public RecordBuilder() {
    }

    public final void setField(int field, ObjectList value) {
        int seed = stateSeed + 48;
        // ~seed + (seed << 1) equals seed - 1, so state is stateSeed + 47 reduced modulo 128.
        int state = (~seed + (seed << 1)) % 128;
        lastState = state;
        boolean eventTriggered;
        check: {
            // Any of the seven codes falls through to the acceptance path below with
            // eventTriggered true; only a code that fails every comparison breaks out early with
            // false.
            if (field != 65536) {
                int low = state & 0x5d;
                int high = state ^ 0x5d | low;
                state = ((low ^ high) + ((high & low) << 1)) % 128;
                stateSeed = state;
                if (field != 131072) {
                    low = state & ~0x5d | ~state & 0x5d;
                    high = -(-((state & 0x5d) << 1));
                    int sum = (low ^ high) + ((low & high) << 1);
                    state = sum % 128;
                    lastState = state;
                    // Both parity branches make the same comparison, so the counters never change
                    // which codes are accepted.
                    if (sum % 2 == 0 ? field != 262144 : field != 262144) {
                        low = state & ~3 | 3 & ~state;
                        high = (state & 3) << 1;
                        int base = ((low & high) + (high | low)) % 128;
                        stateSeed = base;
                        if (field != 524288) {
                            low = (base | 5) << 1;
                            high = -(base ^ 5);
                            sum = (low ^ high) + ((low & high) << 1);
                            lastState = sum % 128;
                            if ((sum % 2 == 0 ? field != 1048576 : field != 1048576) && field != 2097152) {
                                sum = (base ^ 0x5d) - ~((base & 0x5d) << 1) - 1;
                                state = sum % 128;
                                lastState = state;
                                if (sum % 2 == 0) {
                                    throw null;
                                }
                                if (field != 4194304) {
                                    stateSeed = BitOps.subtractMod(state & 0x35, ~-(-(state | 0x35)), 1, 128);
                                    // Reached only when field matched none of the seven codes.
                                    eventTriggered = false;
                                    break check;
                                }
                            }
                        }
                    }
                }
            }
            int current = stateSeed;
            int flipped = current & ~0x49 | ~current & 0x49;
            int carry = (current & 0x49) << 1;
            lastState = ((flipped & carry) + (carry | flipped)) % 128;
            eventTriggered = true;
        }
        int seedNow = stateSeed;
        int common = seedNow & 0x4d;
        int either = seedNow ^ 0x4d | common;
        int mixed = ((common ^ either) + ((common & either) << 1)) % 128;
        lastState = mixed;
        // An unknown code throws ConfigException with code 119 before any field is written,
        // leaving the builder's values as they were.
        if (!eventTriggered) {
            throw new ConfigException(119, (String) null);
        }
        // Codes map by bit: 1<<16 title, 1<<17 author, 1<<18 date, 1<<19 tag, 1<<20 notes, 1<<21
        // owner, 1<<22 source; a second call with the same code replaces the earlier list.
        switch (field) {
            case 65536:
                this.title = value;
                lastState = BitOps.addMod(seedNow & 0xa, seedNow | 0xa, 1, 128);
                break;
            case 131072:
                this.author = value;
                seedNow += 125;
                lastState = seedNow % 128;
                break;
            case 262144: {
                this.date = value;
                int flipped = mixed & ~0x77 | ~mixed & 0x77;
                int carry = -(-((mixed & 0x77) << 1));
                stateSeed = ((flipped ^ carry) + ((flipped & carry) << 1)) % 128;
                break;
            }
            case 524288: {
                this.tag = value;
                int low = mixed & 7;
                int rest = ~low & (mixed | 7);
                int doubled = -(-(low << 1));
                stateSeed = ((rest & doubled) + (doubled | rest)) % 128;
                break;
            }
            case 1048576:
                this.notes = value;
                stateSeed = ((mixed ^ 0xb) + ((mixed & 0xb) << 1)) % 128;
                break;
            case 2097152:
                this.owner = value;
                mixed += 103;
                stateSeed = mixed % 128;
                break;
            case 4194304:
                this.source = value;
                stateSeed = ((mixed ^ 0x3e) + ((mixed & 0x3e) << 1) - 1) % 128;
                break;
        }
        int latest = stateSeed;
        int merged = latest | 0x4f;
        int shifted = merged << 1;
        int negated = -(~(latest & 0x4f) & merged);
        lastState = ((shifted & negated) + (negated | shifted)) % 128;
    }

    /**
     * Stores any int, including zero and negatives, and build copies it into the Record unchanged.
     */
    public final void setCount(int value) {
        int last = lastState;
        this.count = value;
        stateSeed = ((last ^ 79) + ((last & 79) << 1)) % 128;
    }

    /**
     * Each non-null list goes through ObjectList.copy, giving the Record read-only snapshots that
     * share element references; the builder keeps its own lists and can be changed and built
     * again.
     */
    public final Record build() {
        Record r = new Record(this.count, this.title != null ? this.title.copy() : null, this.author != null ? this.author.copy() : null, this.date != null ? this.date.copy() : null, this.tag != null ? this.tag.copy() : null, this.notes != null ? this.notes.copy() : null, this.owner != null ? this.owner.copy() : null, this.source != null ? this.source.copy() : null);
        return r;
    }
}
