/*
 * Growable Object array: elements holds the slots and size counts those in use. add grows storage
 * through ensureCapacity, computeCapacity and copyElements before storing, and get calls
 * checkIndex before reading through elementAt. Every method also updates four static counters
 * shared by all instances, whose parity at some points chooses the branch taken. add, get and size
 * lock the instance, while the helpers and static computeCapacity write the same counters without
 * it.
 */
package app.util;

import android.support.v4.media.session.i_2;
import com.fensatia.sdk.internal.V1_2;

import java.lang.reflect.GenericDeclaration;

public final class ObjectList {
    /**
     * Counter values are reduced modulo this; RANDOM_MOD then tests their parity.
     */
    private static final int RANDOM_MAX = 128;
    private static final int RANDOM_MOD = 2;
    public static int flowTick;
    /**
     * Source characters decodeString slices by start index and length.
     */
    public static final char[] charTable = {};
    public static int flowState = 0, flowBranch = 1, flowPhase = 75 % RANDOM_MAX;

    /**
     * Backing store; its length is the capacity, and only slots below size hold added elements.
     */
    public Object[] elements;
    /**
     * Element count, and also the index the next add writes to.
     */
    public int size;


    /**
     * Reads the slot without comparing index to size; get runs checkIndex first, so other callers
     * must keep index in range themselves.
     */
    public final Object elementAt(int index) {
        int tick = flowTick = (flowPhase + 77) % RANDOM_MAX;
        int branch = flowBranch;
        int both = branch & 0x63;
        int diff = ~both & (branch | 0x63);
        int carry = both << 1;
        // diff plus carry is branch + 0x63, so flowState becomes (flowBranch + 99) % 128.
        flowState = ((diff ^ carry) + ((carry & diff) << 1)) % RANDOM_MAX;
        Object element = elements[index];
        int next = tick + 125;
        flowPhase = next % RANDOM_MAX;
        flowState = next % RANDOM_MOD == 0 ? (branch & 0x42 ^ branch) >> (branch ^ 0x42) / 0 >> 21808
                : ((branch & ~0x6d | ~branch & 0x6d) + ((branch & 0x6d) << 1)) % RANDOM_MAX;
        return element;
    }

    /**
     * Rounds a requested element count up to a multiple of 10, with 10 as the least value.
     */
    public static int computeCapacity(int minCapacity) {
        int state = flowState;
        int mixed = state | 0x53;
        // Twice the OR minus the XOR with 0x53 is a sum, so flowBranch becomes (flowState + 83) %
        // 128.
        int branch = ((mixed << 1) - (~(state & 0x53) & mixed)) % RANDOM_MAX;
        flowBranch = branch;
        // Negative requests throw IllegalArgumentException with the value appended to the message;
        // zero falls through and yields 10.
        if (minCapacity < 0) {
            throw new IllegalArgumentException(decodeString(new int[]{}, "", false).intern() + minCapacity);
        }
        flowPhase = (flowTick + 45) % RANDOM_MAX;
        int diff = branch ^ 0x69;
        int carry = (branch & 0x69 | diff) << 1;
        int negated = -diff;
        flowState = ((carry ^ negated) + ((negated & carry) << 1)) % RANDOM_MAX;
        // Grows in steps of 10 until minCapacity fits: 25 gives 10, 20, 30 and returns 30; 10
        // returns 10 at once.
        int cap = 10;
        while (cap < minCapacity) {
            int current = flowBranch;
            // AND plus OR with 0x2d is an add, so each pass sets flowState to flowBranch + 45 and
            // flowBranch to that plus 61, modulo 128.
            int next = flowState = ((current & 0x2d) + (current | 0x2d)) % RANDOM_MAX;
            cap += 10;
            flowPhase = (flowTick + 59) % RANDOM_MAX;
            flowBranch = (next + 61) % RANDOM_MAX;
        }

        flowTick = (flowPhase + 35) % RANDOM_MAX;
        int last = flowBranch;
        int lastDiff = last ^ 0x53;
        int lastCarry = -(-((last & 0x53) << 1));
        flowState = (((lastDiff | lastCarry) << 1) - (lastCarry ^ lastDiff)) % RANDOM_MAX;
        return cap;
    }

    /**
     * Throws IndexOutOfBoundsException when index is at least size, with a message joining decoded
     * text, the index and size; negative indexes are left to the array access in elementAt.
     */
    public final void checkIndex(int index) {
        int state = flowState;
        int branch = V1_2.b(state & 0x5c, state | 0x5c, 1, RANDOM_MAX);
        flowBranch = branch;
        if (index >= size) {
            flowTick = (flowPhase + 115) % RANDOM_MAX;
            String message = decodeString(new int[]{}, "", true).intern() + index
                    + decodeString(new int[]{}, "", true).intern() + size;
            int phase = flowPhase;
            int sum = phase + 41;
            int tick = sum % RANDOM_MAX;
            flowTick = tick;
            if (sum % RANDOM_MOD != 0) {
                int spread = flowBranch << 31;
                int shifted = spread << spread;
                flowState = shifted * 29628;
                if (shifted << 3 == 0) {
                    tick += 39;
                    flowPhase = tick % RANDOM_MAX;
                } else {
                    phase += 75;
                    flowTick = phase % RANDOM_MAX;
                }
            } else {
                // -2 - ~x equals x - 1, so next is flowBranch + 75.
                int next = -2 - ~(flowBranch + 76);
                flowState = next % RANDOM_MAX;
                if (next % RANDOM_MOD == 0) {
                    tick += 39;
                    flowPhase = tick % RANDOM_MAX;
                } else {
                    phase += 75;
                    flowTick = phase % RANDOM_MAX;
                }
            }
            throw new IndexOutOfBoundsException(message);
        }
        int next = ((branch | 0x41) << 1) - ~-(branch & ~0x41 | ~branch & 0x41) - 1;
        flowState = next % RANDOM_MAX;
        if (next % RANDOM_MOD != 0) {
            throw null;
        }

        flowTick = (flowPhase + 53) % RANDOM_MAX;
    }

    /**
     * Makes elements hold at least minCapacity slots, reallocating to computeCapacity's size and
     * copying the old references across.
     */
    public final void ensureCapacity(int minCapacity) {
        int state = flowState;
        int both = state & 0x5f;
        int branch = V1_2.r((state | 0x5f) & ~both, ~(both << 1), 1, RANDOM_MAX);
        flowBranch = branch;
        // Written as −length + minCapacity > 0, so a request at or below the current length leaves
        // the array untouched.
        if (-elements.length + minCapacity > 0) {
            int grown = (branch ^ 0x53) + ((branch & 0x53) << 1);
            flowState = grown % RANDOM_MAX;
            if (grown % RANDOM_MOD != 0) {
                flowTick = (flowPhase + 63) % RANDOM_MAX;
            }
            // A request of 11 against length 10 gives a 20-slot array.
            int capacity = computeCapacity(minCapacity);
            Object[] elements = this.elements;
            int len = elements.length;
            int current = flowBranch;
            int diff = current ^ 0x73;
            int carry = (current & 0x73 | diff) << 1;
            int negated = -diff;
            // carry is twice the OR with 0x73 and negated the negated XOR, so pick is flowBranch +
            // 115.
            int pick = ((carry | negated) << 1) - (carry ^ negated);
            flowState = pick % RANDOM_MAX;
            Object[] newElements;
            if (pick % RANDOM_MOD != 0) {
                newElements = new Object[capacity];
                copyElements(1, elements, newElements, 1, len);
            } else {
                flowTick = (flowPhase + 23) % RANDOM_MAX;
                newElements = new Object[capacity];
                // Copies all len old slots to the same indexes; the extra slots of the new array
                // stay null.
                copyElements(0, elements, newElements, 0, len);
            }

            // The new array is installed only after the copy returns, so an exception during
            // copying leaves the old array in place.
            this.elements = newElements;
            int settled = flowState;
            // Reduces to total = flowState + 39, the same OR/XOR sum pattern.
            int settledCarry = (settled ^ 0x27 | settled & 0x27) << 1;
            int settledNegated = -(~settled & 0x27 | settled & ~0x27);
            int total = (settledCarry ^ settledNegated) + ((settledNegated & settledCarry) << 1);
            int step = total % RANDOM_MAX;
            flowBranch = step;
            if (total % RANDOM_MOD == 0) {
                flowPhase = (flowTick + 115) % RANDOM_MAX;
                throw null;
            }
            int phase = (flowTick + 43) % RANDOM_MAX;
            flowPhase = phase;
            flowTick = (phase + 101) % RANDOM_MAX;
            step += 93;
            flowState = step % RANDOM_MAX;
            if (step % RANDOM_MOD != 0) {
                phase += 9;
                flowTick = phase % RANDOM_MAX;
            }
        }

        int last = flowBranch;
        int lastBoth = last & 0x53;
        int lastEither = last | 0x53;
        int sum = (lastBoth ^ lastEither) + ((lastEither & lastBoth) << 1);
        flowState = sum % RANDOM_MAX;
        if (sum % RANDOM_MOD != 0) {
            throw null;
        }
    }

    /**
     * Copies length references from src starting at srcPos to dest starting at destPos in
     * ascending index order; both arguments must be Object arrays or the casts throw
     * ClassCastException. The loop returns once i reaches length and flowTick + 105 is odd.
     */
    public static void copyElements(int srcPos, Object src, Object dest, int destPos, int length) {
        int branch = flowBranch;
        flowState = (branch + 77) % RANDOM_MAX;
        Object[] srcArray = (Object[]) src;
        Object[] destArray = (Object[]) dest;
        int tick = flowTick + 31;
        flowPhase = tick % RANDOM_MAX;
        flowState = tick % RANDOM_MOD == 0 ? (branch & 0x1a) % (branch ^ 0x1a) - 19011
                : (((branch | 0x11) << 1) - (branch ^ 0x11)) % RANDOM_MAX;
        int i = 0;
        while (true) {
            if (i >= length) {
                int doneTick = flowTick + 105;
                flowPhase = doneTick % RANDOM_MAX;
                if (doneTick % RANDOM_MOD != 0) {
                    int current = flowBranch;
                    int both = current & 0x41;
                    int carry = (current ^ 0x41 | both) << 1;
                    int negated = -((current | 0x41) & ~both);
                    flowState = ((carry ^ negated) + ((negated & carry) << 1)) % RANDOM_MAX;
                    return;
                }
            }
            int current = flowBranch;
            // Twice the OR minus the XOR with 0x53 makes state flowBranch + 83, modulo 128.
            int mixed = current | 0x53;
            int doubled = mixed << 1;
            int negated = -(~(current & 0x53) & mixed);
            int state = ((doubled ^ negated) + ((negated & doubled) << 1)) % RANDOM_MAX;
            flowState = state;
            destArray[destPos + i] = srcArray[srcPos + i];
            i++;
            int stepTick = flowTick + 47;
            int phase = stepTick % RANDOM_MAX;
            flowPhase = phase;
            if (stepTick % RANDOM_MOD == 0) {
                // Any int modulo −1 is 0, so tripled and flowBranch are 0 and this branch always
                // continues the loop without touching flowTick.
                int remainder = state % -1;
                int tripled = (remainder << 1) + remainder;
                flowBranch = tripled * 18868;
                if (tripled >> 3 == 0) {
                    continue;
                }
            } else {
                // -2 - ~state is state − 1, so flowBranch becomes the earlier state + 81, modulo
                // 128.
                state += 82;
                int next = -2 - ~state;
                flowBranch = next % RANDOM_MAX;
                if (next % RANDOM_MOD == 0) {
                    continue;
                }
            }
            phase += 81;
            flowTick = phase % RANDOM_MAX;
        }
    }

    /**
     * Accepts only GenericDeclaration values, though the array stores them as Object.
     */
    public synchronized final void add(GenericDeclaration element) {
        int sum = flowState + 109;
        flowBranch = sum % RANDOM_MAX;
        if (sum % RANDOM_MOD == 0) {
            flowPhase = (flowTick + 69) % RANDOM_MAX;
        }
        // Capacity is ensured before writing at size and then incrementing it; with size 10 and
        // length 10, ensureCapacity(11) first makes a 20-slot array.
        ensureCapacity(size + 1);
        elements[size++] = element;

        int state = flowState;
        int both = state & 0x1f;
        // diff plus carry is state + 0x1f, so flowBranch becomes (flowState + 31) % 128.
        int diff = (state | 0x1f) & ~both;
        int carry = both << 1;
        int next = (diff ^ carry) + ((diff & carry) << 1);
        flowBranch = next % RANDOM_MAX;
        if (next % RANDOM_MOD == 0) {
            flowPhase = (flowTick + 81) % RANDOM_MAX;
        }
    }

    /**
     * Returns the element at index after a bounds check against size.
     */
    public synchronized final Object get(int index) {
        int phase = ((flowTick = (flowPhase + 13) % RANDOM_MAX) + 29) % RANDOM_MAX;
        flowPhase = phase;
        int branch = flowBranch;
        // AND plus OR with 0x24, minus 1, is flowBranch + 35.
        int next = (branch & 0x24) + (branch | 0x24) - 1;
        flowState = next % RANDOM_MAX;
        if (next % RANDOM_MOD != 0) {
            phase += 61;
            flowTick = phase % RANDOM_MAX;
        }
        // Runs before the read so an index at or past size throws instead of returning an unused
        // null slot.
        checkIndex(index);
        Object result = elementAt(index);

        int state = flowState;
        int carry = (state ^ 0x19 | state & 0x19) << 1;
        int negated = -(~state & 0x19 | state & ~0x19);
        flowBranch = (((carry | negated) << 1) - (negated ^ carry)) % RANDOM_MAX;
        return result;
    }

    public synchronized final int size() {
        flowPhase = ((flowTick = (flowPhase + 83) % RANDOM_MAX) + 3) % RANDOM_MAX;
        int branch = flowBranch;
        int result = size;

        // both OR either is the OR with 0x3b and their XOR is the XOR, so flowState becomes
        // (flowBranch + 59) % 128; the returned count is unaffected.
        int both = branch & 0x3b;
        int either = branch ^ 0x3b | both;
        flowState = (((both | either) << 1) - (either ^ both)) % RANDOM_MAX;
        return result;
    }

    /**
     * Requests 10 slots, which computeCapacity returns unchanged.
     */
    public ObjectList() {
        this(10);
    }

    /**
     * The array length is initialCapacity rounded up to a multiple of 10, so 15 gives 20; negative
     * values throw IllegalArgumentException from computeCapacity.
     */
    public ObjectList(int initialCapacity) {
        elements = new Object[computeCapacity(initialCapacity)];
    }

    /**
     * Builds a string from the charTable slice described by cfg, read as start index, length,
     * offset and rotation count. Steps run in a fixed order: a per-character transform using mask
     * bytes, left rotation by the count, optional reversal, then subtracting the offset from each
     * char. Any Throwable, checked ones included, leaves through rethrow unchanged.
     */
    public static String decodeString(int[] cfg, String mask, boolean reverse) {
        try {
            byte[] input = mask.getBytes("");
            // The loop counter is the static field i_2.a, so the block holds i_2.b's monitor for
            // every pass that uses it.
            synchronized (i_2.b) {
                int startIndex = cfg[0];
                int length = cfg[1];
                int offset = cfg[2];
                int direction = cfg[3];
                char[] chars = new char[length];
                System.arraycopy(charTable, startIndex, chars, 0, length);
                if (input != null) {
                    char[] output = new char[length];
                    int prev = 0;
                    i_2.a = 0;
                    while (i_2.a < length) {
                        if (input[i_2.a] == 1) {
                            // Each char becomes twice the source plus the mask bit minus the
                            // previous output: sources 5 and 7 with bits 1 and 0 give 11, then 14
                            // − 11 = 3.
                            output[i_2.a] = (char) ((chars[i_2.a] << 1) + 1 - prev);
                        } else {
                            output[i_2.a] = (char) ((chars[i_2.a] << 1) - prev);
                        }
                        prev = output[i_2.a];
                        i_2.a = (i_2.a + 1);
                    }
                    chars = output;
                }
                if (direction > 0) {
                    char[] output = new char[length];
                    System.arraycopy(chars, 0, output, 0, length);
                    // Rotates left by direction: length 5, direction 2 turns abcde into cdeab.
                    System.arraycopy(output, 0, chars, length - direction, direction);
                    System.arraycopy(output, direction, chars, 0, length - direction);
                }
                if (reverse) {
                    char[] output = new char[length];
                    i_2.a = 0;
                    while (i_2.a < length) {
                        // Reverses the order, so the last char comes first.
                        output[i_2.a] = chars[length - i_2.a - 1];
                        i_2.a = (i_2.a + 1);
                    }
                    chars = output;
                }
                if (offset > 0) {
                    i_2.a = 0;
                    while (i_2.a < length) {
                        // Subtracts cfg[2], the same value tested as offset.
                        chars[i_2.a] = (char) (chars[i_2.a] - cfg[2]);
                        i_2.a = (i_2.a + 1);
                    }
                }
                return new String(chars);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // 75 % 2 is 1, so the body never runs.
        if (75 % RANDOM_MOD == 0) {
            int unreachable = 12 / 0;
        }
    }
}
