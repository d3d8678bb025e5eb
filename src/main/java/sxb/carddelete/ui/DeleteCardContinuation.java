package sxb.carddelete.ui;

import app.coroutine4.Continuation2;

public final class DeleteCardContinuation extends Continuation2 {
    public GooglePayCard service;
    public Object result;
    public int label;
    public final GooglePayCard owner;

    public DeleteCardContinuation(GooglePayCard googlePayCard, Continuation2 continuation2) {
        super(continuation2);
        this.owner = googlePayCard;
    }

    @Override // app.coroutine4.Continuation2
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resume, so deleteCard continues from the stored
        // label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return GooglePayCard.deleteCard(this.owner, null, this);
    }
}
