package lockscreen.presenter;

import app.base2.BaseController;
import app.replacement.ReplacementController;
import auth.contract.ScreenContract;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import signing.identifiers.ReplacementState;

/**
 * Presenter of the launch screen's lockscreen login (DravaVelPresenter is its view). On create it
 * asks the view to show the lockscreen prompt while the lockscreen login is enabled, and tells the
 * view that it is no longer accepted otherwise. AuthCallback runs the login itself once the prompt
 * succeeded; LockscreenAction reports its outcome.
 */
public final class LockscreenPresenter extends BaseController {
    public final Logger logger;
    public final ReplacementState replacementState;
    public final ReplacementController configService;

    public LockscreenPresenter(ReplacementState replacementState, ReplacementController configService) {
        this.logger = LoggerFactory.getLogger(LockscreenPresenter.class);
        this.replacementState = replacementState;
        this.configService = configService;
    }

    @Override
    public void onCreate() {
        Object view = viewHolder.view;
        if (view == null) {
            return;
        }
        if (replacementState.isReplacementEnabled()) {
            ((ScreenContract.View2) view).onLoading();
        } else {
            ((ScreenContract.View2) view).onClose();
        }
    }
}
