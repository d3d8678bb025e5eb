/*
 * Empty interface that makes a list of JsonElement itself a JsonElement.
 */
package app.json;

import java.util.List;

public interface JsonArray extends List<JsonElement>, JsonElement {
}
