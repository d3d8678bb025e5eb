/*
 * Declares no members; it only carries the ITEMS and ITEM type parameters.
 */
package app.paging;

public interface PagedItemsPage<ITEMS, ITEM> {
}
