package app.call2;

import codec.Base64Codec;

/**
 * Exposes two shared instances, blocked and unblocked.
 */
public final class BlockCardStateOption extends Base64Codec {
    public static final BlockCardStateOption blocked = new BlockCardStateOption();
    public static final BlockCardStateOption unblocked = new BlockCardStateOption();
}
