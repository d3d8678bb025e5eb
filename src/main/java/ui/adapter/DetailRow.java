package ui.adapter;

/**
 * A row of the details list that Adapter shows: CardInfo2, KeyValue or CustomInfo.
 */
public interface DetailRow {
}
