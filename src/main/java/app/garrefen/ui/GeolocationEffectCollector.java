/*
 * Coroutine block that handles one error sent to the change screen. It stores the error when it is
 * created. When it runs, it re-enables the screen's controls and then passes the error to an error
 * dispatcher built for the activity. invoke creates a fresh instance for each value, runs it at
 * once and returns Unit.
 */
package app.garrefen.ui;

import kotlin.Unit;

import app.error.ApiException;
import app.error.handling.ErrorDispatcher;
import app.di9.BinaryFunction;
import app.inject.SharedUtils;
import app.di3.HashTreeSigner;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.dispatch.ErrorDispatcherFactory;

import com.albedor.sxb.app.features.garrefen.presentation.SxbGeoLocationChangeActivity;

import kotlin.coroutines.Continuation;

public final class GeolocationEffectCollector extends SuspendLambda implements BinaryFunction {
    public Object geolocation;
    public final SxbGeoLocationChangeActivity activity;

    public GeolocationEffectCollector(SxbGeoLocationChangeActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each incoming value gets its own instance through create, so the stored value is never
        // shared between runs.
        GeolocationEffectCollector create = (GeolocationEffectCollector)create((ApiException)p1, (Continuation)p2);
        Unit tmp = Unit.INSTANCE;
        create.invokeSuspend(tmp);
        return tmp;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        GeolocationEffectCollector obj = new GeolocationEffectCollector(activity, completion);
        obj.geolocation = value;
        return obj;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before the stored error is used.
        SharedUtils.throwIfFailed(result);
        ApiException geolocationEffect = (ApiException)this.geolocation;

        // Controls are restored before the error is handled, which undoes the disabled state that
        // the loading state sets.
        activity.enableControls();

        HashTreeSigner helper = ErrorDispatcher.sharedHelper;
        ErrorDispatcherFactory.INSTANCE.create(activity).handle(geolocationEffect);
        return Unit.INSTANCE;
    }
}
