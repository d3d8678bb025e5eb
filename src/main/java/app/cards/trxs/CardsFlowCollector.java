/*
 * Adapts a CardRepository to a flow collector, with kind choosing which repository handler each
 * emitted value goes to: 0 sends a CardsState to removeDeletedCards, 1 sends a Map to
 * applyLoadResults, and any other value sends a Map to applySaveResults. emit passes the
 * suspension marker through unchanged and otherwise reports Unit, so the collecting flow either
 * waits or moves on to its next value. Equality and hashing go through getFunctionDelegate, so two
 * collectors built for the same repository and kind compare equal.
 */
package app.cards.trxs;

import annotations.core.Receiver;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlin.coroutines.Continuation;

import state.CardsState;

public final class CardsFlowCollector implements FlowCollector, FunctionAdapter {
    /**
     * Fixed at construction; 2 and 7, for example, both fall to the default branch.
     */
    public final int kind;
    public final CardRepository owner;

    public CardsFlowCollector(CardRepository cardRepo, int i) {
        this.kind = i;
        this.owner = cardRepo;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // The emitted value must be a CardsState here; a Map or any other type throws
                // ClassCastException.
                Object obj2 = CardRepository.removeDeletedCards(this.owner, (CardsState) obj, continuation);
                return obj2 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj2 : Unit.INSTANCE;
            case 1:
                Object obj3 = CardRepository.applyLoadResults(this.owner, (Map) obj, continuation);
                return obj3 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj3 : Unit.INSTANCE;
            default:
                Object obj4 = CardRepository.applySaveResults(this.owner, (Map) obj, continuation);
                return obj4 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj4 : Unit.INSTANCE;
        }
    }

    @Override
    public final Receiver getFunctionDelegate() {
        switch (this.kind) {
            case 0:
                // Each reference records arity 2, the owning repository as its bound receiver, and
                // a name and a signature string; equals and hashCode compare these, while kind
                // only picks which reference is built.
                return new FunctionReferenceImpl(2, this.owner, CardRepository.class, "onTpmwCardsChanged", "onTpmwCardsChanged(Lcom/albedor/tpmw/card/app/domain/model/TpmwCardsState;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
            case 1:
                return new FunctionReferenceImpl(2, this.owner, CardRepository.class, "onBlockCardBusinessTrxsChanged", "onBlockCardBusinessTrxsChanged(Ljava/util/Map;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
            default:
                return new FunctionReferenceImpl(2, this.owner, CardRepository.class, "onUnblockCardBusinessTrxsChanged", "onUnblockCardBusinessTrxsChanged(Ljava/util/Map;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to objects that are both a FlowCollector and a FunctionAdapter with an equal
        // function delegate. All three kinds apply the same rule.
        switch (this.kind) {
            case 0:
                if ((obj instanceof FlowCollector) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 1:
                if ((obj instanceof FlowCollector) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            default:
                if (!(obj instanceof FlowCollector) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                // This matches equals: collectors with equal delegates get the same hash, because
                // each kind hashes a freshly built reference.
                return getFunctionDelegate().hashCode();
            case 1:
                return getFunctionDelegate().hashCode();
            default:
                return getFunctionDelegate().hashCode();
        }
    }
}
