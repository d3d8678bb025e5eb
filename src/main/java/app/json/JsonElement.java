/*
 * Empty subtype of JsonValue, which both the array and object types extend.
 */
package app.json;

public interface JsonElement extends JsonValue {
}
