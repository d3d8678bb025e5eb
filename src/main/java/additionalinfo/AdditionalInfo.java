/*
 * Wraps a map of string keys to JSON elements and exposes it as a Map whose reads go straight to
 * the wrapped map, while every mutating Map method throws UnsupportedOperationException. Equality,
 * hashing and toString depend on the wrapped map alone. Lookups with a key that is not a String,
 * or a value that is not a JsonElement, answer false or null without consulting the map. data and
 * fields are one reference, so both names always see the same entries.
 */
package additionalinfo;

import com.google.gson.JsonElement;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * KMappedMarker lets Kotlin code treat this class as a read-only Map.
 */
public final class AdditionalInfo implements Map, KMappedMarker {

  /**
   * The map passed to the constructor is kept as is, not copied, so later changes made through the
   * caller's reference show through here.
   */
  public final Map data;

  /** The same map, under the name that the card-info parsers read. */
  public final Map fields;

  public AdditionalInfo(final Map data) {
    // A null map is rejected here, so every later method can dereference data without a check.
    Intrinsics.checkNotNullParameter(data, "data");
    this.data = data;
    this.fields = data;
  }

  public String toString() {
    return "AdditionalInfo(data=" + this.data + ')';
  }

  public int hashCode() {
    // Matches equals, which compares only data: two wrappers over equal maps are equal and hash
    // alike.
    return this.data.hashCode();
  }

  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof AdditionalInfo) {
        AdditionalInfo info = (AdditionalInfo)other;
        if (Intrinsics.areEqual(this.data, info.data)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  public int size() {
    return this.data.size();
  }

  public boolean isEmpty() {
    return this.data.isEmpty();
  }

  public boolean containsKey(Object key) {
    // A non-String key gives false at once; containsKey(42) is false whatever the map holds.
    return !(key instanceof String) ? false : this.data.containsKey((String)key);
  }

  public boolean containsValue(Object value) {
    return !(value instanceof JsonElement) ? false : this.data.containsValue((JsonElement)value);
  }

  public Object get(Object key) {
    if (!(key instanceof String)) {
      // Turning a non-String key into null makes the ternary below return null, so get(42) yields
      // null rather than failing.
      key = null;
    }

    String stringKey = (String)key;
    // The cast assumes every stored value is a JsonElement.
    return stringKey != null ? (JsonElement)this.data.get(stringKey) : null;
  }

  public Set keySet() {
    // keySet, values and entrySet return the wrapped map's own views rather than snapshots.
    return this.data.keySet();
  }

  public Collection values() {
    return this.data.values();
  }

  public Set entrySet() {
    return this.data.entrySet();
  }

  /**
   * This and each mutator below always throws, so a changed map needs a new AdditionalInfo.
   */
  public Object remove(Object key) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  public boolean remove(Object key, Object value) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  public boolean replace(Object key, Object oldValue, Object newValue) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  public Object replace(Object key, Object oldValue) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  public Object putIfAbsent(Object key, Object oldValue) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  public Object put(Object key, Object oldValue) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  public Object merge(Object key, Object oldValue, BiFunction v) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  public void putAll(Map from) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  public Object compute(Object key, BiFunction v) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  public Object computeIfPresent(Object key, BiFunction v) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  public Object computeIfAbsent(Object key, Function v) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  public void clear() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  public void replaceAll(BiFunction function) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }
}
