/*
 * Static holder of two insertion-ordered maps and three mutexes, all built once when the class is
 * initialized. create wraps the client ID in a NamedSendBlock and gives it to a new TaskRunner,
 * which passes sent data to that block.
 */
package tasks;

import kotlinx.coroutines.sync.Mutex;
import app.concurrent.semaphore.SemaphoreFactory;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.UUID;

public abstract class TaskRegistry {

    public static final LinkedHashMap registry;

    public static final LinkedHashMap sessions;

    public static final Mutex lockA;

    public static final Mutex lockB;

    public static final Mutex lockC;

    static {
        // The random UUID string is only checked for null and is then dropped.
        Intrinsics.checkNotNullExpressionValue(UUID.randomUUID().toString(), "toString(...)");
        new LinkedHashMap<>();
        registry = new LinkedHashMap<>();
        sessions = new LinkedHashMap<>();
        lockA = SemaphoreFactory.newSemaphore();
        lockB = SemaphoreFactory.newSemaphore();
        lockC = SemaphoreFactory.newSemaphore();
        SemaphoreFactory.newSemaphore();
    }

    public static TaskRunner create(String clientId) {
        return new TaskRunner(new NamedSendBlock(clientId, null, 1));
    }

}
