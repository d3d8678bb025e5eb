/*
 * Holds a text value that both the constructor and clear() set to "", each after running the
 * static reset, which only advances static counters and calls ConnectionManager.getInstance().
 */
package com.fensatia.sdk.internal;

public final class ResettableText implements Clearable {
    public static int resetCount;
    public static int resetSeed = 1;
    public String text;

    public ResettableText() {
        reset();
        this.text = "";
    }

    public static void reset() {
        ResettableText.resetSeed = (resetCount + 109) % 128;
        // Called on every reset; the returned instance is ignored.
        ConnectionManager.getInstance();
        int step = (SessionFactory.stateIndex = (SessionFactory.stateCounter + 123) % 128) + 91;
        SessionFactory.stateCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        resetCount = ((ResettableText.resetSeed = (resetCount + 15) % 128) + 7) % 128;
    }

    @Override // com.fensatia.sdk.internal.Clearable
    public final void clear() {
        int step = resetCount + 41;
        resetSeed = step % 128;
        if (step % 2 == 0) {
            reset();
            this.text = "";
            throw null;
        }
        reset();
        this.text = "";
    }
}
