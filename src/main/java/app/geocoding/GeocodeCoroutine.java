/*
 * A two-state suspend lambda. On its first run it starts the lookup with itself as the
 * continuation, and when resumed it hands back the resumed value as the coordinates. create makes
 * a fresh instance with the same repository and name, so each invocation starts from label 0.
 */
package app.geocoding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The geocoding lookup of one location name as the suspend block that GeocodingRepository runs
 * on its io dispatcher.
 */
public final class GeocodeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GeocodingRepository repository;
    public final String locationName;
    public int label;

    public GeocodeCoroutine(GeocodingRepository repository, String locationName, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.locationName = locationName;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new GeocodeCoroutine(repository, locationName, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((GeocodeCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label != 0) {
            // Resumed with the lookup's result.
            return result;
        }
        // The label is set before the call, so a resume after suspension takes the early-return
        // branch instead of starting a second lookup.
        label = 1;
        Object coordinates = GeocodeCoroutineKt.geocodeCoroutine(repository, locationName, this);
        // The suspension marker is passed up unchanged so that the caller waits for the resume.
        return coordinates == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : coordinates;
    }
}
