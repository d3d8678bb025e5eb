/*
 * Stores a bit sequence 64 bits per instance, handing higher positions down a chain through next
 * and subtracting 64 at each hop. Insertion and removal shift every later bit by one across the
 * whole chain, carrying the bit that crosses each word boundary. AuthSession also uses bits and
 * next directly as a number of seconds and a timer slot. Every bit method casts next to
 * LongBitSet, so these methods apply only while next holds one.
 */
package app.auth2;

/**
 * A 64-bit word of flags; bits from index 64 on are kept in a chained instance held in {@code next}.
 */
public final class LongBitSet {
    /**
     * Set to 0 by the long constructor and to 1 by the empty one, which every link made by
     * ensureNext uses. Only mode 1 prints its bits in toString.
     */
    public final int mode;
    public long bits;
    public Object next;

    public LongBitSet(long items) {
        this.mode = 0;
        this.bits = items;
    }

    public LongBitSet() {
        this.mode = 1;
        this.bits = 0L;
    }

    public void clearBit(int n) {
        if (n >= 64) {
            LongBitSet inner = (LongBitSet) this.next;
            if (inner != null)
                inner.clearBit(n - 64);
        } else {
            this.bits &= ~(1L << n);
        }
    }

    public int countBitsBelow(int n) {
        LongBitSet inner = (LongBitSet) this.next;
        if (inner == null) {
            if (n >= 64)
                return Long.bitCount(this.bits);
            // Example: bits 0b1011 with n 3 are masked to 0b011, which counts 2.
            return Long.bitCount(this.bits & ((1L << n) - 1L));
        }
        if (n < 64)
            return Long.bitCount(this.bits & ((1L << n) - 1L));
        // When n is 64 or more, the whole word is counted and the next link is asked for the rest.
        return Long.bitCount(this.bits) + inner.countBitsBelow(n - 64);
    }

    public void ensureNext() {
        if ((LongBitSet) this.next == null) {
            this.next = new LongBitSet();
        }
    }

    public boolean getBit(int n) {
        if (n >= 64) {
            // Reading past the end allocates empty links, so a plain query can grow the chain.
            ensureNext();
            return ((LongBitSet) this.next).getBit(n - 64);
        }
        return (this.bits & (1L << n)) != 0L;
    }

    public void insertBit(int n, boolean value) {
        if (n >= 64) {
            ensureNext();
            ((LongBitSet) this.next).insertBit(n - 64, value);
            return;
        }

        // Example: bits 0b1011 with true inserted at 1 give lower 0b1 and upper 0b1010, which
        // shifts to 0b10100. Merging gives 0b10101, and setting bit 1 gives 0b10111.
        boolean overflow = (this.bits & 0x8000000000000000L) != 0L;
        long lower = this.bits & ((1L << n) - 1L);
        long upperShifted = (this.bits & ~((1L << n) - 1L)) << 1;
        this.bits = lower | upperShifted;

        if (value) setBit(n);
        else clearBit(n);

        // The top bit shifted out moves into the chained instance.
        if (overflow || this.next != null) {
            // This also runs without overflow whenever a link exists, so that link's bits shift up
            // by one as well.
            ensureNext();
            ((LongBitSet) this.next).insertBit(0, overflow);
        }
    }

    public boolean removeBit(int n) {
        if (n >= 64) {
            ensureNext();
            return ((LongBitSet) this.next).removeBit(n - 64);
        }

        long mask = 1L << n;
        boolean removed = (this.bits & mask) != 0L;

        long cleared = this.bits & ~mask;
        long maskBelow = mask - 1L;
        // Bit 0 of the masked value is always clear, since everything below n is masked off and
        // bit n itself was cleared. The rotation therefore acts as a one-place shift down, with a
        // zero entering bit 63.
        long shifted = Long.rotateRight(cleared & ~maskBelow, 1);
        // Example: bits 0b10110 with position 2 removed give cleared 0b10010. The upper part
        // 0b10000 moves to 0b1000, the lower part 0b10 stays, and the result is 0b1010 with true
        // returned.
        this.bits = (cleared & maskBelow) | shifted;

        // Pull the lowest bit of the chained instance into the top position.
        LongBitSet inner = (LongBitSet) this.next;
        if (inner != null) {
            if (((LongBitSet) this.next).getBit(0)) {
                setBit(63);
            }
            ((LongBitSet) this.next).removeBit(0);
        }
        return removed;
    }

    public void clearAll() {
        this.bits = 0L;
        LongBitSet inner = (LongBitSet) this.next;
        if (inner != null) {
            // Clears every link but keeps the chain allocated.
            inner.clearAll();
        }
    }

    public void setBit(int n) {
        if (n >= 64) {
            ensureNext();
            ((LongBitSet) this.next).setBit(n - 64);
        } else {
            this.bits |= 1L << n;
        }
    }

    @Override
    public String toString() {
        switch (mode) {
            case 1:
                LongBitSet inner = (LongBitSet) this.next;
                String text = inner == null
                        ? Long.toBinaryString(this.bits)
                        : inner.toString() + "xx" + Long.toBinaryString(this.bits);
                return text;
            default:
                return super.toString();
        }
    }
}
