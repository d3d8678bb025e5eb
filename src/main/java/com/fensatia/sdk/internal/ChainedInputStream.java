/*
 * Joins a run of byte streams into one continuous stream, opening each next stream only after the
 * previous one reports end of input. Each stream comes from an object parsed off the source
 * reader's input: in mode 0 these are StreamSource objects from nextSource, and in any other mode
 * Elements.ElementSource objects from nextElementSource. Apart from that, both read paths work the
 * same way. currentStream holds the stream being drained. hasNext tells a chain that has not
 * started yet apart from one that has ended, so reads after the end return -1 without touching the
 * source again.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.io.InputStream;

public final class ChainedInputStream extends InputStream {
    /**
     * Stream being drained. It is null before the first read and again once no further source can
     * be parsed.
     */
    public InputStream currentStream;
    /**
     * Fixed at construction. A value of 0 selects StreamSource lookups, and any other value
     * selects Elements.ElementSource lookups.
     */
    public final int mode;
    /**
     * Stays true until the first source is opened. After that, a null currentStream means the
     * chain is finished rather than not yet started.
     */
    public boolean hasNext = true;
    /**
     * Cast to Parsers.ObjectReader on every lookup of the next source, so another type only fails
     * at that first lookup with ClassCastException.
     */
    public final Object source;

    @Override
    public final int read() throws IOException {
        switch (this.mode) {
            case 0:
                {
                    InputStream current = this.currentStream;
                    int result = -1;
                    // The first read opens the first source. If the source yields nothing at all,
                    // -1 is returned and hasNext stays true, so a later read tries the source
                    // again.
                    if (current == null) {
                        if (!hasNext) {
                            return result;
                        }
                        StreamSource next = nextSource();
                        if (next == null) {
                            return result;
                        }
                        // From here on, a null currentStream means the chain has ended, so the
                        // hasNext check above returns -1 at once.
                        hasNext = false;
                        this.currentStream = next.openStream();
                    }
                    // Empty sources are skipped: each -1 moves on to the next source. For example,
                    // sources holding nothing, nothing, then 0x41 make this call return 0x41
                    // instead of -1.
                    while (true) {
                        int read = this.currentStream.read();
                        if (read >= 0) {
                            result = read;
                            break;
                        }
                        StreamSource next = nextSource();
                        if (next == null) {
                            // Clearing the stream makes every later read return -1 through the
                            // hasNext check.
                            this.currentStream = null;
                            break;
                        }
                        this.currentStream = next.openStream();
                    }
                    return result;
                }
            default:
                {
                    // Same flow as case 0, using element sources.
                    InputStream current = this.currentStream;
                    int result = -1;
                    if (current == null) {
                        if (!hasNext) {
                            return result;
                        }
                        Elements.ElementSource next = nextElementSource();
                        if (next == null) {
                            return result;
                        }
                        hasNext = false;
                        this.currentStream = next.openStream();
                    }
                    while (true) {
                        int read = this.currentStream.read();
                        if (read >= 0) {
                            result = read;
                            break;
                        }
                        Elements.ElementSource next = nextElementSource();
                        if (next == null) {
                            this.currentStream = null;
                            break;
                        }
                        this.currentStream = next.openStream();
                    }
                    return result;
                }
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        switch (this.mode) {
            case 0:
                {
                    InputStream current = this.currentStream;
                    // total counts the bytes already placed in buffer across all sources this
                    // call. Each inner read writes at offset + total and asks for at most length -
                    // total more.
                    int total = 0;
                    int result = -1;
                    if (current == null) {
                        if (!hasNext) {
                            return result;
                        }
                        StreamSource next = nextSource();
                        if (next == null) {
                            return result;
                        }
                        hasNext = false;
                        this.currentStream = next.openStream();
                    }
                    // Keeps filling until length bytes are gathered, crossing source boundaries.
                    // For example, with length 10, a first source holding 4 bytes and a second
                    // holding 20: 4 are read, end opens the second source, 6 more are read, and 10
                    // is returned. A length of 0 returns 0 after one inner read.
                    while (true) {
                        int read = this.currentStream.read(buffer, offset + total, length - total);
                        if (read >= 0) {
                            total += read;
                            if (total != length) {
                                continue;
                            }
                        } else {
                            StreamSource next = nextSource();
                            if (next != null) {
                                this.currentStream = next.openStream();
                                continue;
                            }
                            this.currentStream = null;
                            // When every source is used up, the call returns the partial count if
                            // any bytes arrived, or -1 if none did.
                            if (total <= 0) {
                                break;
                            }
                        }
                        result = total;
                        break;
                    }
                    return result;
                }
            default:
                {
                    // Mirrors case 0, pulling element sources instead.
                    InputStream current = this.currentStream;
                    int total = 0;
                    int result = -1;
                    if (current == null) {
                        if (!hasNext) {
                            return result;
                        }
                        Elements.ElementSource next = nextElementSource();
                        if (next == null) {
                            return result;
                        }
                        hasNext = false;
                        this.currentStream = next.openStream();
                    }
                    while (true) {
                        int read = this.currentStream.read(buffer, offset + total, length - total);
                        if (read >= 0) {
                            total += read;
                            if (total != length) {
                                continue;
                            }
                        } else {
                            Elements.ElementSource next = nextElementSource();
                            if (next != null) {
                                this.currentStream = next.openStream();
                                continue;
                            }
                            this.currentStream = null;
                            // Same end-of-chain rule as case 0: a partial count if bytes were
                            // read, otherwise -1.
                            if (total < 1) {
                                break;
                            }
                        }
                        result = total;
                        break;
                    }
                    return result;
                }
        }
    }

    public ChainedInputStream(Object source, int mode) {
        super();
        this.mode = mode;
        this.source = source;
    }

    /**
     * Reads one leading value from the reader's input, which must be an ObjectStream. A negative
     * value, or a null result from readObject, means no more sources. Any parsed object that is
     * not a StreamSource raises an IOException naming its class.
     */
    public StreamSource nextSource() throws IOException {
        Parsers.ObjectReader reader = (Parsers.ObjectReader) this.source;
        int read = ((ObjectStream) reader.input).read();
        ParsedObject parsed;
        if (read < 0) {
            parsed = null;
        } else {
            parsed = reader.readObject(read);
        }
        if (parsed == null) {
            return null;
        }
        if (!(parsed instanceof StreamSource)) {
            throw new IOException(new StringBuilder("unknown object encountered: ").append(parsed.getClass()).toString());
        }
        return (StreamSource) parsed;
    }

    /**
     * Element counterpart of nextSource. It reads the leading value from an Elements.ElementStream
     * and parses it with readElement. A value below zero or a null parse ends the chain, and any
     * other element type raises an IOException.
     */
    public Elements.ElementSource nextElementSource() throws IOException {
        Parsers.ObjectReader reader = (Parsers.ObjectReader) this.source;
        int read = ((Elements.ElementStream) reader.input).read();
        Elements.ParsedElement parsed;
        if (read < 0) {
            parsed = null;
        } else {
            parsed = reader.readElement(read);
        }
        if (parsed == null) {
            return null;
        }
        if (!(parsed instanceof Elements.ElementSource)) {
            throw new IOException("unknown object encountered: " + String.valueOf(parsed.getClass()));
        }
        return (Elements.ElementSource) parsed;
    }
}
