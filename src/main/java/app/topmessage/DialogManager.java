/*
 * Builds a top message view in code and shows it over the activity's content through a
 * TopMessageAnimator. show first hides the current message, then builds a vertical body of title,
 * text and optional action. It attaches the body and stores the animator in the field. Every hide
 * goes through hideShown, which checks isShowing, so taps, timeouts and later shows can each ask
 * to hide the same message. All the show* variants end in one dismissible error message.
 */
package app.topmessage;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albedor.tpmw.core.app.presentation.topmessage.TopMessageViewContainer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The top message of one activity: shows a message sliding in at the top of the activity's
 * content, one at a time, and hides it again.
 */
public class DialogManager {
    public static final Logger logger = LoggerFactory.getLogger(DialogManager.class);

    public final Activity activity;
    /** The message on screen, or the last one shown; null before the first. */
    public TopMessageAnimator animator;

    public DialogManager(Activity activity) {
        this.activity = activity;
    }

    public static DialogConfig builder() {
        return new DialogConfig();
    }

    public void show(TopMessage message) {
        // Hiding first keeps at most one message on screen.
        hide();
        View content = activity.findViewById(android.R.id.content);
        TopMessageViewContainer view = new TopMessageViewContainer(activity, null);
        LinearLayout body = new LinearLayout(activity);
        body.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 density-independent pixels to pixels, truncated: a density of 1.5 gives 24.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        body.setPadding(padding, padding, padding, padding);
        // Errors on red, information on dark grey; white text reads on both.
        body.setBackgroundColor(message.type == TopMessage.TYPE_ERROR ? Color.rgb(0xB0, 0x00, 0x20) : Color.rgb(0x32, 0x32, 0x32));
        addText(body, message.title, true);
        addText(body, message.message, false);
        if (message.action != null) {
            addText(body, String.valueOf(message.action), true);
            // getChildAt returns null when the body has no children, which the check below covers.
            View button = body.getChildAt(body.getChildCount() - 1);
            if (button != null && message.action instanceof Runnable) {
                Runnable action = (Runnable) message.action;
                // The message starts hiding before the action runs, so the action can show a new
                // one.
                button.setOnClickListener(v -> {
                    hide();
                    action.run();
                });
            }
        }
        view.addView(body, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TopMessageAnimator shown = new TopMessageAnimator(content, view, 0, true);
        // With no container nothing is attached, and the animator field keeps its previous value.
        if (shown.container == null) {
            logger.warn("No container for a top message in {}", activity);
            return;
        }
        shown.container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The message is marked showing before the slide-in is posted, so tryShow already refuses
        // a second message.
        shown.isShowing = true;
        animator = shown;
        view.post(shown::show);
        if (message.dismissible) {
            // These lambdas capture this message's animator rather than the field, so a late tap
            // or timeout acts only on this message, never on a newer one.
            view.setOnClickListener(v -> hideShown(shown));
        }
        if (message.duration > 0) {
            // The duration is in seconds, so 3 gives a 3000 ms delay; the long multiply avoids int
            // overflow.
            view.postDelayed(() -> hideShown(shown), message.duration * 1000L);
        }
    }

    private void addText(LinearLayout body, String text, boolean bold) {
        // Null or empty text adds no line, so a message without a title shows only its text.
        if (text == null || text.isEmpty()) {
            return;
        }
        TextView line = new TextView(activity);
        line.setText(text);
        line.setTextColor(Color.WHITE);
        if (bold) {
            line.setTypeface(line.getTypeface(), android.graphics.Typeface.BOLD);
        }
        body.addView(line);
    }

    private void hideShown(TopMessageAnimator shown) {
        if (shown.isShowing) {
            shown.hide();
        }
    }

    /** Shows the message only when none is on screen; says whether it was shown. */
    public boolean tryShow(TopMessage message) {
        // Only a message marked showing blocks; a hidden or never-shown one lets the new message
        // through.
        if (animator != null && animator.isShowing) {
            return false;
        }
        show(message);
        return true;
    }

    public void hide() {
        if (animator != null) {
            hideShown(animator);
        }
    }

    public void dismiss() {
        hide();
    }

    /** dismiss, under the name the provisioning screen calls. */
    public void dismissDialogs() {
        dismiss();
    }

    public void showError(String title, String message) {
        // Error messages use the red background and close on a tap; duration stays 0, so they have
        // no timeout.
        show(builder().title(title).description(message).type(TopMessage.TYPE_ERROR).dismissible(true).build());
    }

    public void showError(int titleRes, int messageRes) {
        showError(activity.getString(titleRes), activity.getString(messageRes));
    }

    public void showErrorRes(int titleRes, int messageRes) {
        showError(titleRes, messageRes);
    }

    public void showErrorMessage(String title, String message) {
        showError(title, message);
    }

    public void showLocalizedMessage(String title, String message) {
        showError(title, message);
    }

    public void showMessage(int titleRes, int messageRes) {
        showError(titleRes, messageRes);
    }

    public void showDialog(String title, String message) {
        showError(title, message);
    }

    public void showAlert(String title, String message) {
        showError(title, message);
    }
}
