/*
 * View model that holds a BlockingController for its lifetime; its constructor requires a non-null
 * dispatcher.
 */
package app.card.viewmodel;

import androidx.lifecycle.ViewModel;

import app.support.BlockingController;

import kotlinx.coroutines.CoroutineDispatcher;

import presentation.DependencyProvider;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

public final class CardUnblockViewModel extends ViewModel {

    /**
     * Stored as given, without the null check that dispatcher gets.
     */
    public final BlockingController repository;

    public CardUnblockViewModel(BlockingController repository, CoroutineDispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.repository = repository;
        LazyKt.lazy(new DependencyProvider(this, 10));
        FlowKt.asStateFlow(StateFlowKt.MutableStateFlow(CacheStatus.INITIAL));
    }
}
