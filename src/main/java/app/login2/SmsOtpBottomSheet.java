/*
 * Builds the SMS one-time-code bottom sheet and moves it between its states. The constructor
 * inflates the layout and looks up each required child view in turn, throwing if one is missing.
 * It then fills the texts from config and attaches click listeners to the close and request-again
 * buttons. The views it finds are kept in binding, and every state method reaches them by casting
 * its fields. show places the sheet in container with the progress bar showing, stopLoading hides
 * that bar, showInput switches to the waiting state with the request-again timer restarted, and
 * clearInput brings the close button back and stops the timer.
 */
package app.login2;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.cache3.ResourceCache;
import jalberex.DependencyProvider;
import app.di9.NullaryFunction;
import app.di9.UnaryFunction;
import app.inject.SharedUtils;
import app.koin.KoinScopeProvider;
import app.localization2.TpmwBaseLocalization;
import org.koin.core.Koin;
import app.ui.timer.TimerButtonV2Config;
import app.util2.CommonUtils;

import com.albedor.tpmw.oidc.rendatix.R;
import com.albedor.tpmw.ui.components.bottomsheet.TpmwBottomSheetViewContainer;
import com.albedor.tpmw.ui.components.timer.TimerButtonV2;
import com.albedor.tpmw.ui.components.util.StringConfig;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * Encapsulates the SMS OTP UI bottom sheet.
 */
public final class SmsOtpBottomSheet implements KoinScopeProvider {
    /**
     * Views found by the constructor, read back through casts: workManager is the close button,
     * timeProvider the request-again button, store the progress bar, source and entries are text
     * views, and logger is the sheet view that showLoading puts into container.
     */
    public final ResourceCache binding;
    /**
     * Parent that showLoading clears and then fills with the sheet view.
     */
    public final FrameLayout container;
    /**
     * Source of every text, the second security notice's color, the request-again titles and the
     * phone-number formatter.
     */
    public final RendaTixOtpBottomSheetConfig config;
    /**
     * A synchronized Kotlin Lazy built from DependencyProvider; the constructor reads it as
     * TpmwBaseLocalization for the close button's content description, so it is first computed
     * during construction.
     */
    public final Object lazyResources;
    public final NullaryFunction titleProvider;
    /**
     * Stored from the sheetResultListener argument.
     */
    public final NullaryFunction retryHandler;
    /**
     * The same object as the inflated root; the state methods call expand on it.
     */
    public final TpmwBottomSheetViewContainer sheetContainer;

    public SmsOtpBottomSheet(FrameLayout container, RendaTixOtpBottomSheetConfig config, NullaryFunction titleProvider, NullaryFunction sheetResultListener) {
        this.container = container;
        this.config = config;
        this.titleProvider = titleProvider;
        this.retryHandler = sheetResultListener;
        // Must be set before the view lookups, because the close button's content description is
        // read from it further down.
        this.lazyResources = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyProvider(this, 10));
        // Inflated with no parent, so the view stays detached until showLoading adds it to
        // container.
        View inflatedView = LayoutInflater.from(container.getContext())
                .inflate(R.layout.layout_nca_auth_sms_otp_bottom_sheet, null, false);
        // viewId always holds the ID being looked up, so when a lookup returns null the code falls
        // out of the nested ifs and the exception at the end names that ID.
        int viewId = R.id.closeButton;
        ImageButton closeButton = (ImageButton) SharedUtils.findChildById(inflatedView, viewId);
        if (closeButton != null) {
            viewId = R.id.description;
            TextView description = (TextView) SharedUtils.findChildById(inflatedView, viewId);
            if (description != null) {
                viewId = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) SharedUtils.findChildById(inflatedView, viewId);
                if (progressBar != null) {
                    viewId = R.id.requestAgainButton;
                    TimerButtonV2 requestAgainButton = (TimerButtonV2) SharedUtils.findChildById(inflatedView, viewId);
                    if (requestAgainButton != null) {
                        viewId = R.id.securityNotice;
                        TextView securityNotice = (TextView) SharedUtils.findChildById(inflatedView, viewId);
                        if (securityNotice != null) {
                            viewId = R.id.securityNotice2;
                            TextView securityNotice2 = (TextView) SharedUtils.findChildById(inflatedView, viewId);
                            if (securityNotice2 != null) {
                                viewId = R.id.securityNoticeContainer;
                                // This view is only checked for presence and is not passed into
                                // binding.
                                ConstraintLayout securityNoticeContainer = (ConstraintLayout) SharedUtils.findChildById(inflatedView, viewId);
                                if (securityNoticeContainer != null) {
                                    viewId = R.id.title;
                                    TextView title = (TextView) SharedUtils.findChildById(inflatedView, viewId);
                                    if (title != null) {
                                        this.sheetContainer = (TpmwBottomSheetViewContainer) inflatedView;
                                        this.binding = new ResourceCache((TpmwBottomSheetViewContainer) inflatedView, closeButton, description, progressBar, requestAgainButton, securityNotice, securityNotice2, title);
                                        closeButton.setContentDescription(((TpmwBaseLocalization) ((Lazy) this.lazyResources).getValue()).generalActionClose.a());
                                        // Both buttons use ResendClickListener and are told apart
                                        // by the second argument: 0 for close, 1 for
                                        // request-again.
                                        closeButton.setOnClickListener(new ResendClickListener(this, 0));
                                        title.setText(this.config.title.a());
                                        description.setText(this.config.description.a());
                                        securityNotice.setText(this.config.securityNotice.a());
                                        securityNotice2.setText(this.config.securityNotice2.a());
                                        // intValue unboxes the config value, so a null color here
                                        // throws during construction.
                                        securityNotice2.setTextColor(this.config.securityNotice2TextColor.intValue());
                                        RequestAgainButtonConfig requestAgainButtonConfig = this.config.requestAgainButtonConfig;
                                        StringConfig title2 = requestAgainButtonConfig.title;
                                        StringConfig timerTitle = requestAgainButtonConfig.timerTitle;
                                        // Only the config is set here; the countdown begins when
                                        // hideCloseButton, restartTimer or showErrorState calls
                                        // startTimer.
                                        requestAgainButton.config = new TimerButtonV2Config(30, title2, timerTitle);
                                        requestAgainButton.setOnClickListener(new ResendClickListener(this, 1));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the failed viewId into its
        // resource name for the message.
        String message = "Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(viewId));
        throw new NullPointerException(message);
    }

    public final void restartTimer() {
        // The timer is stopped before being started again, so a call made mid-countdown restarts
        // it.
        TimerButtonV2 requestAgainButton = (TimerButtonV2) this.binding.timeProvider;
        requestAgainButton.stopTimer();
        requestAgainButton.startTimer();
    }

    /**
     * Besides hiding the close button, this starts the request-again timer and enables that
     * button.
     */
    public final void hideCloseButton() {
        ResourceCache binding = this.binding;
        ((ImageButton) binding.workManager).setVisibility(View.GONE);
        TimerButtonV2 requestAgainButton = (TimerButtonV2) binding.timeProvider;
        requestAgainButton.startTimer();
        requestAgainButton.setEnabled(true);
    }

    /**
     * Unlike showLoading, this leaves the progress bar hidden and disabled and shows the entries
     * and source text views. It also calls resetState on the request-again button after stopping
     * and starting its timer, and ends with the sheet expanded.
     */
    public final void showErrorState(String maskedPhoneNumber) {
        appendErrorMessage(maskedPhoneNumber);
        ResourceCache binding = this.binding;
        ((TimerButtonV2) binding.timeProvider).stopTimer();
        TimerButtonV2 requestAgainButton = (TimerButtonV2) binding.timeProvider;
        requestAgainButton.startTimer();
        requestAgainButton.resetState();
        ImageButton closeButton = (ImageButton) binding.workManager;
        closeButton.setVisibility(View.GONE);
        ProgressBar progressBar = (ProgressBar) binding.store;
        progressBar.setEnabled(false);
        progressBar.setVisibility(View.GONE);
        ((TextView) binding.entries).setVisibility(View.VISIBLE);
        closeButton.setVisibility(View.GONE);
        closeButton.setEnabled(false);
        ((TextView) binding.source).setVisibility(View.VISIBLE);
        this.sheetContainer.expand();
    }

    /**
     * Does nothing for null or empty input. Example: if source reads "Enter the code" and the
     * formatter turns "***12" into " sent to ***12", the text becomes "Enter the code sent to
     * ***12"; a second call finds that suffix already present and changes nothing.
     */
    public final void appendErrorMessage(String maskedPhone) {
        UnaryFunction formatter = this.config.formatAppendMaskedPhoneNumber;
        if (maskedPhone != null && maskedPhone.length() > 0) {
            String appendText = (String) formatter.invoke(maskedPhone);
            ResourceCache binding = this.binding;
            CharSequence text = ((TextView) binding.source).getText();
            // Throws if the text view returns null text.
            Intrinsics.checkNotNull(text);
            // Append only once, even if called repeatedly
            if (!kotlin.text.StringsKt.contains(text, appendText, false)) {
                // "%s%s" simply joins the current text and the appended part.
                String combined = String.format("%s%s", Arrays.copyOf(new Object[]{text, appendText}, 2));
                ((TextView) binding.source).setText(combined);
            }
        }
    }

    /**
     * The sheet is expanded before its view is added to container. removeAllViews first detaches
     * anything in container, so calling this twice re-adds the same view instead of failing
     * because the view already has that parent.
     */
    public final void showLoading(String maskedPhoneNumber) {
        appendErrorMessage(maskedPhoneNumber);
        this.sheetContainer.expand();
        ResourceCache binding = this.binding;
        ((ImageButton) binding.workManager).setVisibility(View.GONE);
        ProgressBar progressBar = (ProgressBar) binding.store;
        progressBar.setEnabled(true);
        progressBar.setVisibility(View.VISIBLE);
        this.container.removeAllViews();
        this.container.addView((TpmwBottomSheetViewContainer) binding.logger);
    }

    /** Opens the sheet while the code is being requested (the screens' show). */
    public final void show(String maskedPhoneNumber) {
        showLoading(maskedPhoneNumber);
    }

    /** The code was sent: the sheet waits for it with the request-again timer running. */
    public final void showInput(String maskedPhoneNumber) {
        showErrorState(maskedPhoneNumber);
    }

    /** Hides the progress bar that show started. */
    public final void stopLoading() {
        ProgressBar progressBar = (ProgressBar) this.binding.store;
        progressBar.setEnabled(false);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Drops the code that was taken: the sheet holds no code field of its own, so it undoes what
     * an entered code did (close button hidden, request-again stopped and disabled).
     */
    public final void clearInput() {
        ((ImageButton) this.binding.workManager).setVisibility(View.VISIBLE);
        // Leaves the request-again button enabled with no countdown running.
        TimerButtonV2 requestAgainButton = (TimerButtonV2) this.binding.timeProvider;
        requestAgainButton.stopTimer();
        requestAgainButton.setEnabled(true);
    }

    @Override
    public final Koin getKoin() {
        // Returns the shared instance from CommonUtils, not a scope tied to this sheet.
        return CommonUtils.getKoinInstance();
    }
}
