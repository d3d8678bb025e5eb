/*
 * Schedules background work through WorkManager. Each request is wrapped in a
 * DependencyWorkerCreator and stored in the DynamicWorkerFactory under a random UUID string. A
 * TpmwWorker request is then enqueued whose input Data carries only that string under ID_KEY. The
 * string is the only link between the enqueued request and its stored creator.
 */
package com.albedor.tpmw.core.architecture.background.worker;

import androidx.work.Data;
import androidx.work.WorkRequest;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.a_2;
import androidx.work.impl.model.WorkSpec;

import app.core.event.ResourceSignerHelper;
import app.util3.AppUtils2;
import app.worker.DependencyWorkerCreator;
import app.worker.DynamicWorkerFactory;

import java.util.LinkedHashMap;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class WorkerScheduler implements BackgroundWorkerScheduler {
    public static final a_2 executor = new a_2(26);
    public static WorkerScheduler instance;
    public static final LinkedHashMap pendingRequests = new LinkedHashMap();
    public final WorkManagerImpl workManager;
    public final DynamicWorkerFactory requestStore;

    public WorkerScheduler(WorkManagerImpl workManager, DynamicWorkerFactory requestStore) {
        this.workManager = workManager;
        this.requestStore = requestStore;
    }

    @Override
    public final UUID enqueue(BackgroundWorkerScheduler.Work request) {
        DependencyWorkerCreator action = new DependencyWorkerCreator(request);
        DynamicWorkerFactory workerFactory = this.requestStore;
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        // The creator is stored before enqueue, so a worker that starts at once can already find
        // its entry.
        workerFactory.dynamicCreators.put(uuid, action);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // The key name has to match the one used on the reading side to recover the creator.
        linkedHashMap.put("ID_KEY", uuid);
        Data data = new Data(linkedHashMap);
        AppUtils2.dataToByteArray(data);
        ResourceSignerHelper builder = new ResourceSignerHelper(TpmwWorker.class);
        ((WorkSpec) builder.secondary).input = data;
        WorkRequest request2 = builder.buildWorkRequest();
        this.workManager.enqueue(request2);
        // The returned id is WorkManager's own request id, a different UUID from the string stored
        // under ID_KEY.
        return request2.getId();
    }
}
