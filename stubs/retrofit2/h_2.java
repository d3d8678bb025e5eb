package retrofit2;

import java.util.concurrent.CompletableFuture;

/**
 * Stand-in for Retrofit's private call-cancelling future of its CompletableFuture call adapter,
 * which app.compat.TpmwAuthHolder.adapt hands out: cancelling the future cancels the call.
 */
public final class h_2<T> extends CompletableFuture<T> {
    private final Call<?> call;

    public h_2(Call<?> call) {
        this.call = call;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (mayInterruptIfRunning) {
            call.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}
