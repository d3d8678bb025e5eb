/*
 * Marker interface fixing EntryProvider to Card2 entries; it adds no methods.
 */
package app.peldario.settings;

import app.cache3.EntryProvider;

public interface CardListener extends EntryProvider<Card2> {
}
