package com.google.i18n.addressinput.common;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for libaddressinput (not served by the registry): lays an address out as envelope
 * lines. It knows no per-country formats; every address uses one format: organisation, then
 * postal code and locality, then the administrative area. The country is not printed.
 */
public final class FormatInterpreter {
    /** %X is a field by its letter, %n a line break. */
    static final String FORMAT = "%O%n%Z %C%n%S";

    private final FormOptions.Snapshot options;

    public FormatInterpreter(FormOptions.Snapshot options) {
        this.options = options;
    }

    /** The non-empty lines of the address, fields that are not set left out. */
    public List<String> getEnvelopeAddress(AddressData address) {
        List<String> lines = new ArrayList<>();
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < FORMAT.length(); i++) {
            char c = FORMAT.charAt(i);
            if (c == '%' && i + 1 < FORMAT.length()) {
                char key = FORMAT.charAt(++i);
                if (key == 'n') {
                    addLine(lines, line);
                } else {
                    AddressField field = AddressField.of(key);
                    String value = field == null ? null : address.getFieldValue(field);
                    if (value != null) {
                        line.append(value);
                    }
                }
            } else {
                line.append(c);
            }
        }
        addLine(lines, line);
        return lines;
    }

    private static void addLine(List<String> lines, StringBuilder line) {
        String text = line.toString().trim();
        if (!text.isEmpty()) {
            lines.add(text);
        }
        line.setLength(0);
    }
}
