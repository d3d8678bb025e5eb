package com.fensatia.sdk.internal;

/**
 * Holds a byte array, an offset and a cipher. wipe zeroes every byte, sets offset back to 0 and
 * resets the cipher.
 */
public class ClearableBuffer {

	public Crypto.OaepCipher wiper;
	public boolean locked = false;
	public byte[] data;
    public int offset;

    public ClearableBuffer() {}
	
	/**
	 * Requires data and wiper to be assigned first, because neither constructor sets them.
	 */
	public final void wipe() {
        int i = 0;
        while (i < this.data.length) {
            this.data[i] = 0;
            ++i;
        }
        offset = 0;
        wiper.reset();
    }

    public ClearableBuffer(int size) {}
}
