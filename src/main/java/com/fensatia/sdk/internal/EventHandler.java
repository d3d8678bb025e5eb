/*
 * Callback that receives a block cipher, a keyed cipher and block list.
 */
package com.fensatia.sdk.internal;

import java.util.List;

public interface EventHandler {

    void handle(BlockCipher cipher, KeyedBlockCipher keyed, List blocks);
}
