/*
 * Runs on the ViewModel's dispatcher and moves the shared state through Renaming and then one
 * outcome state. renameCard is called as an ordinary blocking call, so the body never suspends and
 * always returns Unit directly.
 */
package card.rename;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import app.di9.BinaryFunction;

import app.error.ApiException;

import app.inject.SharedUtils;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;

/**
 * Body of a rename launched by handleAction: stores Renaming, calls renameCard, then stores
 * RenameSuccess or LandeNexFailed.
 */
public final class RenameCardJob extends SuspendLambda implements BinaryFunction {
    public final /* synthetic */ LandeNexViewModel this$0;
    public final /* synthetic */ String $cardName;

    public RenameCardJob(LandeNexViewModel landeNexViewModel, String cardName, Continuation continuation) {
        super(2, continuation);
        this.this$0 = landeNexViewModel;
        this.$cardName = cardName;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance that carries the same ViewModel and name.
        return new RenameCardJob(this.this$0, this.$cardName, continuation);
    }

    @Override
    public final Object invoke2(Object coroutineScope, Object continuation) {
        // Builds a new job for this scope and runs its body straight away.
        return ((RenameCardJob) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableLiveData;
        Object value2;
        Object value3;
        Object value4;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SharedUtils.throwIfFailed(obj);
        // Both locals refer to the same state flow of the ViewModel.
        MutableStateFlow mutableLiveData2 = this.this$0.state;
        mutableLiveData = this.this$0.state;
        // compare-and-set loops until the new state is stored
        do {
            value4 = mutableLiveData2.getValue();
        } while (!mutableLiveData2.compareAndSet(value4, Renaming.INSTANCE));
        try {
            // Only ApiException is caught. Any other exception leaves the state at Renaming and
            // ends the coroutine with that exception.
            this.this$0.cardRenamer.renameCard(this.this$0.accountId, this.$cardName);
            do {
                value3 = mutableLiveData.getValue();
            } while (!mutableLiveData.compareAndSet(value3, RenameSuccess.INSTANCE));
        } catch (ApiException e) {
            do {
                value2 = mutableLiveData.getValue();
            } while (!mutableLiveData.compareAndSet(value2, new LandeNexFailed(e)));
        }
        return Unit.INSTANCE;
    }
}
