/*
 * Holds the connection timeouts as int milliseconds for HttpURLConnection: 30 seconds to connect
 * becomes 30000 and 80 seconds to read becomes 80000.
 */
package app.http;

import java.util.concurrent.TimeUnit;

public abstract class HttpTimeouts {

    public static final int connectTimeoutMillis;
    public static final int readTimeoutMillis;

    static {
        TimeUnit unit = TimeUnit.SECONDS;
        connectTimeoutMillis = (int)TimeUnit.MILLISECONDS.convert(30L, unit);
        readTimeoutMillis = (int)TimeUnit.MILLISECONDS.convert(80L, unit);
    }
}
