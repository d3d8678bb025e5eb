/*
 * Empty interface taking two type parameters, ITEMS and ITEM, with no members.
 */
package app.paging;

public interface PagedItems<ITEMS, ITEM> {
}
