package timing;

import java.util.Timer;

/**
 * A timer and the task last scheduled on it, as TimedValueStore keeps them: task is null when no
 * expiry is pending. The timer's thread is a daemon, so a pending expiry keeps no process alive.
 */
public final class TaskTimer {
    public final Object timer;
    public Object task;

    /** kind is the variant tag that callers pass; every variant holds a timer. */
    public TaskTimer(int kind) {
        this.timer = new Timer(true);
    }
}
