package com.google.i18n.addressinput.common;

import java.util.EnumMap;
import java.util.Map;

/** Stand-in for libaddressinput (not served by the registry): an address, field by field. */
public final class AddressData {
    private final Map<AddressField, String> values;

    private AddressData(Map<AddressField, String> values) {
        this.values = values;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** The value of the field, or null when it is not set. */
    public String getFieldValue(AddressField field) {
        return values.get(field);
    }

    public static final class Builder {
        private final Map<AddressField, String> values = new EnumMap<>(AddressField.class);

        /** Sets the field; a null or blank value clears it. */
        public Builder set(AddressField field, String value) {
            if (value == null || value.trim().isEmpty()) {
                values.remove(field);
            } else {
                values.put(field, value.trim());
            }
            return this;
        }

        public AddressData build() {
            return new AddressData(new EnumMap<>(values));
        }
    }
}
