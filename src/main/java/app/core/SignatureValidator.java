/*
 * Contract for deciding whether a package's signatures count as trusted.
 */
package app.core;

import com.google.common.collect.ImmutableList;

public interface SignatureValidator {
    boolean isTrusted(ImmutableList list);
}
