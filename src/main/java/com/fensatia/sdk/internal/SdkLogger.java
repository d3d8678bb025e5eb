/*
 * Logging helpers that, as shown, print nothing. logEvent and logMessage read the clock and call
 * reset on one lazily created ResetCounterListener, and logWithTag and log route through logEvent.
 * joinParts builds ": "-separated text. The static counter and counterNext are shared by all
 * methods and rewritten with modulo-128 arithmetic on most calls, so results depend on the order
 * of earlier calls.
 */
package com.fensatia.sdk.internal;

public final class SdkLogger {
    public static ResetCounterListener instance = null;
    public static int counter = 0;
    public static int counterNext = 1;

    public static void logEvent(int priority, String message) {
        System.currentTimeMillis();
        getInstance().reset();
    }

    public static String joinParts(String... parts) {
        // Appends each visited part before the last with ": " after it, then the last part bare.
        // An empty array yields the empty string, and a single part is returned unchanged.
        StringBuilder builder = new StringBuilder();
        if (parts.length != 0) {
            counter = (counterNext + 35) % 128;
            int i = 0;
            while (i < parts.length - 1) {
                int next = counter + 43;
                counterNext = next % 128;
                if (next % 2 == 0) {
                    builder.append(parts[i]);
                    builder.append(": ");
                    i += 62;
                    continue;
                }
                builder.append(parts[i]);
                builder.append(": ");
                i++;
            }
            builder.append(parts[parts.length - 1]);
        }
        return builder.toString();
    }

    public static void logWithTag(int priority, String tag, String... msgParts) {
        logEvent(priority, new StringBuilder().append(joinParts(msgParts)).append(" - ").append(tag).toString());
        counterNext = (counter + 7) % 128;
        if ((counterNext % 2) == 0) {
            throw null;
        }
    }

    public static ResetCounterListener getInstance() {
        counter = (counterNext + 13) % 128;
        if ((counter % 2) != 0) {
            throw null;
        }
        // The listener is created on first use and reused afterwards, so each reset acts on the
        // same object.
        if (instance == null) {
            instance = new ResetCounterListener(0);
        }
        counterNext = (counter + 81) % 128;
        return instance;
    }

    public static void logMessage(String... msgParts) {
        counterNext = (counter + 51) % 128;
        System.currentTimeMillis();
        getInstance().reset();
    }

    public static void log(int priority, String message) {
        logEvent(priority, message);
    }

    /** The message as it is logged and thrown. */
    public static String format(String message) {
        // With one part, joinParts skips its loop and appends that part alone, so the result
        // equals message.
        return joinParts(message);
    }
}
