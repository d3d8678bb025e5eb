package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Collects written bytes in memory and, on each flush, sends them to target as one frame tagged
 * with a counter that goes up by one per frame. close closes target without writing any bytes
 * still buffered.
 */
public final class FramedOutputStream extends ByteArrayOutputStream {
	public ChannelOutputStream target;
    public int frameCounter;

	@Override
	public final void close() throws IOException {
		this.target.close();
	}

	// Writes the buffered bytes as one frame: marker, counter, padding, length, payload, marker.
	@Override
	public final void flush() throws IOException {
		(this.target).write(126);
		// The counter goes out low byte first, and write(int) keeps only the low eight bits of
		// each shifted value.
		this.target.write(frameCounter);
		this.target.write(frameCounter >> 8);
		this.target .write(frameCounter >> 16);
		this.target.write(frameCounter >> 24);
		++frameCounter;
		this.target.write(new byte[6]);
		// Only the low 16 bits of count are sent, low byte first; for example, count 300 writes
		// 0x2C and then 0x01.
		this.target.write(count);
		this.target.write(count >> 8);
		this.target.write(buf, 0, count);
		this.target.write(126);
		this.target.flush();
		// Clearing count empties the buffer, so the next frame holds only bytes written after this
		// flush.
		count = 0;
	}
}
