/*
 * Stores message field values in a BoundedSortedMap keyed by FieldDescriptor, checking each
 * value's Java type before it is inserted. setField is the write path: a repeated field must
 * arrive as a List, which is copied and checked element by element. clone replays every entry,
 * from the map's entries list and its overflow map, through setField into a new mutable set. The
 * int constructor builds a set whose repeated lists and overflow map are wrapped unmodifiable and
 * whose flags are marked immutable.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Holds the field values of a protocol message, keyed by field descriptor.
 */
public final class FieldSet {
  public boolean immutable;
  
  public final BoundedSortedMap fields;
  
  public FieldSet() { this.fields = new BoundedSortedMap(16); }
  
  public static void checkFieldType(WireFieldType fieldType,
      final Object value) {
    // Dereferences value, so a null value fails with NullPointerException before any type check.
    value.getClass();
    boolean isTypeCorrect = false;
    // The switch map turns the enum ordinal into a case number; a Java type with no case here
    // leaves isTypeCorrect false, so the value is rejected.
    switch (WireTypeSwitchMaps.$SwitchMap$com$fensatia$sdk$internal$WireJavaType
        [fieldType.javaType.ordinal()]) {
      case 1:
        isTypeCorrect = value instanceof Integer;
        break;
      case 2:
        isTypeCorrect = value instanceof Long;
        break;
      case 3:
        isTypeCorrect = value instanceof Float;
        break;
      case 4:
        isTypeCorrect = value instanceof Double;
        break;
      case 5:
        isTypeCorrect = value instanceof Boolean;
        break;
      case 6:
        isTypeCorrect = value instanceof String;
        break;
      case 7:
        isTypeCorrect = value instanceof ByteString
            || value instanceof byte[];
        break;
      case 8:
        isTypeCorrect = value instanceof Integer
            || value instanceof ConnectionListener;
        break;
      case 9:
        isTypeCorrect = value instanceof ProtoMessage;
        break;
    }

    if (!isTypeCorrect)
      throw new IllegalArgumentException("Wrong object type used with "
          + "protocol message reflection.");
  }
  
  public final void setField(FieldDescriptor field, Object value) {
    if (field.isRepeated()) {
      if (!(value instanceof List))
        throw new IllegalArgumentException("Wrong object type used with "
            + "protocol message reflection.");

      // The caller's list is copied, so later changes to it do not reach the stored value, and
      // each element is checked against the field's type.
      ArrayList<Object> list = new ArrayList<>();
      list.addAll((List<?>) value);
      for (final Object object : list) {
        checkFieldType(field.getType(), object);
      }
      value = list;
    } else {
      checkFieldType(field.getType(), value);
    }
    fields.insert(field, value);
  }

  @Override
  public final Object clone() {
    FieldSet clone = new FieldSet();
    // Entries are read first from the entries list and then from the overflow map. Going through
    // setField copies repeated lists again, so the clone shares no list with this set.
    for (int i = 0; i < fields.entries.size(); i++) {
      Map.Entry entry = (Map.Entry) fields.entries.get(i);
      clone.setField((FieldDescriptor) entry.getKey(), entry.getValue());
    }
    for (final Object item :
            fields.overflow.isEmpty() 
                    ? EmptyEntrySet.ITERABLE :
            fields.overflow.entrySet()) {
      Map.Entry entry = (Map.Entry) item;
      clone.setField((FieldDescriptor) entry.getKey(), entry.getValue());
    }
    return clone;
  }
  
  @Override
  public final boolean equals(final Object object) {
    if (this == object)
      return true;
    if (!(object instanceof FieldSet))
      return false;
    FieldSet other = (FieldSet) object;
    return fields.equals(other.fields);
  }

  @Override
  public final int hashCode() {
    return fields.hashCode();
  }
  
  // Builds an empty immutable instance when the class is loaded.
  static {
    new FieldSet(0);
  }

  // Creates an empty set and makes it immutable.
  public FieldSet(int ignored) {
    this.fields = new BoundedSortedMap(0);
    // Repeated values are wrapped before the overflow map is wrapped, because setValue is not
    // allowed on the entries of an unmodifiable map.
    if (!immutable) {
      if (!fields.immutable) {
        for (int i = 0; i < fields.entries.size(); i++) {
          Map.Entry entry = (Map.Entry) fields.entries.get(i);
          if (((FieldDescriptor) entry.getKey()).isRepeated())
            entry.setValue(Collections.unmodifiableList((List<?>) entry.getValue()));
        }
        for (final Object item : fields.overflow.isEmpty()
                ? EmptyEntrySet.ITERABLE
                : fields.overflow.entrySet()) {
          Map.Entry entry = (Map.Entry) item;
          if (((FieldDescriptor) entry.getKey()).isRepeated())
            entry.setValue(Collections.unmodifiableList((List<?>) entry.getValue()));
        }
      }
      if (!fields.immutable) {
        fields.overflow = fields.overflow.isEmpty()
            ? Collections.emptyMap()
            : Collections.unmodifiableMap(fields.overflow);
        fields.immutable = true;
      }
      immutable = true;
    }
  }
}
