package app.model2;

/**
 * A list of items as one value; ItemValues holds them.
 */
public abstract class Values {
}
