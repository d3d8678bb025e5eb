/*
 * Suspend lambda that reads the authorization code from a redirect URI and passes it on. While the
 * controller's EventSource is active, it extracts the code, gives it to the CodeHandler, posts the
 * handler's string to the EventSource and returns Succeeded. Otherwise it returns Inactive. An
 * ApiException from those steps becomes a Failed result instead of propagating.
 */
package app.auth.flow;

import app.error.ApiException;
import app.handlers.CodeHandler;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class SaveCodeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CodeHandler $codeHandler;
    public final AuthController $this_saveCode;
    public final String $uri;

    public SaveCodeCoroutine(AuthController authController, String uri, CodeHandler codeHandler, Continuation continuation) {
        // Arity 2 matches the Function2 (scope, completion) shape the coroutine machinery calls.
        super(2, continuation);
        $this_saveCode = authController;
        $uri = uri;
        $codeHandler = codeHandler;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveCodeCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        String uri = this.$uri;
        CodeHandler codeHandler = this.$codeHandler;
        return new SaveCodeCoroutine(this.$this_saveCode, uri, codeHandler, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AuthController authController = this.$this_saveCode;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any work starts.
        ResultKt.throwOnFailure(result);
        AuthTaskResult taskResult;
        try {
            // Checked first, so nothing is extracted or posted while the EventSource is inactive.
            boolean active = authController.viewModel.isActive();
            if (active) {
                String code = AuthController.extractCode(authController, this.$uri);
                // The handler's result is cast to String, so it must return one; otherwise a
                // ClassCastException escapes the ApiException catch below.
                String message = (String) this.$codeHandler.invoke(code);
                authController.viewModel.postMessage(message);
                taskResult = Succeeded.INSTANCE;
            } else {
                if (active) {
                    throw new NoWhenBranchMatchedException();
                }
                taskResult = Inactive.INSTANCE;
            }
        } catch (ApiException e) {
            taskResult = new Failed(e);
        }
        return taskResult;
    }
}
