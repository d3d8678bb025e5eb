package sorting;

/**
 * Stand-in for a library's element (not identified) that an R8-merged comparator
 * (ocr.detection.MultiKeyComparator, type 3) orders by rank, lowest first.
 */
public final class SortKey {
    public int rank;

}
