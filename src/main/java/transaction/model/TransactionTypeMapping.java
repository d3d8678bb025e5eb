/*
 * Table read by TransactionGroupBuilder's switch: slot 1 holds 1, slot 0 holds 2, others 0; only 1
 * selects the posting timestamp.
 */
package transaction.model;

import app.meta.IntHashes;

public abstract class TransactionTypeMapping {
    public static final int[] switchMap;

    static {
        int[] iArr = new int[IntHashes.values(2).length];
        try {
            iArr[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[0] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        switchMap = iArr;
    }
}
