/*
 * Three fixed UnblockingState instances with no fields, distinguished only by reference.
 */
package app.state2;

public final class UnblockingStatus extends UnblockingState {
    public static final UnblockingStatus IDLE = new UnblockingStatus();
    public static final UnblockingStatus LOADING = new UnblockingStatus();
    public static final UnblockingStatus DONE = new UnblockingStatus();
}
