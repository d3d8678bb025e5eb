package app.codes;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Queues;

import java.util.ArrayDeque;

/**
 * Parses an encoded tree of reversed segments into a map of codes and their kinds.
 */
public abstract class CodeParser {

    public static final Joiner joiner = Joiner.on("");

    /**
     * Parses one segment and, recursively, the segments nested in it.
     *
     * @param stack       the reversed segments of the enclosing groups
     * @param in          the string to parse
     * @param start       start position in in
     * @param allCodesMap the result map to fill with all the parsed codes
     * @return the length of the parsed segment
     */
    public static int parseSegment(ArrayDeque<StringBuilder> stack, String in, int start,
                                    ImmutableMap.Builder<String, CodeKind> allCodesMap) {
        int pos = start;
        final int inLength = in.length();
        char codeType = 0;

        // The scan stops at the first '&', '?', '!', ':' or ','. If none is found, codeType keeps
        // the last character scanned, or 0 when no character remains, and no code is recorded.
        while (pos < inLength) {
            codeType = in.charAt(pos);

            if (codeType == '&' ||
                    codeType == '?' ||
                    codeType == '!' ||
                    codeType == ':' ||
                    codeType == ',') break;

            pos++;
        }

        final CharSequence field = in.subSequence(start, pos);
        // The stack is joined from its head, so the innermost segment comes first. For example,
        // outer "ab" with inner "cd" gives the key "dcba", which is the whole path reversed.
        stack.push(new StringBuilder(field).reverse()); // segments are stored reversed

        codeFound:
        if (codeType == '!' || codeType == '?' || codeType == ':' || codeType == ',') {
            // Found code
            String foundCode = joiner.join(stack);
            // Empty keys are skipped, so a bare delimiter only opens or closes a group.
            if (foundCode.length() > 0) {
                // The first kind whose start or end character matches wins.
                for (CodeKind next : CodeKind.values()) {
                    if (next.startChar == codeType || next.endChar == codeType) {
                        allCodesMap.put(foundCode, next);
                        break codeFound;
                    }
                }
                // This is reached only for a delimiter that belongs to no kind.
                throw new IllegalArgumentException("No enum corresponding to given code: " + codeType);
            }
        }

        pos++; // skip the code character

        // '?' and ',' close the segment, so there are no children to read. The other delimiters
        // open a group that runs until a child stops on '?' or ','.
        if (codeType == '?' || codeType == ',') {
            stack.pop();
            return pos - start;
        }

        while (pos < inLength) {
            pos += parseSegment(stack, in, pos, allCodesMap);

            if (in.charAt(pos) == '?' || in.charAt(pos) == ',') {
                pos++; // skip close field
                break;
            }
        }

        // Popping the segment here keeps the stack depth equal to the nesting depth for the
        // caller.
        stack.pop();
        return pos - start;
    }

    /**
     * The parts are joined into one string first, so a segment may span parts. Each top-level
     * segment starts with a fresh stack. Duplicate keys make buildOrThrow throw.
     */
    public static ImmutableMap parse(CharSequence... parts) {
        ImmutableMap.Builder<String, CodeKind> allCodesMap = ImmutableMap.builder();
        final String in = joiner.join(parts);
        final int inLength = in.length();
        int pos = 0;
        while (pos < inLength) {
            ArrayDeque<StringBuilder> stack = Queues.newArrayDeque();
            pos += parseSegment(stack, in, pos, allCodesMap);
        }

        return allCodesMap.buildOrThrow();
    }
}
