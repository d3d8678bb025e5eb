/*
 * Empty subtype of JsonValue, a sibling of JsonElement in this hierarchy.
 */
package app.json;

public interface JsonPrimitive extends JsonValue {
}
