/*
 * Contract for moving bytes: read a block, write a block under an int tag, and switch an option.
 */
package com.fensatia.sdk.internal;

public interface Transport {
   byte[] readBytes() throws SignatureWrapperException;

   void setOption(boolean enabled, OptionalMarker marker);

   void writeBytes(int tag, byte[] data);
}
