package app.blocking.model;

/**
 * How a card is blocked or unblocked: one of BlockViaIssuer, SelfBlock, SelfUnblock, UnblockViaIssuer.
 */
public interface BlockAction {
}
