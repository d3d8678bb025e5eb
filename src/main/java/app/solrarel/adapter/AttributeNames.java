package app.solrarel.adapter;

/**
 * A marker that SolraRelItemFactory carries beside SolraRelViewFactory; it declares no members.
 */
public interface AttributeNames {
}
