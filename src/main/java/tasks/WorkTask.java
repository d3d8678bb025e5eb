package tasks;

import androidx.work.WorkerParameters;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;

import app.settings3.TpmwSupport;

/**
 * Small tasks that R8 merged into one class; kind picks the body. Kind 7: the work launcher
 * (app.settings3.TpmwSupport built over a processor) starts the work on the task thread.
 */
public final class WorkTask implements Runnable {
    public final int kind;
    public final TpmwSupport launcher;
    public final StartStopToken workSpecId;
    public final WorkerParameters.RuntimeExtras runtimeExtras;

    public WorkTask(int kind, TpmwSupport launcher, StartStopToken workSpecId, WorkerParameters.RuntimeExtras runtimeExtras) {
        this.kind = kind;
        this.launcher = launcher;
        this.workSpecId = workSpecId;
        this.runtimeExtras = runtimeExtras;
    }

    @Override
    public void run() {
        ((Processor) launcher.primary).startWork(workSpecId, runtimeExtras);
    }
}
