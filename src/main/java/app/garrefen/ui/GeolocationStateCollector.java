/*
 * Coroutine block that renders one screen state on the geolocation change activity. Loading blocks
 * back navigation, shows progress on the confirm button and disables the four region cells. An
 * error state re-enables the controls and closes the screen. An available state re-enables the
 * controls, clicks the cell of the selected region and enables confirm only when the value is new.
 * An updated state closes the screen, and any other state type throws.
 */
package app.garrefen.ui;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.albedor.sxb.app.features.garrefen.domain.model.SxbGeoLocation;
import com.albedor.sxb.app.features.garrefen.presentation.SxbGeoLocationChangeActivity;

import app.di9.BinaryFunction;
import app.inject.SharedUtils;

import kotlin.coroutines.Continuation;

public final class GeolocationStateCollector extends SuspendLambda implements BinaryFunction {
    public Object state;
    public final SxbGeoLocationChangeActivity activity;

    public GeolocationStateCollector(SxbGeoLocationChangeActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override // app.di9.BinaryFunction
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a ConfirmClickListener state, otherwise the cast fails. A new
        // instance is created and run for each state.
        GeolocationStateCollector create = (GeolocationStateCollector)create((ConfirmClickListener)p1, (Continuation)p2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        GeolocationStateCollector obj = new GeolocationStateCollector(activity, completion);
        obj.state = value;
        return obj;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SharedUtils.throwIfFailed(result);
        ConfirmClickListener state = (ConfirmClickListener)this.state;
        boolean isBooleanCheck = state instanceof ScreenLoading;

        SxbGeoLocationChangeActivity activity = this.activity;

        if (isBooleanCheck) {
            activity.setBackAllowed(false);
            activity.getBinding().confirmButton.showLoading();

            // All four region cells are disabled so that no other choice can be made while
            // loading.
            activity.getBinding().regionWorldwideCell.setEnabled(false);
            activity.getBinding().regionEuropeCell.setEnabled(false);
            activity.getBinding().seeAllEuropeCountriesCell.setEnabled(false);
            activity.getBinding().regionSwitzerlandCell.setEnabled(false);

        } else if (state instanceof ScreenError) {
            activity.enableControls();
            activity.finish();
        } else if (state instanceof Available) {
            activity.enableControls();

            Available available = (Available)state;
            SxbGeoLocation selectedLocation = available.selectedGeoLocation;

            // performClick runs the cell's own click handling as if the user had tapped it, so the
            // selected region shows as chosen.
            switch (selectedLocation) {
                case WORLDWIDE:
                    activity.getBinding().regionWorldwideCell.performClick();
                    break;
                case EUROPE:
                    activity.getBinding().regionEuropeCell.performClick();
                    break;
                case SWITZERLAND_AND_LIECHTENSTEIN:
                    activity.getBinding().regionSwitzerlandCell.performClick();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // For example, Available(EUROPE, false) clicks the Europe cell but leaves confirm
            // disabled, because the flag says the selection matches the stored value.
            activity.getBinding().confirmButton.setEnabled(available.isNewValue);
        } else if (state instanceof ScreenUpdated) {
            activity.finish();
        } else {
            throw new NoWhenBranchMatchedException();
        }

        return Unit.INSTANCE;
    }
}
