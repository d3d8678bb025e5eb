/*
 * A single shared CardParser instance with no state of its own.
 */
package app.call2;

public final class DefaultState extends cardparse.CardParser {
    public static final DefaultState INSTANCE = new DefaultState();
}
