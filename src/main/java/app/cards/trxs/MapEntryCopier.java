/*
 * A one-argument callback that copies every entry of a captured map into the map it is given,
 * overwriting values under keys that both maps share; both kind branches do the same.
 */
package app.cards.trxs;

import kotlin.Unit;

import events.MessageDetailsEvent;

import app.di9.UnaryFunction;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class MapEntryCopier implements UnaryFunction {
    public final int kind;
    public final HashMap entries;

    public MapEntryCopier(HashMap map, int i) {
        this.kind = i;
        this.entries = map;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be non-null. Keys must be Strings and values
                // MessageDetailsEvent, or a cast throws ClassCastException partway through, and
                // entries copied before it stay copied.
                Map dest = (HashMap) obj;
                Intrinsics.checkNotNullParameter(dest, "it");
                for (Map.Entry entry : (Set<Map.Entry>) this.entries.entrySet()) {
                    dest.put((String) entry.getKey(), (MessageDetailsEvent) entry.getValue());
                }
                return Unit.INSTANCE;
            default:
                Map transactions = (HashMap) obj;
                Intrinsics.checkNotNullParameter(transactions, "it");
                for (Map.Entry entry2 : (Set<Map.Entry>) this.entries.entrySet()) {
                    transactions.put((String) entry2.getKey(), (MessageDetailsEvent) entry2.getValue());
                }
                return Unit.INSTANCE;
        }
    }
}
