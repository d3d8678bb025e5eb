/*
 * Converts AdditionalInfo to and from the JSON text that requery stores in a String column.
 * Reading parses the text as a JSON object and copies each top-level member into a fresh map,
 * unwrapping object values that carry a "value" member. A null column raises an ApiException that
 * is caught at once, logged, and replaced by an empty AdditionalInfo. Writing adds each key and
 * element to a JsonObject and renders it as text.
 */
package additionalinfo;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;

import io.requery.Converter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.error.ApiException;
import app.error.CoreError;
import app.error.ErrorBuilder;

import app.util3.AppUtils2;

public final class AdditionalInfoConverter implements Converter<AdditionalInfo, String> {

  public final Logger logger = LoggerFactory.getLogger(AdditionalInfoConverter.class);

  public Class<AdditionalInfo> getMappedType() {
    return AdditionalInfo.class;
  }

  public Class<String> getPersistedType() {
    return String.class;
  }

  public Integer getPersistedSize() {
    // No fixed column length is declared.
    return null;
  }

  @Override
  public AdditionalInfo convertToMapped(Class<? extends AdditionalInfo> aClass, String persisted) {
    String json = persisted;
    Map<String, JsonElement> map = new HashMap();
    Map emptyMap = MapsKt.emptyMap();
    ErrorBuilder errorBuilder;
    try {
      if (json == null) {
        // Error code 101000 is thrown and caught by the handler below, so callers get an empty
        // AdditionalInfo and a logged error, not an exception.
        errorBuilder = ApiException.builder(new CoreError(101000, "TPMW-CORE:101000", new AdditionalInfo(emptyMap)));
        errorBuilder.message = "AdditionalInfo" + " json" + " is null.";
        throw errorBuilder.build();
      } else {
        // Only ApiException is caught here; any other exception from parsing or from
        // getAsJsonObject goes to the caller.
        Iterator iterator = AppUtils2.parseJson(json).getAsJsonObject().entrySet().iterator();

        while(iterator.hasNext()) {
          Map.Entry entry = (Map.Entry)iterator.next();

          JsonElement value = (JsonElement) entry.getValue();
          // value is what gets stored; element is only used to pick the branch.
          JsonElement element = (JsonElement) entry.getValue();
          // Values that are JsonPrimitive, JsonArray or JsonNull are stored unchanged; objects go through the
          // unwrap below.
          if (!(element instanceof JsonPrimitive)) {
            element = (JsonElement) entry.getValue();
            // Past both checks, the element can only be a JsonObject.
            if (!(element instanceof JsonArray) && !element.isJsonNull()) {
              String primitiveKey = (String) entry.getKey();

              // Objects that wrap their content under a "value" key are unwrapped
              JsonObject objectValue = value.getAsJsonObject();
              if (objectValue.has("value")) {
                // For example {"color":{"value":"red"}} stores color as "red", while
                // {"size":{"w":2}} keeps the whole object.
                value = objectValue.get("value");
              }
              map.put(primitiveKey, value);
              continue;
            }
          }

          String primitiveKey = (String)entry.getKey();
          map.put(primitiveKey, value);
        }

        return new AdditionalInfo(map);
      }
    } catch (ApiException e) {
      this.logger.error("An error occurred while converting the value to AdditionalInfo: ", e);
      return new AdditionalInfo(emptyMap);
    }
  }

  @Override
  public String convertToPersisted(AdditionalInfo info) {
    // Values are written back as stored, so the "value" wrapper removed on read is not restored:
    // {"a":{"value":1}} round-trips to {"a":1}.
    Set keySet = info.data.keySet();

    JsonObject json = new JsonObject();
    for (Object o : keySet) {
      String it = (String) o;
      json.add(it, (JsonElement) info.data.get(it));
    }
    return json.toString();
  }
}
