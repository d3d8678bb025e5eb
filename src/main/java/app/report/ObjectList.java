/*
 * Keeps objects in a growable array, elementData, with size counting the filled slots and the
 * instance lock held in getSize, add, get and clear. add first asks ensureCapacity for room, which
 * sizes a new array through calculateCapacity and moves the old slots with copyElements; get
 * checks the index with checkIndex before reading. copy builds a read-only list over freshly
 * allocated arrays. Most methods also rewrite the static counters lastState and stateSeed, which
 * every instance shares.
 */
package app.report;

import parsing.CardParser;

import com.fensatia.sdk.internal.BitOps;

public final class ObjectList {
    private static final int INITIAL_CAPACITY = 10;
    /**
     * Slots 0 to size - 1 hold the elements; later slots are spare room.
     */
    public Object[] elementData;
    /**
     * When true, add and clear throw UnsupportedOperationException; copy is the only code that
     * sets it.
     */
    public boolean readOnly;
    public int size;
    // Counters that are mixed on every call.
    public static int lastState = 1;
    public static int stateSeed;

    public ObjectList() {
        // Delegates with 10, which calculateCapacity returns unchanged, so the first array has
        // length 10.
        this(INITIAL_CAPACITY);
    }

    public ObjectList(int initialCapacity) {
        this.readOnly = false;
        this.elementData = new Object[calculateCapacity(initialCapacity)];
    }

    // Leaves the backing array unset; copy() assigns it.
    public ObjectList(int first, int second) {
    }

    public synchronized int getSize() {
        int next = lastState + 117;
        stateSeed = next % 128;
        int parity = next % 2;
        return this.size;
    }

    /**
     * Grows the array to at least size + 1, then writes at the old size and advances size, all
     * under the lock so concurrent adds on one list fill distinct slots.
     */
    public synchronized void add(Object element) {
        stateSeed = (lastState + 59) % 128;
        if (this.readOnly) {
            throw new UnsupportedOperationException((String) null);
        }
        ensureCapacity(this.size + 1);
        Object[] data = this.elementData;
        int i = this.size;
        this.size = i + 1;
        data[i] = element;
        stateSeed = (lastState + 59) % 128;
    }

    /**
     * Returns the slot at index once checkIndex accepts it; both parity branches read the same
     * slot, so the counters never change which element comes back.
     */
    public synchronized Object get(int index) {
        lastState = (stateSeed + 87) % 128;
        checkIndex(index);
        int last = lastState;
        int next = -2 - ~(last + 86);
        stateSeed = next % 128;
        Object element = next % 2 != 0 ? this.elementData[index] : this.elementData[index];
        last += 35;
        stateSeed = last % 128;
        return element;
    }

    /**
     * Throws on a read-only list; otherwise nulls each used slot so its references can be
     * collected and resets size to 0, keeping the array length.
     */
    public synchronized void clear() {
        if (this.readOnly) {
            throw new UnsupportedOperationException((String) null);
        }
        stateSeed = (lastState + 7) % 128;
        for (int i = 0; i < this.size; i++) {
            stateSeed = (lastState + 31) % 128;
            this.elementData[i] = null;
        }
        this.size = 0;
        int next = lastState + 19;
        stateSeed = next % 128;
        int parity = next % 2;
    }

    /**
     * Accepts index only when it is below size; both sides of the parity test compare the same
     * way.
     */
    public void checkIndex(int index) {
        int seed = stateSeed;
        int mixed = ((seed | 0x13) << 1) - (seed ^ 0x13);
        int state = mixed % 128;
        lastState = state;
        if (mixed % 2 == 0 ? index < this.size : index < this.size) {
            int common = state & 0x6d;
            int next = (~common & (state | 0x6d)) + (common << 1);
            stateSeed = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return;
        }
        // The message joins two decoded text fragments with the rejected index and the current
        // size.
        String message = decode(-1626937287, "", '\0', "").intern() + index
                + decode(0, "", '\0', "").intern()
                + this.size;
        int current = stateSeed;
        int common = current & 0x1b;
        int either = current ^ 0x1b | common;
        lastState = ((common & either) + (either | common)) % 128;
        throw new IndexOutOfBoundsException(message);
    }

    // Decodes an obfuscated string constant.
    public static String decode(int offset, String data, char mask, String keyText) {
        char[] key = keyText.toCharArray();
        stateSeed = (lastState + 11) % 128;
        char[] counter = "".toCharArray();
        char[] input = data.toCharArray();
        lastState = (stateSeed + 91) % 128;
        char[] keyCopy = key.clone();
        char[] counterCopy = counter.clone();
        keyCopy[0] = (char) (mask ^ keyCopy[0]);
        counterCopy[2] += (char) offset;
        int length = input.length;
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            CardParser.step(keyCopy, counterCopy, i);
            // Each output char is the input char xored with key slot (i + 3) % 4 and a fixed
            // 64-bit constant; the cast keeps only the low 16 bits.
            long mixed = input[i] ^ keyCopy[(i + 3) % 4] ^ 0xba7b156faa6ab45eL;
            long zero = 0;
            out[i] = (char) (int) (mixed ^ zero ^ zero);
        }
        return new String(out);
    }

    /**
     * Passes the elements through a scratch array into a new array of exactly size slots, so the
     * copy has no spare capacity and shares element references but no array with this list.
     */
    public ObjectList copy() {
        Object[] copy = new Object[this.size];
        copyElements(this.size, this.elementData, copy);
        // Uses the empty constructor because elementData is assigned below at the exact length.
        ObjectList result = new ObjectList(0, 0);
        result.readOnly = true;
        result.size = this.size;
        result.elementData = new Object[this.size];
        copyElements(this.size, copy, result.elementData);
        int seed = stateSeed;
        int common = seed & 0x7b;
        int either = -(-(seed ^ 0x7b | common));
        int sum = (common ^ either) + ((either & common) << 1);
        lastState = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return result;
    }

    public void ensureCapacity(int minCapacity) {
        int seed = stateSeed;
        int common = seed & 0x2d;
        lastState = (common + (seed ^ 0x2d | common)) % 128;
        int negLength = -this.elementData.length;
        // The test reduces to minCapacity - elementData.length > 0; with length 10 and minCapacity
        // 11 it gives 1, so a larger array replaces the old one.
        if ((~negLength & minCapacity | ~minCapacity & negLength) + ((negLength & minCapacity) << 1) > 0) {
            int shared = seed & 0x49;
            int either = -(-(seed ^ 0x49 | shared));
            lastState = ((shared & either) + (either | shared)) % 128;
            int newCapacity = calculateCapacity(minCapacity);
            Object[] oldData = this.elementData;
            int length = oldData.length;
            int last = lastState;
            int low = last & 0x13;
            int high = (last ^ 0x13 | low) << 1;
            int rest = -((last | 0x13) & ~low);
            stateSeed = (((high | rest) << 1) - (rest ^ high)) % 128;
            Object[] newData = new Object[newCapacity];
            copyElements(length, oldData, newData);
            this.elementData = newData;
            int current = stateSeed;
            int bits = current & 0x33;
            int doubled = (current ^ 0x33 | bits) << 1;
            int negated = -((current | 0x33) & ~bits);
            stateSeed = ((lastState = ((doubled & negated) + (negated | doubled)) % 128) + 41) % 128;
        }
        int next = stateSeed + 35;
        lastState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Rejects a negative minCapacity with IllegalArgumentException; otherwise starts at 10 and
     * grows in fixed steps until capacity is at least minCapacity, so any request up to 10 returns
     * 10.
     */
    public static int calculateCapacity(int minCapacity) {
        int seed = stateSeed;
        int common = seed & 0x77;
        int either = seed ^ 0x77 | common;
        lastState = ((common & either) + (common | either)) % 128;
        if (!(minCapacity >= 0)) {
            throw new IllegalArgumentException(decode(0, "", '\ub68b', "").intern() + minCapacity);
        }
        int shared = seed & 0x13;
        lastState = (shared + (seed ^ 0x13 | shared)) % 128;
        int capacity = INITIAL_CAPACITY;
        while (true) {
            if (!(capacity < minCapacity)) {
                break;
            }
            int current = stateSeed;
            int step = ((current | 0x5e) << 1) - (current ^ 0x5e) - 1;
            lastState = step % 128;
            // step equals stateSeed + 93; an even step adds 80 to capacity and an odd one adds 10,
            // so from 10 a minCapacity of 11 gives 90 or 20.
            if (step % 2 == 0) {
                capacity += 195;
                // 0xffffff8d is ~0x72, so this adds ~0x72 (-115); together with the 195 above the
                // pass adds 80.
                capacity = (capacity & ~0x72) + (capacity | 0xffffff8d);
            } else {
                int flipped = capacity & 0x37 | ~capacity & ~0x37;
                int carry = -(-((capacity & ~0x37) << 1));
                int sum = ((flipped | carry) << 1) - (carry ^ flipped);
                // flipped plus carry equals capacity - 56, and adding 0x43 then subtracting 1
                // brings it to capacity + 10.
                capacity = (sum ^ 0x43) + ((sum & 0x43) << 1) - 1;
            }
            lastState = BitOps.subtractMod(current & 0x33, ~(current | 0x33), 1, 128);
        }
        int current = stateSeed;
        int low = current & 0x63;
        lastState = BitOps.subtractMod(low, ~-(-(current ^ 0x63 | low)), 1, 128);
        return capacity;
    }

    /**
     * Copies from source to target, both cast to Object[]; the starting index and each pass's
     * branch follow the parity of the shared counters.
     */
    public static void copyElements(int size, Object source, Object target) {
        int seed = stateSeed + 101;
        lastState = seed % 128;
        Object[] from;
        Object[] to;
        int i;
        if (seed % 2 == 0) {
            from = (Object[]) source;
            to = (Object[]) target;
            i = 1;
        } else {
            from = (Object[]) source;
            to = (Object[]) target;
            i = 0;
        }
        while (i < size) {
            int last = lastState;
            int sum = (last & 0x37) + (last | 0x37);
            int state = sum % 128;
            stateSeed = state;
            if (sum % 2 != 0) {
                int slot = 0 / i;
                to[slot] = from[slot];
                int flipped = i ^ 0x2e;
                int carry = -(-((i & 0x2e) << 1));
                i = (flipped & carry) + (carry | flipped);
            } else {
                // The index expression reduces to 2i - i, so this branch copies slot i into slot i
                // of the target.
                int doubled = i << 1;
                int negated = -i;
                to[i] = from[((doubled | negated) << 1) - (doubled ^ negated)];
                i += 95;
                // Adding 95 and then 0xffffffa2 (-94) leaves i one higher, moving on to the next
                // slot.
                i = ((i | 0xffffffa2) << 1) - (i ^ 0xffffffa2);
            }
            lastState = (((state | 0x6d) << 1) - (state ^ 0x6d)) % 128;
        }
        int last = lastState;
        int common = last & 0x77;
        int doubled = (last ^ 0x77 | common) << 1;
        int negated = -((last | 0x77) & ~common);
        stateSeed = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
    }
}
