package app.flow;

import Em.H_2;

import Hm.M_2;
import Hm.T_2;
import Hm.g0_2;

import app.pay.samsung.CardFetchResolver;
import app.pay.samsung.CardStateResolver;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class SamsungPayActionViewModel extends ViewModel {
    public final g0_2 mutableState;
    public final CardFetchResolver provisioningRepository;
    public final M_2 state;
    public final CardStateResolver walletService;

    public SamsungPayActionViewModel(CardFetchResolver cardFetchResolver, CardStateResolver cardStateResolver) {
        this.provisioningRepository = cardFetchResolver;
        this.walletService = cardStateResolver;
        // mutableState starts at BufferOwner.INSTANCE. state is derived from this same flow.
        g0_2 flow = T_2.c(BufferOwner.INSTANCE);
        this.mutableState = flow;
        this.state = T_2.f(flow);
    }

    public final void submitAction(Exported exported) {
        // Switch to the loading state before the action runs in the view model scope.
        KeyManager loading = KeyManager.INSTANCE;
        g0_2 mutableState = this.mutableState;
        mutableState.l(null, loading);
        // The call returns as soon as loading is set. The action's outcome arrives later, from
        // inside ApiCallback.
        H_2.l(ViewModelKt.getViewModelScope(this), null, null, new ApiCallback(exported, this, null), 3);
    }
}
