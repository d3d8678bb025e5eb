/*
 * Reads the reply of an HttpURLConnection into an HttpResponse and later releases the connection.
 * readResponse picks the normal input stream for status 200..299 and the error stream otherwise.
 * It reads that stream whole as text, closes it, and pairs the text with the status and header
 * fields. close picks the stream the same way, closes it and then disconnects, ending the exchange
 * after readResponse.
 */
package app.http;

import kotlin.io.CloseableKt;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import kotlin.jvm.internal.Intrinsics;

public final class HttpResponseReader implements ResponseBody2 {

    /**
     * The body is decoded with this charset name whatever charset the response declares.
     */
    public static final String charsetName = StandardCharsets.UTF_8.name();

    public final HttpURLConnection connection;

    public HttpResponseReader(HttpURLConnection connection) {
        this.connection = connection;
    }

    public final HttpResponse readResponse() {
        try {
            HttpURLConnection conn = this.connection;
            // Blocks for the response status; a failure here, such as a timeout, leaves the method
            // through sneakyThrow.
            int status = conn.getResponseCode();
            InputStream inputStream;
            if (200 <= status && status < 300) {
                inputStream = conn.getInputStream();
            } else {
                // The error stream can be null when the server sent no body, which leads to a null
                // body below.
                inputStream = conn.getErrorStream();
            }

            String rawResponseBody;
            if (inputStream != null) {
                try {
                    // "\\A" makes the scanner return the whole stream as one token
                    Scanner scanner = new Scanner(inputStream, charsetName).useDelimiter("\\A");
                    // An empty stream yields no token, so the body becomes null rather than an
                    // empty string.
                    rawResponseBody = scanner.hasNext() ? scanner.next() : null;
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        // If reading fails the stream is still closed, with any close error added
                        // to the read error.
                        CloseableKt.closeFinally(inputStream, e);
                    }
                }
                CloseableKt.closeFinally(inputStream, null);
            } else {
                rawResponseBody = null;
            }

            // HttpResponse later searches this map for Request-Id; it can hold a null key for the
            // status line.
            Map<String, List<String>> headerFields = conn.getHeaderFields();
            Intrinsics.checkNotNullExpressionValue(headerFields, "getHeaderFields(...)");
            return new HttpResponse(status, rawResponseBody, headerFields);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * getResponseCode returns the stored status after the first call, so the same stream branch as
     * in readResponse is taken. Unlike readResponse, this method declares IOException instead of
     * rethrowing through sneakyThrow.
     */
    @Override
    public final void close() throws IOException {
        HttpURLConnection conn = this.connection;
        int status = conn.getResponseCode();
        InputStream inputStream;
        if (200 <= status && status < 300) {
            inputStream = conn.getInputStream();
        } else {
            inputStream = conn.getErrorStream();
        }

        if (inputStream != null) {
            inputStream.close();
        }

        conn.disconnect();
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
