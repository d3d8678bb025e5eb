/*
 * Coroutine body that fetches the pending business transactions through the view model's request
 * API and maps them to PendingBusinessTrx values. invoke makes a fresh instance for the given
 * continuation and runs its body at once, which sends an empty request body, reads the response
 * list and converts each entry. A null response list yields the shared empty list, and any
 * failure, including an unknown type, is rethrown unchanged.
 */
package app.challenge.flow;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.albedor.tpmw.mws.v2.businesstrx.FetchPendingBusinessTrxsCall;

import app.di9.UnaryFunction;

import app.inject.SharedUtils;

import app.call.RegistrationThunk;

import kotlin.jvm.internal.Intrinsics;

import parsing.CardParser;

import app.caltavan.TrxType;

import app.caltavan.PendingBusinessTrx;

import app.error.ErrorBuilder;

import app.error.ApiException;

import text.MessageFormatter;

import app.mws4.MwsError;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;

public final class FetchPendingTrxsContinuation extends SuspendLambda implements UnaryFunction<Object, Object> {
    public final BusinessTrxViewModel owner;

    public FetchPendingTrxsContinuation(BusinessTrxViewModel businessTrxViewModel, Continuation continuation) {
        super(1, continuation);
        this.owner = businessTrxViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        return new FetchPendingTrxsContinuation(this.owner, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            SharedUtils.throwIfFailed(obj);
            com.albedor.tpmw.mws.v2.businesstrx.FetchPendingBusinessTrxsApi request = this.owner.request;
            // Throws NullPointerException here if the view model holds no request API, before any
            // call is built.
            request.getClass();
            FetchPendingBusinessTrxsCall.RequestBody body = new FetchPendingBusinessTrxsCall.RequestBody();
            RegistrationThunk thunk = new RegistrationThunk(26, request, body);
            // The body returned by the client's execute is cast to the call's response type, so a
            // different body type fails with ClassCastException.
            Iterable businessTransactions = ((FetchPendingBusinessTrxsCall.ResponseBody) request.client.execute(body, thunk).body)
                    .getBusinessTransactions();
            Object result;
            if (businessTransactions != null) {
                // Uses the collection's size when it is a Collection and 10 otherwise, only to
                // presize the list; a response of 3 items gives capacity 3.
                int size = CollectionsKt.collectionSizeOrDefault(businessTransactions, 10);
                ArrayList list = new ArrayList<>(size);
                result = list;
                for (FetchPendingBusinessTrxsCall.BusinessTrxDto dto : (Iterable<FetchPendingBusinessTrxsCall.BusinessTrxDto>) businessTransactions) {
                    String id = dto.getId();
                    CardParser.requireNotNull(id, "id");
                    String type = dto.getType();
                    TrxType trxType;
                    // Intrinsics.areEqual tolerates null, so a missing type falls through both
                    // checks and throws like any unknown string; for example "BLOCK_CARD" maps to
                    // BLOCK_CARD, while "block_card" throws.
                    if (Intrinsics.areEqual(type, "BLOCK_CARD")) {
                        trxType = TrxType.BLOCK_CARD;
                    } else {
                        if (!Intrinsics.areEqual(type, "UNBLOCK_CARD")) {
                            ErrorBuilder errorBuilder = ApiException.builder(MwsError.UNKNOWN_BUSINESS_TRX_TYPE.code());
                            errorBuilder.message = MessageFormatter.concat("Backend sent unknown business transaction type: ", type);
                            // One unknown entry aborts the whole fetch, so entries already mapped
                            // are discarded with the list.
                            throw errorBuilder.build();
                        }
                        trxType = TrxType.UNBLOCK_CARD;
                    }
                    list.add(new PendingBusinessTrx(id, trxType));
                }
            } else {
                result = EmptyList.INSTANCE;
            }
            return result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
