/*
 * Drives two view model suspend functions by hand, with explicit continuation frames instead of a
 * coroutine builder. Each test builds a caller frame with caller that completes a
 * CompletableFuture when resumed, hands it to the view model's own frame class, checks that the
 * first call returns COROUTINE_SUSPENDED, then lets the stubbed dependency answer with a failure.
 * The future's Unit result proves the caller was resumed, and the view model's state shows the
 * failure.
 */
package app.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.api.PaymentRequestFactory;
import app.auth.flow.AuthActionHandler;
import app.auth.flow.AuthController;
import app.auth.flow.Failure2;
import app.enrollment.EnrollmentFlowContinuation;
import app.enrollment.EnrollmentViewModel;
import app.enrollment.StartEnrollmentFailed;
import app.error.ApiException;
import app.flow2.Failed;
import app.launch2.ServiceBundle;
import app.pairing.VisaCardLookupService;

import java.lang.reflect.Proxy;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.junit.Test;

/**
 * A view model's suspend call started with one of its frames as the continuation suspends on its
 * request, and once that is answered its caller is resumed, once, with the call's outcome.
 */
public class ContinuationFramesTest {

    @Test
    public void enrollmentStartResumesItsCallerOnceTheLookupAnswers() throws Exception {
        BlockingQueue<Continuation<Object>> lookups = new LinkedBlockingQueue<>();
        // The stub never answers inline: it parks the continuation in the queue and returns
        // COROUTINE_SUSPENDED, so the test decides when, and with what, the lookup resumes.
        VisaCardLookupService lookup = (token, continuation) -> {
            lookups.add((Continuation<Object>) continuation);
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        };
        EnrollmentViewModel viewModel = new EnrollmentViewModel(new ServiceBundle(lookup, null, null), "card-1");
        CompletableFuture<Object> outcome = new CompletableFuture<>();

        Object started = EnrollmentViewModel.startEnrollment(viewModel, new EnrollmentFlowContinuation(viewModel, caller(outcome)));
        // COROUTINE_SUSPENDED shows that the call stopped at the lookup instead of finishing on
        // the calling thread.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), started);
        // poll waits up to 5 s for the parked continuation, then resumes it with a Failed result
        // carrying an ApiException as the lookup's answer; a null poll fails the test with a
        // NullPointerException.
        lookups.poll(5, TimeUnit.SECONDS).resumeWith(new Failed(new ApiException(null, "no profile", null)));

        // The caller frame's invokeSuspend passes its result through, so the future receives Unit,
        // the suspend function's return value.
        assertEquals(Unit.INSTANCE, outcome.get(5, TimeUnit.SECONDS));
        assertTrue(viewModel.getStateFlow().getValue() instanceof StartEnrollmentFailed);
        // An empty queue after the resume shows that the lookup was not called a second time.
        assertTrue("the lookup ran again", lookups.isEmpty());
    }

    @Test
    public void otpConfirmationResumesItsCallerOnceTheBankAnswers() throws Exception {
        CountDownLatch answer = new CountDownLatch(1);
        // The proxy answers every PaymentRequestFactory method by waiting up to 5 s for the latch
        // and then returning a Failure2.
        PaymentRequestFactory bank = (PaymentRequestFactory) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {PaymentRequestFactory.class}, (proxy, method, args) -> {
                    answer.await(5, TimeUnit.SECONDS);
                    return new Failure2(new ApiException(null, "refused", null));
                });
        SessionViewModel viewModel = new SessionViewModel(new AuthActionHandler(bank, null, null), new AuthController(null), null);
        AuthenticationData data = new AuthenticationData("https://auth/step", "https://auth/restart", "verifier", null);
        CompletableFuture<Object> outcome = new CompletableFuture<>();

        Object started = SessionViewModel.confirmAccount(viewModel, "user@example.com", data, "123456", new RequestContinuation(viewModel, caller(outcome)));
        // confirmAccount must return COROUTINE_SUSPENDED while the latch is still closed; the
        // countDown after it is what lets the bank answer.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), started);
        answer.countDown();

        assertEquals(Unit.INSTANCE, outcome.get(5, TimeUnit.SECONDS));
        // VerifyOtpFailed shows that the bank's Failure2 reached the view model's state.
        assertTrue(viewModel.getState().getValue() instanceof VerifyOtpFailed);
    }

    /** The frame of the calling code, which hands what resumes it to the outcome. */
    private static ContinuationImpl caller(CompletableFuture<Object> outcome) {
        // invokeSuspend returns the result unchanged and never COROUTINE_SUSPENDED, so the frame
        // finishes at once and passes that result to this completion; with EmptyCoroutineContext
        // it runs on whichever thread resumes it.
        return new ContinuationImpl(new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                outcome.complete(result);
            }
        }) {
            @Override
            protected Object invokeSuspend(Object result) {
                return result;
            }
        };
    }
}
