/*
 * Immutable value that groups a card's allowed actions, an optional pending status and the block
 * action it supports. Equality, hashing and the printed form cover all three fields.
 */
package app.blocking.model;

import java.util.List;

public final class BlockUnblock {
    /**
     * Typed as Object, but the only constructor sets it from a List. equals and hashCode call
     * methods on it, so a null list makes both throw.
     */
    public final Object allowedActions;
    public final CardStatus pendingStatus;
    public final BlockAction supportedAction;

    public BlockUnblock(List allowedActions, CardStatus pendingStatus, BlockAction supportedAction) {
        this.allowedActions = allowedActions;
        this.pendingStatus = pendingStatus;
        this.supportedAction = supportedAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlockUnblock)) {
            return false;
        }
        BlockUnblock blockUnblock = (BlockUnblock) obj;
        // pendingStatus is compared with ==, so two null statuses count as equal, while
        // supportedAction must be non-null or this line throws.
        return this.allowedActions.equals(blockUnblock.allowedActions) && this.pendingStatus == blockUnblock.pendingStatus && this.supportedAction.equals(blockUnblock.supportedAction);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.allowedActions.hashCode() * 31;
        CardStatus cardStatus = this.pendingStatus;
        // Computes ((list * 31 + status) * 31) + action, where a null status adds 0.
        return this.supportedAction.hashCode() + ((hashCode + (cardStatus == null ? 0 : cardStatus.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "BlockUnblock(allowedActions=" + this.allowedActions + ", pendingStatus=" + this.pendingStatus + ", supportedAction=" + this.supportedAction + ")";
    }
}
