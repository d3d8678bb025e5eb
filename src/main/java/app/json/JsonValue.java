/*
 * Empty root interface extended by both JsonElement and JsonPrimitive.
 */
package app.json;

public interface JsonValue {
}
