package app.registry;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;
import java.util.Set;

/**
 * The pending remote-service calls of a service connection: each call's completion source stays in
 * {@link #pending} until its task completes, when ActionModeWrapper's completion listener drops it
 * under {@link #lock}.
 */
public final class TaskRegistry {
    public final Object lock = new Object();
    public final Set<TaskCompletionSource> pending = new HashSet<>();
}
