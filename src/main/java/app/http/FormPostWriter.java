/*
 * Configures an HttpURLConnection as a POST from an HttpRequest and sends its body. It sets the
 * shared timeouts from HttpTimeouts, turns off caching, and copies the request headers and then
 * any extra headers onto the connection. It then writes the body as UTF-8 through a writer wrapped
 * around the connection's output stream. The static write helper and the shared instance both go
 * through invoke, which can also be called as a two-argument function. Checked I/O failures are
 * rethrown unchanged rather than wrapped.
 */
package app.http;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.io.CloseableKt;
import app.di9.BinaryFunction;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import request.HttpRequest;

import kotlin.jvm.internal.Intrinsics;

public final class FormPostWriter extends Lambda<Object> implements BinaryFunction {
    /**
     * Shared stateless instance; the arity of 2 tells the function base class that invoke takes
     * two arguments.
     */
    public static final FormPostWriter instance = new FormPostWriter(2);

    public FormPostWriter(int arity) {
        super(arity);
    }

    /**
     * Expects the connection first and the request second. A wrong type fails with
     * ClassCastException, and a null fails the parameter checks before anything is set. The method
     * and all request properties must be set before getOutputStream connects, because
     * HttpURLConnection rejects such changes once connected.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        try {
            HttpURLConnection dst = (HttpURLConnection)p1;
            HttpRequest src = (HttpRequest)p2;
            Intrinsics.checkNotNullParameter(dst, "$this$open");
            Intrinsics.checkNotNullParameter(src, "request");
            dst.setConnectTimeout(HttpTimeouts.connectTimeoutMillis);
            dst.setReadTimeout(HttpTimeouts.readTimeoutMillis);
            dst.setUseCaches(false);
            dst.setRequestMethod("POST");
            // Each header key and value must be a String, since both are cast before
            // setRequestProperty.
            Iterator headerIterator = ((Iterable)src.headers.entrySet()).iterator();

            while(headerIterator.hasNext()) {
                Entry header = (Entry)headerIterator.next();
                dst.setRequestProperty((String)header.getKey(), (String)header.getValue());
            }

            // Without doOutput set to true, getOutputStream would throw a ProtocolException.
            dst.setDoOutput(true);
            // Extra headers are applied after the base ones, and setRequestProperty replaces an
            // existing value, so an extra header with the same name wins.
            Map extraHeaders = src.extraHeaders;
            if (extraHeaders != null) {
                for (Object entry : extraHeaders.entrySet()) {
                    dst.setRequestProperty((String) ((Entry<?, ?>) entry).getKey(), (String) (((Entry<?, ?>) entry).getValue()));
                }
            }

            // This call opens the connection, so all the setup above has to come first.
            OutputStream outputStream = dst.getOutputStream();
            Throwable streamError = null;

            try {
                Intrinsics.checkNotNull(outputStream);
                // The body is always encoded as UTF-8, whatever the platform default charset.
                OutputStreamWriter writer = new OutputStreamWriter(outputStream, StandardCharsets.UTF_8);
                Throwable writeError = null;

                try {
                    writer.write(src.body);
                    // Flushing pushes the writer's buffered characters into the stream before it
                    // is closed.
                    writer.flush();
                } catch (Throwable e) {
                    writeError = e;
                    throw e;
                } finally {
                    // Closes the writer even when writing failed; if both the write and the close
                    // fail, the close error is added as suppressed to the write error.
                    CloseableKt.closeFinally(writer, writeError);
                }
            } catch (Throwable e) {
                streamError = e;
                throw e;
            } finally {
                // Closing an already closed stream has no effect under the Closeable contract; a
                // close failure here is likewise attached to any earlier error.
                CloseableKt.closeFinally(outputStream, streamError);
            }

            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // IOException and other checked errors pass out unchanged, because invoke cannot
            // declare them.
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any Throwable be thrown without a throws clause; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /** Writes the request's method, headers and body to the connection (invoke, as the transport calls it). */
    public static void write(HttpURLConnection connection, HttpRequest request) {
        instance.invoke(connection, request);
    }
}
