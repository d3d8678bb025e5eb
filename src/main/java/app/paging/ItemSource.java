/*
 * Empty generic interface typed by ITEM; implementers take on no methods.
 */
package app.paging;

public interface ItemSource<ITEM> {
}
