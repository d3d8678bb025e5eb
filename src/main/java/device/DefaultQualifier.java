/*
 * A single shared instance of a Qualifier that has no members of its own.
 */
package device;

public final class DefaultQualifier implements Qualifier {
   public static final DefaultQualifier INSTANCE = new DefaultQualifier();
}
