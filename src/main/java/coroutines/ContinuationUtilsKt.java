/*
 * Two continuation helpers. intercepted finds the interceptor-wrapped form of a ContinuationImpl
 * and caches it on the continuation. runSuspendBlock starts a two-argument suspend function with
 * the completion wrapped according to its context.
 */
package coroutines;

import app.coroutine2.ContinuationInterceptorKey;
import app.coroutine2.CoroutineContext;
import app.coroutine2.EmptyContext;
import app.coroutine2.InterceptorElement;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import app.di9.BinaryFunction;

import intrinsics.FunctionTypes;
import kotlin.jvm.internal.Intrinsics;

public class ContinuationUtilsKt {
    public static Continuation<Object> intercepted(Continuation<Object> continuation) {
        ContinuationImpl continuationImpl;
        // Continuations that are not ContinuationImpl skip the lookup below and are returned
        // exactly as passed in.
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        if (continuation instanceof ContinuationImpl) {
            continuationImpl = (ContinuationImpl)continuation;
        }
        else {
            continuationImpl = null;
        }
        if (continuationImpl != null) {
            // A wrapper cached by an earlier call is returned as is; only a null cache triggers
            // the context lookup.
            continuation = continuationImpl.intercepted;
            if (continuation == null) {
                InterceptorElement interceptor = (InterceptorElement)continuationImpl.getContext().get(ContinuationInterceptorKey.INSTANCE);
                if (interceptor != null) {
                    continuation = interceptor.interceptContinuation(continuationImpl);
                }
                else {
                    // With no interceptor in the context the continuation caches itself, so later
                    // calls also skip the lookup.
                    continuation = continuationImpl;
                }
                continuationImpl.intercepted = continuation;
            }
        }
        return continuation;
    }

    public static Object runSuspendBlock(BinaryFunction function, Object receiver, Continuation<Object> completion) {
        BaseContinuationImpl wrapped;
        Intrinsics.checkNotNullParameter(function, "<this>");
        CoroutineContext context = completion.getContext();
        // The comparison is by identity: only the EmptyContext singleton gets the context-free
        // RootContinuation; any other context, even one that holds no elements, gets
        // ContextContinuation.
        if (context != EmptyContext.INSTANCE) {
            wrapped = new ContextContinuation(context, completion);
        }
        else {
            wrapped = new RootContinuation(completion);
        }
        // The function is checked to take two arguments, the receiver and the wrapped
        // continuation, which invoke then receives.
        FunctionTypes.checkFunctionArity(2, function);
        return function.invoke(receiver, wrapped);
    }
}
