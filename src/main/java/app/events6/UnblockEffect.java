package app.events6;

/**
 * One-off effect of the card unblock screen, such as ShowUnblockErrorEffect.
 */
public interface UnblockEffect {
}
