package app.steps;

import Hm.M_2;
import Hm.T_2;
import Hm.g0_2;

import androidx.lifecycle.ViewModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class StepExecutorViewModel extends ViewModel {
    public final List executableSteps;
    public final g0_2 stateFlow;
    public final M_2 state;

    public StepExecutorViewModel(List executableSteps) {
        Intrinsics.checkNotNullParameter(executableSteps, "executableSteps");

        this.executableSteps = executableSteps;
        // The flow starts at Exported.INSTANCE. state is built from stateFlow, so it must be
        // created after it.
        this.stateFlow = T_2.c(Exported.INSTANCE);
        this.state = T_2.f(this.stateFlow);
    }
}
