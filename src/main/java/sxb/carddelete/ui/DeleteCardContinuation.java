/*
 * Resume state for the view model's suspending delete. It records the resume value and re-enters
 * deleteCard with a null second argument, relying on the saved label to pick up where it stopped.
 */
package sxb.carddelete.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteCardContinuation extends ContinuationImpl {
    public DeleteCardViewModel service;
    public Object result;
    public int label;
    public final DeleteCardViewModel owner;

    public DeleteCardContinuation(DeleteCardViewModel viewModel, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = viewModel;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags this call as a resume rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return DeleteCardViewModel.deleteCard(this.owner, null, this);
    }
}
