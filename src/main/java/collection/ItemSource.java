/*
 * Marker interface with two type parameters and no members.
 */
package collection;

public interface ItemSource<ITEMS, ITEM> {}
