/*
 * Presenter for the app authentication replacement setting. It picks the first supported
 * replacement from the configured priority list and checks whether it is enabled, or it enables or
 * disables a replacement through the controller. Each operation runs through a ResultDispatcher
 * with callbacks that push results to the view. Every path that touches the view requires the
 * presenter to be created first.
 */
package ui.replacement;

import ui.contract.ReplacementContract;

import actions.ControllerTask;

import app.login.config.AppAuthenticationConfig;
import app.login.config.ReplacementConfig;

import app.replacement.Replacement;
import app.replacement.ReplacementController;

import app.core.message.DispatchingAdapter;

import app.task.ResultDispatcher;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.gson.internal.f_2;
import com.samsung.android.sdk.samsungpay.v2.payment.g_2;

import java.util.Iterator;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ReplacementPresenter extends ReplacementPresenterBase {
    /**
     * Shared with ReplacementErrorCallback and ReplacementTokenTask, which log warnings through
     * it.
     */
    public final Logger logger = LoggerFactory.getLogger(ReplacementPresenter.class);
    /**
     * Only replacementPriority is read from this config; its order decides which replacement is
     * tried first.
     */
    public final AppAuthenticationConfig tokenList;
    /**
     * Answers isSupported and isEnabled queries, and performs the enable and reset work.
     */
    public final ReplacementController matcher;

    public ReplacementPresenter(AppAuthenticationConfig appAuthenticationConfig,
                                ReplacementController replacementController) {
        this.tokenList = appAuthenticationConfig;
        this.matcher = replacementController;
    }

    // Checks the first supported replacement in priority order; if none is supported, shows the last one.
    @Override
    public final void setLayoutType() {
        // The view action is sent before the supported-replacement search, so the view gets it
        // even when nothing is supported.
        dispatchToView(new f_2(23));
        Iterator it = this.tokenList.replacementPriority.iterator();
        Optional replacementToken = Optional.absent();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ReplacementConfig replacementConfig = (ReplacementConfig) it.next();
            // For example, with priority [A, B, C] where only B and C are supported, the loop
            // stops at B and C is never checked.
            if (this.matcher.isSupported(replacementConfig.replacement)) {
                replacementToken = Optional.of(replacementConfig);
                break;
            }
        }
        if (replacementToken.isPresent()) {
            final ReplacementConfig replacementConfig2 = (ReplacementConfig) replacementToken.get();
            // The supplier asks the controller whether the chosen replacement is enabled; a
            // separate task instance then receives that Boolean and shows it.
            ResultDispatcher dispatcher = ResultDispatcher.ofSupplier(new ReplacementTokenTask(this, replacementConfig2));
            ReplacementTokenTask successCallback = new ReplacementTokenTask(this, replacementConfig2);
            dispatcher.getClass();
            dispatcher.onSuccess = new DispatchingAdapter(successCallback, 9);
            // A failed check uses kind 1, which logs and sends the exception to
            // onLockscreenResult.
            ReplacementErrorCallback errorCallback = new ReplacementErrorCallback(this, 1);
            dispatcher.onError = new DispatchingAdapter(errorCallback, 10);
            // Both callbacks are set before start, so a result can't arrive with no handler
            // attached.
            dispatcher.start();
        } else {
            this.logger.getClass();
            ImmutableList immutableList = this.tokenList.replacementPriority;
            // When nothing is supported, the last entry is shown; an empty priority list makes
            // this get(-1) and throws.
            ReplacementConfig replacementConfig3 = (ReplacementConfig) immutableList.get(immutableList.size() - 1);
            dispatchToView(new g_2(replacementConfig3, 16));
        }
    }

    /**
     * Enables the given replacement in the background, showing progress first. Success runs kind 4
     * and failure runs kind 0, which calls onBiometricFailure.
     */
    public final void setLayoutType2(final Replacement replacement) {
        if (!this.created) {
            throw new IllegalStateException("Presenter hasn't been created yet.");
        }
        ReplacementContract.ReplacementView replacementView = (ReplacementContract.ReplacementView) this.viewHolder.view;
        if (replacementView != null) {
            replacementView.showProgress();
        }
        ReplacementController controller = this.matcher;
        Objects.requireNonNull(controller);
        ResultDispatcher dispatcher = ResultDispatcher.ofConsumer(new ControllerTask(controller, 2));
        // The replacement is stored on the dispatcher before start, so the consumer task receives
        // it.
        dispatcher.result = replacement;
        ReplacementErrorCallback successCallback = new ReplacementErrorCallback(this, 4);
        dispatcher.onSuccess = new DispatchingAdapter(successCallback, 11);
        ReplacementErrorCallback errorCallback = new ReplacementErrorCallback(this, 0);
        dispatcher.onError = new DispatchingAdapter(errorCallback, 10);
        dispatcher.start();
    }

    /**
     * Turns app authentication off: the controller drops the chosen replacement. Success tells the
     * view that authentication is disabled (kind 2); a failure goes to the view with the switch
     * kept on (kind 3).
     */
    public final void disableReplacement() {
        // The created check comes before any view or controller work, so an early call starts
        // nothing.
        if (!this.created) {
            throw new IllegalStateException("Presenter hasn't been created yet.");
        }
        ReplacementContract.ReplacementView replacementView = (ReplacementContract.ReplacementView) this.viewHolder.view;
        // Progress is shown only when a view is attached, but the reset still runs without one.
        if (replacementView != null) {
            replacementView.showProgress();
        }
        ReplacementController controller = this.matcher;
        ResultDispatcher dispatcher = ResultDispatcher.ofAction(controller::resetReplacement);
        dispatcher.onSuccess = new DispatchingAdapter(new ReplacementErrorCallback(this, 2), 11);
        dispatcher.onError = new DispatchingAdapter(new ReplacementErrorCallback(this, 3), 10);
        dispatcher.start();
    }
}
