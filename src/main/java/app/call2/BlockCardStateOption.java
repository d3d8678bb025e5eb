package app.call2;

import codec.Base64Codec;

/**
 * Exposes two shared instances, blocked and unblocked.
 */
public final class BlockCardStateOption extends Base64Codec {
    public static final BlockCardStateOption blocked = new BlockCardStateOption();
    public static final BlockCardStateOption unblocked = new BlockCardStateOption();
    /** The backend's block state SUCCESS: the card is blocked. */
    public static final BlockCardStateOption SUCCESS = blocked;
    /** The backend's block state PENDING: the card is not blocked yet. */
    public static final BlockCardStateOption PENDING = unblocked;
}
