package work;

import androidx.work.impl.model.WorkSpec;

import java.util.Set;
import java.util.UUID;

/** A WorkManager request built from its id, work spec and tags (the worker request builder's result). */
public final class WorkRequest extends androidx.work.WorkRequest {
    public WorkRequest(UUID id, WorkSpec workSpec, Set<String> tags) {
        super(id, workSpec, tags);
    }
}
