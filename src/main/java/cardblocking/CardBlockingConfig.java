package cardblocking;

/**
 * Card-blocking settings that the host app hands to the cards module; the module passes them on to
 * its block and unblock request generators.
 */
public final class CardBlockingConfig {
}
