/*
 * Three fixed BlockingState instances with no fields, distinguished only by reference.
 */
package app.state2;

public final class BlockingStatus extends BlockingState {
    public static final BlockingStatus IDLE = new BlockingStatus();
    public static final BlockingStatus LOADING = new BlockingStatus();
    public static final BlockingStatus DONE = new BlockingStatus();
}
