/*
 * Collects several unrelated orderings in one Comparator class, and the type fixed at construction
 * picks the one compare applies. Each case casts both arguments to its own type. A comparator must
 * therefore only be given objects of the type its case expects, or compare throws
 * ClassCastException.
 */
package ocr.detection;

import android.view.View;

import androidx.constraintlayout.core.SolverVariable;
import androidx.core.view.ViewCompat;
import androidx.core.view.p0_2;

import kotlin.comparisons.ComparisonsKt;

import io.sentry.android.replay.ReplayFrame;

import java.util.Comparator;
import java.util.WeakHashMap;

import sorting.SortKey;

import okio.internal.ZipEntry;

/**
 * Comparator whose ordering is selected by {@code type}.
 */
public final class MultiKeyComparator implements Comparator {

    public final int type;

    public MultiKeyComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object a, Object b) {
        int result = 0;
        // Cases 0 to 2 order detection boxes. Case 0 sorts by vertical center, so a box centered
        // at y 20 comes before one at y 25. Cases 1 and 2 both sort by left edge.
        switch (type) {
            case 0:
                return ComparisonsKt.compareValues(
                        ((DetectionBox) a).rect.centerY(),
                        ((DetectionBox) b).rect.centerY()
                );
            case 1:
                return ComparisonsKt.compareValues(
                        ((DetectionBox) a).rect.left,
                        ((DetectionBox) b).rect.left
                );
            case 2:
                return ComparisonsKt.compareValues(
                        ((DetectionBox) a).rect.left,
                        ((DetectionBox) b).rect.left
                );
            case 3:
                // Cases 3, 4, 6 and 7 subtract ints and return the difference itself, not -1, 0 or
                // 1; only its sign matters to a Comparator's caller.
                return ((SortKey) a).rank - ((SortKey) b).rank;
            case 4:
                return ((int[]) a)[0] - ((int[]) b)[0];
            case 5:
                {
                    View view = (View) a;
                    View otherView = (View) b;
                    WeakHashMap viewProperties = p0_2.a;
                    float value = ViewCompat.getZ(view);
                    float otherValue = ViewCompat.getZ(otherView);
                    // Higher values sort first
                    if (value > otherValue) {
                        result = -1;
                    } else if (value < otherValue) {
                        result = 1;
                    }
                    return result;
                }
            case 6:
                return ((SolverVariable) a).id - ((SolverVariable) b).id;
            case 7:
                return ((View) a).getTop() - ((View) b).getTop();
            case 8:
                // Cases 8 and 9 both use natural ordering.
                return ((Comparable) a).compareTo((Comparable) b);
            case 9:
                return ((Comparable) a).compareTo((Comparable) b);
            case 10:
                return ComparisonsKt.compareValues(((ReplayFrame) a).getTimestamp(), ((ReplayFrame) b).getTimestamp());
            case 11:
                return ComparisonsKt.compareValues(((io.sentry.rrweb.RRWebEvent) a).getTimestamp(), ((io.sentry.rrweb.RRWebEvent) b).getTimestamp());
            // Any type outside 0 to 11, negatives included, falls here and orders by ZIP entry
            // offset.
            default:
                return ComparisonsKt.compareValues(((ZipEntry) a).getOffset(), ((ZipEntry) b).getOffset());
        }
    }

}
