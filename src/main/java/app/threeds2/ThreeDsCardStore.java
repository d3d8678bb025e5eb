/*
 * EntryProvider parameterised with String, adding no members of its own.
 */
package app.threeds2;

import app.cache3.EntryProvider;

public interface ThreeDsCardStore extends EntryProvider<String> {
}
