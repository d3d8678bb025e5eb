/*
 * Mutable card record implementing CardInfo2. It holds a PaymentProvider, a name, a label, a count
 * and an enabled flag, with a getter and setter for each. Every accessor except setName also
 * recomputes one static counter from the other modulo 128. The counters are static, so all records
 * share them and every call changes them. stepA and stepC are thin aliases for advanceCounterA and
 * advanceCounterB.
 */
package app.crypto3;

import app.core.card.CardInfo2;
import app.core.model.PaymentProvider;

public final class CardRecord implements CardInfo2 {

    // Obfuscation counters; the parity checks below throw on purpose.
    public static int stateCounterA;
    /**
     * Shared by all instances and kept in 0..127 by the modulo on each update.
     */
    public static int stateCounterB = 1;

    public PaymentProvider card;
    public String name;
    public String label;
    public int count;

    public boolean enabled;

    /**
     * Sets A from B: with B at its starting value 1, A becomes 76.
     */
    public static void advanceCounterA() {
        int _step = stateCounterB;
        int _next = _step + 75;
        stateCounterA = _next % 128;
        if (_next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Both updates start from the same B, so the second overwrites the first. With B = 1, A is set
     * to 34 and then to 126.
     */
    public static void advanceCounterATwice() {
        int _step = stateCounterB;
        int _next = _step + 33;
        stateCounterA = _next % 128;
        if (_next % 2 != 0) {
            throw null;
        }
        int _next2 = _step + 125;
        stateCounterA = _next2 % 128;
        if (_next2 % 2 != 0) {
            throw null;
        }
    }

    /** advanceCounterA under the name that ResultSupplier calls. */
    public static void stepA() {
        advanceCounterA();
    }

    /** advanceCounterB under the name that ResultSupplier calls. */
    public static void stepC() {
        advanceCounterB();
    }

    /**
     * Sets B from A: with A = 76, B becomes 111.
     */
    public static void advanceCounterB() {
        int _step = stateCounterA;
        int _next = _step + 35;
        stateCounterB = _next % 128;
        if (_next % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final PaymentProvider getCard() {
        int _step = stateCounterB;
        PaymentProvider _value = card;
        int _next = _step + 19;
        stateCounterA = _next % 128;
        if (_next % 2 != 0) {
            int _trap = 89 / 0;
        }
        return _value;
    }

    @Override
    public final boolean isEnabled() {
        int _step = stateCounterA;
        int _next = _step + 75;
        stateCounterB = _next % 128;
        int _parity = _next % 2;
        boolean _value = enabled;
        if (_parity == 0) {
            int _trap = 90 / 0;
        }
        // The second update again starts from the original A, not from the B just written. With A
        // = 0, B is set to 75 and then to 101.
        int _next2 = _step + 101;
        stateCounterB = _next2 % 128;
        if (_next2 % 2 == 0) {
            throw null;
        }
        return _value;
    }

    @Override
    public final String getName() {
        int _step = stateCounterB;
        int _next = _step + 95;
        stateCounterA = _next % 128;
        int _parity = _next % 2;
        String _value = name;
        if (_parity != 0) {
            int _trap = 20 / 0;
        }
        return _value;
    }

    @Override
    public final String getLabel() {
        int _step = stateCounterA;
        String _value = label;
        int _next = _step + 117;
        stateCounterB = _next % 128;
        if (_next % 2 == 0) {
            throw null;
        }
        return _value;
    }

    @Override
    public final int getCount() {
        int _step = stateCounterA;
        int _next = _step + 51;
        stateCounterB = _next % 128;
        int _parity = _next % 2;
        int _value = count;
        if (_parity == 0) {
            int _trap = 82 / 0;
        }
        return _value;
    }

    public final void setCard(PaymentProvider card) {
        int _step = stateCounterA;
        int _next = _step + 109;
        stateCounterB = _next % 128;
        int _parity = _next % 2;
        // The new card is stored before the parity check is made.
        this.card = card;
        if (_parity == 0) {
            throw null;
        }
    }

    public final void setCount(int count) {
        int _step = stateCounterA;
        int _next = _step + 5;
        stateCounterB = _next % 128;
        int _parity = _next % 2;
        // The field is written first, and then B is recomputed twice from the same starting A.
        this.count = count;
        if (_parity == 0) {
            throw null;
        }
        int _next2 = _step + 73;
        stateCounterB = _next2 % 128;
        if (_next2 % 2 == 0) {
            throw null;
        }
    }

    /** The name the wallet was asked under (a Google Pay status: the token reference id, StateChangeAction). */
    public final void setName(String name) {
        // The only setter that leaves the shared counters untouched.
        this.name = name;
    }

    public final void setLabel(String label) {
        int _step = stateCounterA;
        int _next = _step + 87;
        stateCounterB = _next % 128;
        int _parity = _next % 2;
        this.label = label;
        if (_parity == 0) {
            throw null;
        }
    }

    public final void setEnabled(boolean enabled) {
        int _next = stateCounterA + 95;
        stateCounterB = _next % 128;
        int _parity = _next % 2;
        this.enabled = enabled;
        if (_parity == 0) {
            throw null;
        }
    }
}
