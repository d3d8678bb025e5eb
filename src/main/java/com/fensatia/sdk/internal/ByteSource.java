/*
 * Stores ValueSource elements in an append-only array that grows as needed. When the array is
 * exactly full, toArray returns the backing array itself and sets elementsShared. The next add
 * then copies into a fresh array before writing, so the array already handed out is not written
 * to. An empty list uses the shared EMPTY array.
 */
package com.fensatia.sdk.internal;

public class ByteSource {

    public static final ValueSource[] EMPTY = new ValueSource[0];

    public ValueSource[] elements;
    public int size;
    /**
     * Set after toArray hands out elements; add clears it once it has copied to a private array.
     */
    public boolean elementsShared;

    public ByteSource(int initialCapacity) {
        if (initialCapacity < 0) {
            throw new IllegalArgumentException("'initialCapacity' must not be negative");
        }

        this.elements = initialCapacity == 0 ? EMPTY : new ValueSource[initialCapacity];
        this.size = 0;

        this.elementsShared = false;
    }

    public ByteSource() {
        this(10);
    }

    public final ValueSource get(int i) {
        // Only the upper bound is checked here; a negative i fails at the array access instead.
        if (i >= this.size) {
            throw new ArrayIndexOutOfBoundsException(i + " >= " + this.size);
        }

        return this.elements[i];
    }

    public final ValueSource[] toArray() {
        int n = this.size;
        if (n == 0) {
            return EMPTY;
        }

        ValueSource[] elements = this.elements;
        if (elements.length == n) {
            elementsShared = true;
            return elements;
        }

        ValueSource[] array = new ValueSource[n];
        System.arraycopy(elements, 0, array, 0, n);
        return array;
    }

    public final void add(ValueSource element) {
        if (element == null) {
            throw new NullPointerException("'element' cannot be null");
        }

        int isExtending = this.elements.length;
        int isFullyGrowed = this.size + 1;
        // Copies when the array is full or was handed out by toArray. Capacity grows by about
        // half: with size 10 and capacity 10 the new capacity is max(10, 11 + 5) = 16. Starting
        // from EMPTY it is max(0, 1 + 0) = 1, so EMPTY itself is never written.
        if ((isFullyGrowed > isExtending) | elementsShared) {
            int newCapacity = Math.max(this.elements.length, isFullyGrowed + (isFullyGrowed >> 1));
            ValueSource[] copy = new ValueSource[newCapacity];
            System.arraycopy(this.elements, 0, copy, 0, this.size);
            this.elements = copy;
            this.elementsShared = false;
        }

        this.elements[this.size] = element;
        this.size = isFullyGrowed;
    }
}
