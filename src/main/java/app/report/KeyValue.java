/*
 * Holds nothing: its constructor accepts a key and a value and keeps neither.
 */
package app.report;

public final class KeyValue {
    public KeyValue(String key, String value) {
    }
}
