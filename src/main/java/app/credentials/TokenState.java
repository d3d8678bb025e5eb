package app.credentials;

/**
 * A card's token state as CardStateRepository keeps it: active or suspended as last synced, or
 * pending while a change waits for the next sync.
 */
public enum TokenState {
    ACTIVE,
    SUSPENDED,
    PENDING
}
