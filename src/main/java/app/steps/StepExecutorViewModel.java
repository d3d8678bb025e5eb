/*
 * Holds the steps for one executor run and publishes progress as a StateFlow that starts at
 * StepRunning. Writers use stateFlow; collectors get the read-only state view of the same flow.
 */
package app.steps;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;
import stepexecutor.StepRunning;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class StepExecutorViewModel extends ViewModel {
    public final List executableSteps;
    public final MutableStateFlow stateFlow;
    public final StateFlow state;

    public StepExecutorViewModel(List executableSteps) {
        // A null list is rejected at construction.
        Intrinsics.checkNotNullParameter(executableSteps, "executableSteps");

        this.executableSteps = executableSteps;
        // The flow starts at StepRunning. state is built from stateFlow, so it must be
        // created after it.
        this.stateFlow = StateFlowKt.MutableStateFlow(StepRunning.INSTANCE);
        this.state = FlowKt.asStateFlow(this.stateFlow);
    }
}
