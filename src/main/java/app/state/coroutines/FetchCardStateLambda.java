/*
 * Fetches the backend state of a card's block or unblock operation and turns it into a typed
 * response; kind picks the variant, 0 for block through CardBlockingManager's fetch API and any
 * other value for unblock through UnblockCardManager. Both paths send a request body holding the
 * card id, read the state record from the response, and map its state text, one of SUCCESS,
 * PENDING or ERROR, to a state object. Any other state, or none, raises an ApiException whose
 * message names the bad value. The body never suspends and rethrows every failure unchanged.
 */
package app.state.coroutines;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import codec.Base64Codec;

import com.albedor.tpmw.mws.v2.cards.FetchBlockCardStateCall;
import com.albedor.tpmw.mws.v2.cards.FetchUnblockCardStateCall;
import com.albedor.tpmw.mws.v2.cards.FetchBlockCardStateApi;
import com.albedor.tpmw.mws.v2.cards.FetchUnblockCardStateApi;

import app.card.unblock.UnblockCardManager;
import app.call.RegistrationThunk;
import app.call2.BlockCardStateOption;
import app.call2.BlockCardStateResponse;
import app.call2.CardTaskInvoker;
import app.call2.ErrorResponse;
import app.call2.IdentifiedError;
import app.call2.SingletonState;
import app.call2.UnblockCardStateResponse;
import app.di9.UnaryFunction;
import app.error.ApiException;
import app.error.ErrorBuilder;
import kotlin.ResultKt;
import app.mws4.ErrorFactory;
import app.mws4.MwsError;
import app.network.ResponseWrapper;
import app.util.MessageFormatter;

import kotlin.jvm.internal.Intrinsics;

import states.UnblockCardState;

public final class FetchCardStateLambda extends SuspendLambda implements UnaryFunction<Object, Object> {

    /**
     * 0 selects the block path and any other value the unblock path; owner must be the matching
     * manager type, or the cast in invoke or invokeSuspend fails.
     */
    public final int kind;
    public final Object owner;
    /**
     * Card id sent in the request; the response carries its own card id, and that one is returned.
     */
    public final String cardId;

    public FetchCardStateLambda(Object obj, String str, Continuation continuation, int i) {
        super(1, continuation);
        this.kind = i;
        this.owner = obj;
        this.cardId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        switch (this.kind) {
            case 0:
                // Each call builds a fresh instance of the same kind bound to the given
                // continuation and returns the body's result directly.
                return new FetchCardStateLambda((CardBlockingManager) this.owner, this.cardId, continuation, 0).invokeSuspend(Unit.INSTANCE);
            default:
                return new FetchCardStateLambda((UnblockCardManager) this.owner, this.cardId, continuation, 1).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Factory whose errorCode seeds every unknown-state ApiException below.
            ErrorFactory errorFactory = MwsError.factory;
            String requestedCardId = this.cardId;
            Object target = this.owner;
            switch (this.kind) {
                case 0:
                    {
                        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                        // A failed resume value is rethrown here, before any request is sent.
                        ResultKt.throwOnFailure(obj);
                        FetchBlockCardStateApi request = ((CardBlockingManager) target).fetchBlockCardStateRequest;
                        request.getClass();
                        FetchBlockCardStateCall.RequestBody body = new FetchBlockCardStateCall.RequestBody(requestedCardId);
                        RegistrationThunk call = new RegistrationThunk(29, request, body);
                        // The client returns a wrapper whose body is cast to the call's response
                        // type; a body of another type fails with ClassCastException.
                        FetchBlockCardStateCall.BlockCardStateDto blockCardState = ((FetchBlockCardStateCall.ResponseBody) (ResponseWrapper) request.client.execute(body,
                                call).body).getBlockCardState();
                        // A missing state record, or next a missing card id, fails this null check
                        // instead of raising an ApiException.
                        Intrinsics.checkNotNull(blockCardState, "cardBlockingState");
                        String cardId = blockCardState.getCardId();
                        Intrinsics.checkNotNull(cardId, "cardId");
                        String state = blockCardState.getState();
                        FetchBlockCardStateCall.ErrorDto error = blockCardState.getError();
                        // A null state counts as unknown, so the message ends with null.
                        if (state == null) {
                            ErrorBuilder builder = ApiException.builder(errorFactory.errorCode());
                            builder.message = MessageFormatter.format("Backend sent unknown card block state: ", state);
                            throw builder.build();
                        }
                        // The hash picks a branch cheaply and equals then confirms it, so text
                        // that only shares a hash with one of the three states still ends in the
                        // unknown-state error. Example: PENDING passes the branch that checks
                        // PENDING and yields BlockCardStateOption.PENDING, while pending in lower
                        // case matches no constant and throws.
                        int hashCode = state.hashCode();
                        Base64Codec blockState;
                        if (hashCode != -1149187101) {
                            if (hashCode != 35394935) {
                                if (hashCode != 66247144 || !state.equals("ERROR")) {
                                    // Reached when the hash matches none of the three constants,
                                    // or matches the one checked with ERROR but the text differs.
                                    ErrorBuilder builder = ApiException.builder(errorFactory.errorCode());
                                    builder.message = MessageFormatter.format("Backend sent unknown card block state: ", state);
                                    throw builder.build();
                                }
                                // An ERROR state must carry an error record with a code and an
                                // identifier; if any of them is missing, the null check fails.
                                Intrinsics.checkNotNull(error, "error");
                                Number errorCode = error.getErrorCode();
                                Intrinsics.checkNotNull(errorCode, "errorCode");
                                // intValue narrows the code; if the Number is a Long such as
                                // 4294967297, the int kept is 1.
                                int intValue = errorCode.intValue();
                                String errorIdentifier = error.getErrorIdentifier();
                                Intrinsics.checkNotNull(errorIdentifier, "errorIdentifier");
                                blockState = new ErrorResponse(intValue, errorIdentifier);
                            } else {
                                if (!state.equals("PENDING")) {
                                    ErrorBuilder builder = ApiException.builder(errorFactory.errorCode());
                                    builder.message = MessageFormatter.format("Backend sent unknown card block state: ", state);
                                    throw builder.build();
                                }
                                blockState = BlockCardStateOption.PENDING;
                            }
                        } else {
                            if (!state.equals("SUCCESS")) {
                                ErrorBuilder builder = ApiException.builder(errorFactory.errorCode());
                                builder.message = MessageFormatter.format("Backend sent unknown card block state: ", state);
                                throw builder.build();
                            }
                            blockState = BlockCardStateOption.SUCCESS;
                        }
                        // Pairs the backend's card id with the mapped state.
                        return new BlockCardStateResponse(cardId, blockState);
                    }
                default:
                    {
                        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(obj);
                        // Unblock path: the same steps against UnblockCardManager's fetch API,
                        // with unblock result types and messages.
                        FetchUnblockCardStateApi request = ((UnblockCardManager) target).fetchUnblockCardStateRequestV2;
                        request.getClass();
                        FetchUnblockCardStateCall.RequestBody body = new FetchUnblockCardStateCall.RequestBody(requestedCardId);
                        CardTaskInvoker call = new CardTaskInvoker(0, request, body);
                        FetchUnblockCardStateCall.CardBlockingStateDto unblockCardState = ((FetchUnblockCardStateCall.ResponseBody) (ResponseWrapper) request.client.execute(body,
                                call).body).getUnblockCardState();
                        Intrinsics.checkNotNull(unblockCardState, "cardUnblockingState");
                        String cardId = unblockCardState.getCardId();
                        Intrinsics.checkNotNull(cardId, "cardId");
                        String state = unblockCardState.getState();
                        FetchUnblockCardStateCall.ErrorDto error = unblockCardState.getError();
                        if (state == null) {
                            ErrorBuilder builder = ApiException.builder(errorFactory.errorCode());
                            builder.message = MessageFormatter.format("Backend sent unknown card unblock state: ", state);
                            throw builder.build();
                        }
                        int hashCode = state.hashCode();
                        UnblockCardState unblockState;
                        if (hashCode != -1149187101) {
                            if (hashCode != 35394935) {
                                if (hashCode != 66247144 || !state.equals("ERROR")) {
                                    ErrorBuilder builder = ApiException.builder(errorFactory.errorCode());
                                    builder.message = MessageFormatter.format("Backend sent unknown card unblock state: ", state);
                                    throw builder.build();
                                }
                                Intrinsics.checkNotNull(error, "error");
                                Number errorCode = error.getErrorCode();
                                Intrinsics.checkNotNull(errorCode, "errorCode");
                                int intValue = errorCode.intValue();
                                String errorIdentifier = error.getErrorIdentifier();
                                Intrinsics.checkNotNull(errorIdentifier, "errorIdentifier");
                                unblockState = new IdentifiedError(intValue, errorIdentifier);
                            } else {
                                if (!state.equals("PENDING")) {
                                    ErrorBuilder builder = ApiException.builder(errorFactory.errorCode());
                                    builder.message = MessageFormatter.format("Backend sent unknown card unblock state: ", state);
                                    throw builder.build();
                                }
                                // PENDING maps to SingletonState.primary and SUCCESS to secondary;
                                // ERROR becomes an IdentifiedError with the code and identifier.
                                unblockState = SingletonState.primary;
                            }
                        } else {
                            if (!state.equals("SUCCESS")) {
                                ErrorBuilder builder = ApiException.builder(errorFactory.errorCode());
                                builder.message = MessageFormatter.format("Backend sent unknown card unblock state: ", state);
                                throw builder.build();
                            }
                            unblockState = SingletonState.secondary;
                        }
                        return new UnblockCardStateResponse(cardId, unblockState);
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as is; this method never
        // returns, and the throw keyword at the call only gives the caller's code path an end.
        throw (T) thrown;
    }
}
