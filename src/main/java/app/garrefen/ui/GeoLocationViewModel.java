package app.garrefen.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.effects.ResultHolder;
import app.effects.SwitchableFlow;

import app.remote.settings.RemoteSettingsId;

import app.peldario.settings.Card2;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.di.definitions.SwitchingSupplier;

import com.albedor.sxb.app.features.garrefen.domain.model.SxbGeoLocation;

public final class GeoLocationViewModel extends ViewModel {
    public final StateFlow region;
    public final Lazy lazyAction$delegate;
    public final ResultHolder interactor;
    public SxbGeoLocation location;
    public final Card2 savedStateHandle;
    public final MutableStateFlow regionState;

    public GeoLocationViewModel(ResultHolder resultHolder, Card2 card2) {
        this.interactor = resultHolder;
        this.savedStateHandle = card2;
        this.regionState = StateFlowKt.MutableStateFlow(null);
        RemoteSettingsId regionKey = new RemoteSettingsId(card2, "allowedRegion");
        SwitchableFlow switchableFlow = new SwitchableFlow(resultHolder.source.setting.observeToggles(regionKey), 0);
        // Combines the remote "allowedRegion" setting for this card with regionState, which starts
        // as null. Subscribers see ScreenLoading until the merged flow emits.
        Flow mergedFlow = FlowKt.combine(switchableFlow, this.regionState, new MappingSuspendLambda(0, this, null));
        this.region = FlowKt.stateIn(mergedFlow, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), ScreenLoading.INSTANCE);
        this.lazyAction$delegate = LazyKt.lazy(new SwitchingSupplier(this, 4));
    }

    /** The save errors (lazyAction's shared flow) under the name the screen's state launcher collects. */
    public final Flow getState() {
        return (Flow) this.lazyAction$delegate.getValue();
    }

    public final void onEvent(ScrollCallback event) {
        // Runs in viewModelScope, so the handler is cancelled when this view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WalletInfoListener(event, this, null));
    }

    /** onEvent under the name the region radio group sends its choice by. */
    public final void handleEvent(ScrollCallback event) {
        onEvent(event);
    }

    /** location under the name the geolocation mapping reads and sets: the first region loaded. */
    public final SxbGeoLocation getInitialLocation() {
        return location;
    }

    public final void setInitialLocation(SxbGeoLocation initialLocation) {
        this.location = initialLocation;
    }
}
