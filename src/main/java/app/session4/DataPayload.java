/*
 * Mutable holder for one string payload; toString wraps it in TData{payload='...'}.
 */
package app.session4;

public final class DataPayload {

    public String payload;

    @Override
    public final String toString() {
        return "TData{" +
                "payload='" + payload + '\'' +
                '}';
    }
}
