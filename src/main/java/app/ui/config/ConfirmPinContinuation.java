/*
 * Holds the suspended state of EnrollmentViewModel.validateAndSubmit. invokeSuspend records the
 * result, ORs Integer.MIN_VALUE into label while keeping its lower bits, and calls
 * validateAndSubmit again with null and this object.
 */
package app.ui.config;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of {@link EnrollmentViewModel#validateAndSubmit}.
 */
public final class ConfirmPinContinuation extends ContinuationImpl {
    public EnrollmentViewModel L$0;
    public int label;
    public Object result;
    public final EnrollmentViewModel viewModel;

    public ConfirmPinContinuation(EnrollmentViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.validateAndSubmit(null, this);
    }
}
