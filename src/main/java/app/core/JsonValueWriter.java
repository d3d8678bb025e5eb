package app.core;

import java.io.IOException;

/**
 * Writes JSON values to a stream (JsonStreamWriter over Sentry's object writer).
 */
public interface JsonValueWriter {
    JsonValueWriter writeLong(long value) throws IOException;

    JsonValueWriter writeString(String value) throws IOException;

    JsonValueWriter beginObject() throws IOException;
}
