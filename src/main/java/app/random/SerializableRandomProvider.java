/*
 * Serializable RandomSource subtype with no members; RandomSource.DEFAULT holds one instance of
 * it.
 */
package app.random;

import java.io.Serializable;

public final class SerializableRandomProvider extends RandomSource implements Serializable {}
