/*
 * Holds the integer resource id named coil_request_manager in a mutable static field.
 */
package coil.base;

public final class R$id {
    public static int coil_request_manager = 2131362067;
}
