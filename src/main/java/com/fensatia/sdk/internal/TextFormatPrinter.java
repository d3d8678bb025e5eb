/*
 * Renders a Message2 as indented text by reflection on its declared methods. Getter names are
 * visited in sorted order: a ...List getter prints each element of a repeated field. Other fields
 * print when their has-method returns true or, lacking one, when the value is not its type's
 * default. Unknown fields follow, keyed by field number. printField formats one value and calls
 * printMessage again for nested messages, so the two recurse together down the message tree.
 */
package com.fensatia.sdk.internal;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public final class TextFormatPrinter {
    /**
     * Inserts an underscore before each uppercase letter and lowercases it: "itemCount" becomes
     * "item_count", while a leading capital yields a leading underscore, as "Id" gives "_id".
     */
    public static final String toSnakeCase(String name) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < name.length(); i++) {
            char charAt = name.charAt(i);
            if (Character.isUpperCase(charAt)) {
                sb.append("_");
            }
            sb.append(Character.toLowerCase(charAt));
        }
        return sb.toString();
    }

    public static void printMessage(Message2 message, StringBuilder sb, int indent) {
        HashMap getters = new HashMap<>();
        HashMap methods = new HashMap<>();
        // A TreeSet sorts the getter names, so fields print in alphabetical order of their
        // getters, not in declaration order.
        TreeSet getterNames = new TreeSet<>();
        Method[] declaredMethods = message.getClass().getDeclaredMethods();
        int index = 0;
        for (Method method : declaredMethods) {
            methods.put(method.getName(), method);
            // Only zero-argument methods count as getters; all methods are kept in methods so that
            // singular fields can be required to have a matching set method.
            if (method.getParameterTypes().length == 0) {
                getters.put(method.getName(), method);
                if (method.getName().startsWith("get")) {
                    getterNames.add(method.getName());
                }
            }
        }
        for (String getterName : (TreeSet<String>) getterNames) {
            // replaceFirst strips the leading "get": for getItemsList the suffix is ItemsList, and
            // the list path below prints its elements under "items".
            String suffix = getterName.replaceFirst("get", "");
            boolean endsWith = suffix.endsWith("List");
            boolean present = true;
            // OrBuilderList getters are left to the singular path, where they print only if a
            // matching setter exists.
            if (endsWith && !suffix.endsWith("OrBuilderList")) {
                String listName = new StringBuilder().append(suffix.substring(0, 1).toLowerCase())
                        .append(suffix.substring(1, suffix.length() - 4)).toString();
                Method getter = (Method) getters.get("get".concat(suffix));
                if (getter != null) {
                    printField(sb, indent, toSnakeCase(listName), Message2.invokeMethod(getter, message));
                    continue;
                }
            }
            // A singular field needs a setter. A ...Bytes getter is skipped when the getter
            // without Bytes exists, so getName plus getNameBytes print the field once, as name.
            if ((Method) methods.get("set".concat(suffix)) != null && (!suffix.endsWith("Bytes")
                    || !getters.containsKey(new StringBuilder("get").append(suffix.substring(0, suffix.length() - 5)).toString()))) {
                String fieldName = new StringBuilder().append(suffix.substring(0, 1).toLowerCase()).append(suffix.substring(1))
                        .toString();
                Method getter = (Method) getters.get("get".concat(suffix));
                Method hasMethod = (Method) getters.get("has".concat(suffix));
                if (getter != null) {
                    Object value = Message2.invokeMethod(getter, message);
                    if (hasMethod == null) {
                        // Without a has-method a field counts as set only when it differs from its default.
                        boolean isDefault;
                        if (value instanceof Boolean) {
                            isDefault = !((Boolean) value);
                        } else if (value instanceof Integer) {
                            isDefault = ((Integer) value).intValue() == 0;
                        } else if (value instanceof Float) {
                            isDefault = ((Float) value).floatValue() == 0.0F;
                        } else if (value instanceof Double) {
                            isDefault = ((Double) value).doubleValue() == 0.0;
                        } else if (value instanceof String) {
                            isDefault = value.equals("");
                        } else if (value instanceof ByteString) {
                            isDefault = value.equals(ByteString.EMPTY);
                        } else if (value instanceof Message2) {
                            // A nested message counts as default only when it is the very default
                            // instance, compared by identity.
                            isDefault = value == ((Message2) value).getDefaultInstanceForType();
                        } else {
                            isDefault = value instanceof Enum && ((Enum) value).ordinal() == 0;
                        }
                        if (isDefault) {
                            present = false;
                        }
                    } else {
                        // With a has-method, its Boolean result alone decides, so a field that was
                        // set to its default value still prints.
                        present = (Boolean) Message2.invokeMethod(hasMethod, message);
                    }
                    if (present) {
                        printField(sb, indent, toSnakeCase(fieldName), value);
                    }
                }
            }
        }
        if (message instanceof ExtendableMessage) {
            FieldSet extensions = ((ExtendableMessage) message).extensions;
            Iterator iterator = ((MapEntrySet) extensions.fields.entrySet()).iterator();
            if (iterator.hasNext()) {
                ((Map.Entry) iterator.next()).getKey().getClass();
                throw new ClassCastException();
            }
        }
        UnknownFields unknownFields = message.unknownFields;
        if (unknownFields != null) {
            for (; index < unknownFields.count; index++) {
                // Unknown fields print under their field number: shifting the tag right by 3 drops
                // the wire type, so tag 10 prints as 1.
                printField(sb, indent, String.valueOf(unknownFields.tags[index] >>> 3), unknownFields.objects[index]);
            }
        }
    }

    /**
     * Lists print each element on its own line under the same name. Strings are encoded with
     * Encodings.charset and escaped like bytes, other non-message values use toString, and
     * messages open a brace block indented two more spaces.
     */
    public static void printField(StringBuilder sb, int indent, String name, Object value) {
        if (!(value instanceof List)) {
            sb.append('\n');
            for (int i2 = 0; i2 < indent; i2++) {
                sb.append(' ');
            }
            sb.append(name);
            if (value instanceof String) {
                sb.append(": \"");
                String text = (String) value;
                ByteArrayView empty = ByteString.EMPTY;
                ByteArrayView bytes = new ByteArrayView(text.getBytes(Encodings.charset));
                sb.append(DatabaseCodec.escapeBytes(new MessageDispatcher(bytes, 1)));
                sb.append('\"');
                return;
            }
            if (value instanceof ByteString) {
                sb.append(": \"");
                sb.append(DatabaseCodec.escapeBytes(new MessageDispatcher((ByteString) value, 1)));
                sb.append('\"');
                return;
            }
            if (!(value instanceof Message2)) {
                sb.append(": ");
                sb.append(value.toString());
                return;
            }
            sb.append(" {");
            printMessage((Message2) value, sb, indent + 2);
            sb.append("\n");
            for (int i3 = 0; i3 < indent; i3++) {
                sb.append(' ');
            }
            sb.append("}");
            return;
        }
        Iterator it = ((List) value).iterator();
        while (it.hasNext()) {
            printField(sb, indent, name, it.next());
        }
    }
}
