package app.identity.delete;

import Hm.M_2;
import Hm.S_2;
import Hm.T_2;
import Hm.g0_2;

import androidx.lifecycle.ViewModel;

import identitydata.IdentityRepository;

import app.monitor.AppResetManager;

public final class DeleteIdentityViewModel extends ViewModel
{
    public final S_2 effects;
    public final IdentityRepository repository;
    public final AppResetManager navigator;
    public final g0_2 state;
    public final M_2 viewState;
    
    /**
     * The state starts at Idle, so loading stays off until the state changes. viewState is built
     * from that same state.
     */
    public DeleteIdentityViewModel(final IdentityRepository repository, final AppResetManager navigator) {
        this.repository = repository;
        this.navigator = navigator;
        this.effects = T_2.b(0, 0, null, 7);
        this.state = T_2.c(Idle.instance);
        this.viewState = T_2.f(this.state);
    }
}
