/*
 * Empty interface that makes a String-keyed map of JsonElement a JsonElement.
 */
package app.json;

import java.util.Map;

public interface JsonObject extends JsonElement, Map<String, JsonElement> {
}
