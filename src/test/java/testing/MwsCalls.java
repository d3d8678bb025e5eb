package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.di9.NullaryFunction;
import app.mws4.MwsRequestHandler;

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.koin.core.qualifier.Qualifier;
import org.koin.java.KoinJavaComponent;

/**
 * Runs a call of an MWS holder through the transport that Koin hands that holder (the
 * MwsRequestHandler under its qualifier), as the app's holders send their calls.
 */
public final class MwsCalls {
    private MwsCalls() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T send(Qualifier transport, MwsRequestBodyV2 body, NullaryFunction<?> call) throws Exception {
        MwsRequestHandler handler = KoinJavaComponent.get(MwsRequestHandler.class, transport);
        return (T) inBackground(() -> handler.execute(body, call).body);
    }

    /** Runs the call off the main thread, as the app's callers do, while the main looper runs. */
    public static <T> T inBackground(Callable<T> call) throws Exception {
        Future<T> result = Executors.newSingleThreadExecutor().submit(call);
        while (!result.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return result.get();
    }
}
