/*
 * Bridges a biometric authentication result into a two-argument suspend lambda whose body finishes
 * in one pass without suspending. create copies both the prompt result and the repository into
 * each new instance, and invoke runs the body at once with Unit as the resume value. Only an
 * ApiException becomes Failed; any other exception escapes invokeSuspend.
 */
package app.identity6;

import kotlin.coroutines.Continuation;

import androidx.biometric.BiometricPrompt;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.di9.BinaryFunction;
import app.di9.NullaryFunction;
import app.error.ApiException;
import app.flow2.Failed;
import app.flow2.ApiCallback;
import app.flow2.Success;
import app.inject.SharedUtils;
import com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view.LaunchDependencyProvider;

/**
 * One-shot coroutine that runs a LaunchDependencyProvider action built from selector 10, the
 * prompt and the repository. Its outcome is returned as an ApiCallback.
 */
public final class ProcessRefreshCoroutine extends SuspendLambda implements BinaryFunction {
    /**
     * Authentication result from the biometric prompt, passed unchanged into the action.
     */
    public final BiometricPrompt.AuthenticationResult $prompt;
    public final AuthReplacementRepository this$0;

    public ProcessRefreshCoroutine(BiometricPrompt.AuthenticationResult prompt, AuthReplacementRepository authReplacementRepository, Continuation continuation) {
        super(2, continuation);
        this.$prompt = prompt;
        this.this$0 = authReplacementRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The prompt result must be carried over here, since the new instance is the one whose
        // body runs.
        return new ProcessRefreshCoroutine(this.$prompt, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ProcessRefreshCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SharedUtils.throwIfFailed(obj);
        // The action is built anew on every run from the stored prompt result and repository, so
        // nothing from an earlier run is kept.
        NullaryFunction action = new LaunchDependencyProvider(10, this.$prompt, this.this$0);
        ApiCallback resultSuccess;
        try {
            // lets the catch compile: the call throws ApiException without declaring it
            if (false) {
                throw (ApiException) null;
            }
            resultSuccess = new Success(action.invoke());
        } catch (ApiException apiException) {
            resultSuccess = new Failed(apiException);
        }
        return resultSuccess;
    }
}
