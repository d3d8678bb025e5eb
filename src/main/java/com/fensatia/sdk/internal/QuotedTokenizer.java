/*
 * Splits a string into tokens at a separator char, ignoring separators inside double quotes or
 * right after a backslash; the quotes and backslashes stay in the tokens. Each nextToken call
 * resumes after the separator that ended the previous token.
 */
package com.fensatia.sdk.internal;

public final class QuotedTokenizer {

    public final StringBuffer sb = new StringBuffer();

    public int position;

    public final String data;

    public final char separator;

    public QuotedTokenizer(String data, char separator) {
        this.data = data;
        position = -1;
        this.separator = separator;
    }

    public final String nextToken() {
        // For "a," with separator ',' the calls return "a", then "", then null.
        if (position == data.length()) {
            return null;
        }
        int index = position + 1;
        sb.setLength(0);
        int escaped = 0;
        boolean inQuotes = false;
        while (index != data.length()) {
            char ch = data.charAt(index);
            if (ch == '"') {
                if (escaped == 0) {
                    inQuotes = !inQuotes;
                }
            } else if (escaped == 0 && !inQuotes) {
                // A backslash escapes only outside quotes; inside them it is plain text.
                if (ch == '\\') {
                    sb.append(ch);
                    escaped = 1;
                    ++index;
                    continue;
                }
                if (ch == separator) {
                    break;
                }
            }
            escaped = 0;
            sb.append(ch);
            ++index;
        }
        position = index;
        return sb.toString();
    }
}
