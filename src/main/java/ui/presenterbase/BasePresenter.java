package ui.presenterbase;

import app.biometric.auth.ComponentAdapter;
import app.core.event.ResourceSignerHelper;

/**
 * Presenter of the 3DS registration screens (registration4.BaseActivity): attached to the screen
 * while it lives, holding the auth UI's event dispatcher and tracker.
 */
public class BasePresenter extends app.mvp.BasePresenter {
    public final ResourceSignerHelper eventDispatcher;
    public final ComponentAdapter tracker;

    public BasePresenter(ResourceSignerHelper eventDispatcher, ComponentAdapter tracker) {
        this.eventDispatcher = eventDispatcher;
        this.tracker = tracker;
    }
}
