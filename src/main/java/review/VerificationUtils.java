/*
 * Holds one shared b_2 instance created with the tag PhoneskyVerificationUtils and the value 1.
 */
package review;

public abstract class VerificationUtils {
    public static final com.nimbusds.jose.shaded.gson.internal.b_2 TAG = new com.nimbusds.jose.shaded.gson.internal.b_2("PhoneskyVerificationUtils", 1);
}
