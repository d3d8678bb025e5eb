/*
 * Connects the auth screens to an EventSource. User selection and OTP submission are each wrapped
 * in a coroutine and run on the IO dispatcher. extractCode pulls the authorization code out of a
 * redirect URI and reports any problem as an ApiException rather than a raw runtime error.
 */
package app.auth.flow;

import android.net.Uri;
import app.auth.data.EventSource;
import auth.error.RendaTixError;
import app.error.ApiException;
import app.error.ErrorBuilder;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class AuthController {
    public final CoroutineDispatcher dispatcher;
    public final EventSource viewModel;

    public AuthController(EventSource eventSource) {
        super();
        this.viewModel = eventSource;
        this.dispatcher = Dispatchers.getIO();
    }

    public static final String extractCode(AuthController authController, String uri) throws ApiException {
        try {
            Uri parse = Uri.parse(uri);
            String queryParameter = parse.getQueryParameter("code");
            if (queryParameter == null) {
                throw new IllegalStateException("Required value was null.");
            }
            return queryParameter;
        } catch (Exception e) {
            Object[] arr = {e};
            // The error id and tag are fixed, so callers can tell a missing code from a malformed
            // URI only through the attached cause.
            ErrorBuilder builder = ApiException.builder(new RendaTixError(130001, "TPMW-RENDATIX:130001:".concat("1133e9")));
            builder.withMessage("An error occurred while parsing the URI.", arr);
            builder.cause = e;
            throw builder.build();
        }
    }

    public final Object selectUser(EventSource.Subscriber subscriber, Continuation continuation) {
        SelectUserCoroutine selectUserCoroutine = new SelectUserCoroutine(this, subscriber, null);
        Object result = BuildersKt.withContext(this.dispatcher, selectUserCoroutine, continuation);
        // withContext returns COROUTINE_SUSPENDED when the switch suspends. That marker must be
        // passed back so the caller resumes later; otherwise Unit signals that the work is done.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Same dispatch pattern as selectUser, but runs a SubmitOtpCoroutine on the IO dispatcher.
     */
    public final Object submitOtp(EventSource.Subscriber subscriber, Continuation continuation) {
        SubmitOtpCoroutine submitOtpCoroutine = new SubmitOtpCoroutine(this, subscriber, null);
        Object result = BuildersKt.withContext(this.dispatcher, submitOtpCoroutine, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
