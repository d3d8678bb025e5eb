/*
 * Provides a list base in which each mutator checks the public modifiable flag. While the flag is
 * true the call goes through to AbstractList; once flush clears it, the mutator throws
 * UnsupportedOperationException. values reports the current state of the flag. Subclasses supply
 * get and size, and equals and hashCode are built on top of them.
 */
package com.fensatia.sdk.internal;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public abstract class LockableList extends AbstractList implements CompactList {
    /**
     * Public, so code outside the class can also read or set it directly; it stays true until
     * flush or a direct write changes it.
     */
    public boolean modifiable = true;

    /**
     * Left non-final, like remove(int) and set, so a subclass can supply the real insertion.
     * AbstractList.add(Object) arrives here through add(size(), obj), so it stays behind the same
     * flag.
     */
    public void add(int i, Object obj) {
        if (this.modifiable) {
            super.add(i, obj);
            return;
        }
        throw new UnsupportedOperationException();
    }

    public final boolean add(Object obj) {
        if (this.modifiable) {
            return super.add(obj);
        }
        throw new UnsupportedOperationException();
    }

    public final boolean addAll(int i, Collection collection) {
        if (this.modifiable) {
            return super.addAll(i, collection);
        }
        throw new UnsupportedOperationException();
    }

    public final boolean addAll(Collection collection) {
        if (this.modifiable) {
            return super.addAll(collection);
        }
        throw new UnsupportedOperationException();
    }

    public final void clear() {
        if (this.modifiable) {
            super.clear();
            return;
        }
        throw new UnsupportedOperationException();
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        // A list without RandomAccess is compared by AbstractList's iterator walk, and a
        // random-access one by index. Each element is compared by calling equals on this list's
        // element, so a null element here throws NullPointerException.
        if (!(obj instanceof RandomAccess)) {
            return super.equals(obj);
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            if (!get(i).equals(list.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void flush() {
        this.modifiable = false;
    }

    /**
     * Uses the same 31-based fold as List.hashCode, so it matches other lists that hold equal
     * elements. For element hashes 2 and 3: 1*31+2 = 33, then 33*31+3 = 1026. A null element
     * throws rather than counting as 0.
     */
    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    @Override
    public final boolean values() {
        return this.modifiable;
    }

    /**
     * AbstractList's iterator removes elements through this method, so iterator removal is also
     * blocked once the list is frozen.
     */
    public Object remove(int i) {
        if (this.modifiable) {
            return super.remove(i);
        }
        throw new UnsupportedOperationException();
    }

    public final boolean remove(Object obj) {
        if (this.modifiable) {
            return super.remove(obj);
        }
        throw new UnsupportedOperationException();
    }

    public final boolean removeAll(Collection collection) {
        if (this.modifiable) {
            return super.removeAll(collection);
        }
        throw new UnsupportedOperationException();
    }

    public final boolean retainAll(Collection collection) {
        if (this.modifiable) {
            return super.retainAll(collection);
        }
        throw new UnsupportedOperationException();
    }

    public Object set(int i, Object obj) {
        if (this.modifiable) {
            return super.set(i, obj);
        }
        throw new UnsupportedOperationException();
    }
}
